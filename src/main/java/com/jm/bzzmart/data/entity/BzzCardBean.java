/*
 * Holds one gift card as strings, with public setters so a card can be filled in on the client as
 * well as read from an answer.
 */
package com.jm.bzzmart.data.entity;

/**
 * A Bzz gift card of the customer. status is "0" available, "1" used, "2" expired.
 */
public class BzzCardBean {

    private String coupon_id;
    private String name;
    private String price;
    private String msg;
    /**
     * starttime and endtime are kept as given and not parsed here.
     */
    private String starttime;
    private String endtime;
    private String status;

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getStatus() {
        return status;
    }

    /**
     * A text code, so comparisons must use the exact strings "0", "1" and "2".
     */
    public void setStatus(String status) {
        this.status = status;
    }
}
