package com.jm.bzzmart.data.entity;

/**
 * A message of the account inbox. is_read is "0" until the message has been opened.
 */
public class Message {

    private String message_id;
    private String title;
    private String content;
    private String date_added;
    private String is_read;

    public String getMessage_id() {
        return message_id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getDate_added() {
        return date_added;
    }

    public String getIs_read() {
        return is_read;
    }
}
