package com.jm.bzzmart.data.entity;

/**
 * The e-wallet balance, kept as the text the server sent.
 */
public class Ewallet {

    private String total;

    public String getTotal() {
        return total;
    }
}
