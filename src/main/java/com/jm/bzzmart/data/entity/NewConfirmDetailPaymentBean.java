package com.jm.bzzmart.data.entity;

import java.util.List;

/**
 * The one-page checkout submission. address_id and orders (with each order's chosen
 * shipping_method) are copied field by field from a NewConfirmDetailBean through Gson; the screen
 * then adds the coupon, the credit points, the comment and whether it is a group buy. The request
 * body is this object as JSON.
 */
public class NewConfirmDetailPaymentBean {

    private String address_id;
    private List<NewConfirmDetailBean.Orders> orders;
    private String coupon_id;
    private String usabl_coupon;
    private String comment;
    private Boolean type;

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public void setUsabl_coupon(String usabl_coupon) {
        this.usabl_coupon = usabl_coupon;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setType(Boolean type) {
        this.type = type;
    }
}
