/*
 * Holds a renewal order's serial, product name, price and pay time, each kept as the text
 * received, with no setters or logic.
 */
package com.jm.bzzmart.data.entity;

/**
 * One paid membership renewal order.
 */
public class MemberRenewalBean {

    private String orderssn;
    private String product_name;
    private String price;
    private String paytime;

    public String getOrderssn() {
        return orderssn;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getPrice() {
        return price;
    }

    public String getPaytime() {
        return paytime;
    }
}
