/*
 * Holds one BzzVoucher as read-only strings: its value, the business it belongs to, its status,
 * and the used date and write-off reference.
 */
package com.jm.bzzmart.data.entity;

/**
 * A BzzVoucher of the customer. status is "0" available, "1" used, "2" expired.
 */
public class BzzCouponBean {

    private String bzzcoupon_id;
    private String name;
    private String business_name;
    private String value;
    private String status;
    private String used_date;
    private String writeoff_reference;

    public String getBzzcoupon_id() {
        return bzzcoupon_id;
    }

    public String getName() {
        return name;
    }

    public String getBusiness_name() {
        return business_name;
    }

    public String getValue() {
        return value;
    }

    public String getStatus() {
        return status;
    }

    public String getUsed_date() {
        return used_date;
    }

    public String getWriteoff_reference() {
        return writeoff_reference;
    }
}
