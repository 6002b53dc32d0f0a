/*
 * Holds a news row's id, title and date as text. The class has only getters.
 */
package com.jm.bzzmart.data.entity;

/**
 * A row of the news list.
 */
public class News {

    private String press_id;
    private String title;
    private String date_added;

    public String getPress_id() {
        return press_id;
    }

    public String getTitle() {
        return title;
    }

    public String getDate_added() {
        return date_added;
    }
}
