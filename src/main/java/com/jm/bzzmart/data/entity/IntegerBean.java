package com.jm.bzzmart.data.entity;

/**
 * An integer rate sent alone, e.g. the credit point conversion rate.
 */
public class IntegerBean {

    private int rate;

    public int getRate() {
        return rate;
    }
}
