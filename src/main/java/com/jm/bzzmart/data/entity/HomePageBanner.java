package com.jm.bzzmart.data.entity;

/**
 * A home page slide: its picture and the page it links to.
 */
public class HomePageBanner {

    private String image;
    private String link;

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }
}
