package com.jm.bzzmart.data.entity;

/**
 * A section title row of the old product page. A title with detail text shows it as a link, and
 * position is the tab that link selects.
 */
public class ProductItemTitle {

    private String title;
    private String detailText;
    private int position;

    public ProductItemTitle(String title) {
        this.title = title;
    }

    public ProductItemTitle(String title, String detailText, int position) {
        this.title = title;
        this.detailText = detailText;
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public String getDetailText() {
        return detailText;
    }

    public int getPosition() {
        return position;
    }
}
