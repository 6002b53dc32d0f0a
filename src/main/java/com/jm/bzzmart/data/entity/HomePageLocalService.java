package com.jm.bzzmart.data.entity;

/**
 * A local business shown on the home page.
 */
public class HomePageLocalService {

    private String business_id;
    private String title;
    private String app_image;

    public String getBusiness_id() {
        return business_id;
    }

    public String getTitle() {
        return title;
    }

    public String getApp_image() {
        return app_image;
    }
}
