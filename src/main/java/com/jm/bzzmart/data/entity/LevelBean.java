package com.jm.bzzmart.data.entity;

/**
 * A membership level the customer can upgrade to.
 */
public class LevelBean {

    private String customer_group_id;
    private String group_name;

    public String getCustomer_group_id() {
        return customer_group_id;
    }

    public String getGroup_name() {
        return group_name;
    }
}
