package com.jm.bzzmart.data.entity;

/**
 * A brand logo of the old home page.
 */
public class HomePageBrand {

    private String manufacturer_id;
    private String image;

    public String getManufacturer_id() {
        return manufacturer_id;
    }

    public String getImage() {
        return image;
    }
}
