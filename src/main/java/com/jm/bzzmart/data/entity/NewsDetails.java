package com.jm.bzzmart.data.entity;

/**
 * One news article; descr is its HTML body.
 */
public class NewsDetails {

    private String title;
    private String date_added;
    private String descr;

    public String getTitle() {
        return title;
    }

    public String getDate_added() {
        return date_added;
    }

    public String getDescr() {
        return descr;
    }
}
