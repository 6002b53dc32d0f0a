package com.jm.bzzmart.data.entity;

import java.io.Serializable;

/**
 * The answer to a Facebook login. allowlogin "1" means the Facebook account is linked and token
 * is a session token. Otherwise link_info names an existing account the user can link, or
 * register_info carries the Facebook profile for a new sign-up. Serializable because it is passed
 * to the link and sign-up screens.
 */
public class FacebookResponseBean implements Serializable {

    private String allowlogin;
    private String token;
    private LinkInfoBean link_info;
    private RegisterInfoBean register_info;

    public String getAllowlogin() {
        return allowlogin;
    }

    public String getToken() {
        return token;
    }

    public LinkInfoBean getLink_info() {
        return link_info;
    }

    public RegisterInfoBean getRegister_info() {
        return register_info;
    }

    public static class LinkInfoBean implements Serializable {

        private String email;
        private String customerName;
        private String memberNumber;

        public String getEmail() {
            return email;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getMemberNumber() {
            return memberNumber;
        }
    }

    public static class RegisterInfoBean implements Serializable {

        private String email;
        private String customerName;

        public String getEmail() {
            return email;
        }

        public String getCustomerName() {
            return customerName;
        }
    }
}
