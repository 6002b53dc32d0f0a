/*
 * Holds one wishlist product's id, name, image, price and bv, all as text with getters only;
 * product_id is the value that identifies the product.
 */
package com.jm.bzzmart.data.entity;

/**
 * A product in the customer's wishlist.
 */
public class VisitHistoryBean {

    private String product_id;
    private String name;
    private String image;
    private String price;
    private String bv;

    public String getProduct_id() {
        return product_id;
    }

    public String getName() {
        return name;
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
}
