package com.jm.bzzmart.data.entity;

/**
 * A policy page: its title and the address of its content, which the app opens in a web view.
 */
public class Agreement {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
