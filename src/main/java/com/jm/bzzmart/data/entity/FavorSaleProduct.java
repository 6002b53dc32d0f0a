package com.jm.bzzmart.data.entity;

/**
 * A product of the home page's favour sale strip.
 */
public class FavorSaleProduct {

    private String product_id;
    private String image;
    private String price;

    public String getProduct_id() {
        return product_id;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }
}
