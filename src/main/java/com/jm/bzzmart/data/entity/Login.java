package com.jm.bzzmart.data.entity;

/**
 * The session token returned by a member-number and password login.
 */
public class Login {

    private String token;

    public String getToken() {
        return token;
    }
}
