package com.jm.bzzmart.data.entity;

/**
 * One paid credit point top-up: order number, price, credit points received and pay time.
 */
public class TopUpListBean {

    private String orderssn;
    private String price;
    private String total;
    private String paytime;

    public String getOrderssn() {
        return orderssn;
    }

    public String getPrice() {
        return price;
    }

    public String getTotal() {
        return total;
    }

    public String getPaytime() {
        return paytime;
    }
}
