package com.jm.bzzmart.data.entity;

/**
 * One sent invitation: the invited address, whether it registered, and when it was sent.
 */
public class SubmitListBean {

    private String send_email;
    private String is_register;
    private String create_time;

    public String getSend_email() {
        return send_email;
    }

    public String getIs_register() {
        return is_register;
    }

    public String getCreate_time() {
        return create_time;
    }
}
