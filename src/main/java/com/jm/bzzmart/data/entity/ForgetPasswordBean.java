package com.jm.bzzmart.data.entity;

import java.io.Serializable;

/**
 * The account found for a forgotten-password request: the mail address, the member
 * number and the code that confirms sending the mail. Serializable because it is passed to the
 * next screen.
 */
public class ForgetPasswordBean implements Serializable {

    private String val_email;
    private String memberNo;
    private String code;

    public String getVal_email() {
        return val_email;
    }

    public String getMemberNo() {
        return memberNo;
    }

    public String getCode() {
        return code;
    }
}
