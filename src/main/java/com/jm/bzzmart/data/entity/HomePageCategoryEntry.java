package com.jm.bzzmart.data.entity;

/**
 * A category shortcut of the home page grid.
 */
public class HomePageCategoryEntry {

    private String category_id;
    private String name;
    private String image;

    public String getCategory_id() {
        return category_id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
