/*
 * Carries one customer's profile as plain text fields with getters only, so nothing here converts
 * or checks a value. Numbers such as ewallet and creditpoint must be parsed by the caller before
 * arithmetic, and flags are compared as strings.
 */
package com.jm.bzzmart.data.entity;

/**
 * The customer profile behind the session token, stored by UserManager after each login or
 * refresh. Every value is text as received; is_active and vip_show are "1" when on.
 */
public class UserData {

    private String customer_id;
    private String memberNo;
    private String name;
    private String email;
    private String sex;
    private String image;
    /**
     * Compare as "1".equals(getIs_active()), which gives false for null instead of throwing.
     */
    private String is_active;
    private String bzzworld_rank;
    private String jmi_rank;
    private String placementNo;
    /**
     * Wallet balance as text; parse it before any sum or comparison.
     */
    private String ewallet;
    private String creditpoint;
    private String vip_time;
    /**
     * Test it like is_active, by string comparison with "1".
     */
    private String vip_show;
    private String facebook_id;

    public String getCustomer_id() {
        return customer_id;
    }

    public String getMemberNo() {
        return memberNo;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getSex() {
        return sex;
    }

    public String getImage() {
        return image;
    }

    public String getIs_active() {
        return is_active;
    }

    public String getBzzworld_rank() {
        return bzzworld_rank;
    }

    public String getJmi_rank() {
        return jmi_rank;
    }

    public String getPlacementNo() {
        return placementNo;
    }

    public String getEwallet() {
        return ewallet;
    }

    public String getCreditpoint() {
        return creditpoint;
    }

    public String getVip_time() {
        return vip_time;
    }

    public String getVip_show() {
        return vip_show;
    }

    public String getFacebook_id() {
        return facebook_id;
    }
}
