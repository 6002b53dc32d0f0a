package com.jm.bzzmart.data.entity;

/**
 * A credit point top-up order to pay: its order number and its USD price as text.
 */
public class TopUpBean {

    private String orderssn;
    private String price;

    public String getOrderssn() {
        return orderssn;
    }

    public String getPrice() {
        return price;
    }
}
