/*
 * Holds one coupon's name, price, validity window, message and status, all as text exactly as
 * received, with no setters or parsing.
 */
package com.jm.bzzmart.data.entity;

/**
 * A coupon of the account's coupon list. status is "0" available, "1" used, "2" expired.
 */
public class CouponBean {

    private String name;
    private String price;
    private String starttime;
    private String endtime;
    private String msg;
    /**
     * Compare as a string against "0", "1" or "2", since the value is never converted to a number.
     */
    private String status;

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }
}
