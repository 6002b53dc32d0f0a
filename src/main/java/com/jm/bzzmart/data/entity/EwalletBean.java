package com.jm.bzzmart.data.entity;

/**
 * One line of the e-wallet history or of the credit point history.
 */
public class EwalletBean {

    private String msg;
    private String date_added;
    private String amount;
    private String points;

    public String getMsg() {
        return msg;
    }

    public String getDate_added() {
        return date_added;
    }

    public String getAmount() {
        return amount;
    }

    public String getPoints() {
        return points;
    }
}
