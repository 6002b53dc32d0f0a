package com.jm.bzzmart.data.entity;

/**
 * The pay page address of a membership renewal order.
 */
public class MemberRenewalPayBean {

    private String payurl;

    public String getPayurl() {
        return payurl;
    }
}
