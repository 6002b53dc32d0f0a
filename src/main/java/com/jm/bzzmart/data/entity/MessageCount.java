package com.jm.bzzmart.data.entity;

/**
 * Number of unread messages, as a numeric string.
 */
public class MessageCount {

    private String count;

    public String getCount() {
        return count;
    }
}
