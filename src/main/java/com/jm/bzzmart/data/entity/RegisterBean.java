package com.jm.bzzmart.data.entity;

/**
 * The session token returned by a new registration (e-mail or Facebook sign-up).
 */
public class RegisterBean {

    private String token;

    public String getToken() {
        return token;
    }
}
