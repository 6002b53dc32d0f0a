/*
 * Carries a group-buy product's id, thumbnail, group price next to the regular price, sold count
 * and end time. Every value is kept as text, so the caller parses it.
 */
package com.jm.bzzmart.data.entity;

/**
 * A group-buy product of the home page. date_end reads as yyyy-MM-dd HH:mm:ss.
 */
public class HomePageGroupBuy {

    private String product_id;
    private String thumb;
    private String gbprice;
    private String price;
    private String sold;
    /**
     * Stays a string here, so parse it with the pattern in the class comment before comparing it
     * with the current time.
     */
    private String date_end;

    public String getProduct_id() {
        return product_id;
    }

    public String getThumb() {
        return thumb;
    }

    public String getGbprice() {
        return gbprice;
    }

    public String getPrice() {
        return price;
    }

    public String getSold() {
        return sold;
    }

    public String getDate_end() {
        return date_end;
    }
}
