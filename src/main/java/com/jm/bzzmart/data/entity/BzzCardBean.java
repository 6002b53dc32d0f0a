package com.jm.bzzmart.data.entity;

/**
 * A Bzz gift card of the customer. status is "0" for an available card.
 */
public class BzzCardBean {

    private String coupon_id;
    private String name;
    private String price;
    private String msg;
    private String starttime;
    private String endtime;
    private String status;

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
