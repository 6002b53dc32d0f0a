package com.jm.bzzmart.data.entity;

import java.io.Serializable;

/**
 * One after-sales (return) request in the list. Serializable because the status screen gets it
 * as an Intent extra.
 */
public class AfterSalesServiceBean implements Serializable {

    private String return_id;
    private String order_id;
    private String product;
    private String image;
    private String price;
    private String bv;
    private String quantity;
    private String status;

    public String getReturn_id() {
        return return_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getProduct() {
        return product;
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

    public String getStatus() {
        return status;
    }
}
