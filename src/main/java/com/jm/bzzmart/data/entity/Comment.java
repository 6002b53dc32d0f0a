/*
 * Holds one review's author, avatar, time, text and image list as received. No constructor or
 * setter fills the fields, so a key missing from the reply leaves its field null.
 */
package com.jm.bzzmart.data.entity;

import java.util.List;

/**
 * One product review from product/product/comment, as listed on the old comments tab.
 */
public class Comment {

    private String author;
    private String author_avatar;
    private String create_time;
    private String comment_text;
    /**
     * Null, not empty, when the reply has no images key, so check it before iterating.
     */
    private List<String> comment_images;

    public String getAuthor() {
        return author;
    }

    public String getAuthor_avatar() {
        return author_avatar;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getComment_text() {
        return comment_text;
    }

    public List<String> getComment_images() {
        return comment_images;
    }
}
