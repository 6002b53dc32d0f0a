package com.jm.bzzmart.data.entity;

import java.util.List;

/**
 * What an after-sales enquiry starts from: the ordered product, the customer's contact details,
 * whether the product was opened, and the reasons to choose from. The ids and the order date are
 * sent back with the enquiry.
 */
public class AfterSalesServiceDetail {

    private String order_id;
    private String order_sn;
    private String order_product_id;
    private String product_id;
    private String date_ordered;
    private String product_name;
    private String model;
    private String image;
    private String price;
    private String bv;
    private String quantity;
    private String firstname;
    private String email;
    private String telephone;
    private boolean opened;
    private List<ReturnReasonsBean> return_reasons;

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getOrder_product_id() {
        return order_product_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getDate_ordered() {
        return date_ordered;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getModel() {
        return model;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public String getBv() {
        return bv;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getEmail() {
        return email;
    }

    public String getTelephone() {
        return telephone;
    }

    public boolean isOpened() {
        return opened;
    }

    public List<ReturnReasonsBean> getReturn_reasons() {
        return return_reasons;
    }

    /**
     * A return reason; check marks the one the user picked.
     */
    public static class ReturnReasonsBean {

        private String return_reason_id;
        private String name;
        private boolean check;

        public String getReturn_reason_id() {
            return return_reason_id;
        }

        public String getName() {
            return name;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
