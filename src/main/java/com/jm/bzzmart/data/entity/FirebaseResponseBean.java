package com.jm.bzzmart.data.entity;

/**
 * Reply of a merchant's voucher/card write-off confirmation: what kind of item was used.
 */
public class FirebaseResponseBean {

    private String type;

    public String getType() {
        return type;
    }
}
