/*
 * Describes an order row: its id, status id and status text, date, total, review flag, group-buy
 * sold count and products. Each product has name, option, price, bv, quantity and image. Nothing
 * here parses or checks the values, so callers convert them as needed.
 */
package com.jm.bzzmart.data.entity;

import java.util.List;

/**
 * One row of the order list. Every value is text as received, including ids, flags and amounts.
 * The list rows show the first product only.
 */
public class OrderFromBean {

    private String order_id;
    private String order_status_id;
    private String status;
    private String date_added;
    private String total;
    /**
     * A flag kept as text, so compare it as a string rather than reading it as a boolean.
     */
    private String is_comment;
    /**
     * Group-buy sold count; "" hides it.
     */
    private String current_sold;
    /**
     * Null when the reply has no products key, so check the size before the list view reads index
     * 0.
     */
    private List<ProductsBean> products;

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_status_id() {
        return order_status_id;
    }

    public String getStatus() {
        return status;
    }

    public String getDate_added() {
        return date_added;
    }

    public String getTotal() {
        return total;
    }

    public String getIs_comment() {
        return is_comment;
    }

    public String getCurrent_sold() {
        return current_sold;
    }

    public List<ProductsBean> getProducts() {
        return products;
    }

    /**
     * Every product of the order has this shape, even though the list row reads only the first.
     */
    public static class ProductsBean {

        private String name;
        private String option_name;
        private String price;
        private String bv;
        private String quantity;
        private String image;

        public String getName() {
            return name;
        }

        public String getOption_name() {
            return option_name;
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

        public String getImage() {
            return image;
        }
    }
}
