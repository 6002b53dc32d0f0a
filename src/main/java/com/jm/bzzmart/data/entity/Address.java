/*
 * Models the address-book answer: a list of saved addresses plus the id of the default one, which
 * the client copies into each entry's isDefault flag.
 */
package com.jm.bzzmart.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The address book: the id of the default address and every saved address.
 */
public class Address {

    /**
     * Matched against AddressesBean.address_id to find the default entry; both are strings, so the
     * match is on exact text.
     */
    private String address_id;
    private List<AddressesBean> addresses;

    public String getAddress_id() {
        return address_id;
    }

    public List<AddressesBean> getAddresses() {
        return addresses;
    }

    /**
     * One saved address. Serializable because the address screens pass it in Intent extras.
     */
    public static class AddressesBean implements Serializable {

        /**
         * Every field arrives as a string, ids and postcode included, and nothing here checks or
         * converts them.
         */
        private String address_id;
        private String firstname;
        private String telephone;
        private String company;
        private String address_1;
        private String address_2;
        private String city;
        private String postcode;
        private String country_id;
        private String country;
        private String zone_id;
        private String zone;
        /**
         * Set on the client: the list marks the entry whose id equals Address.address_id.
         */
        private boolean isDefault;

        public String getAddress_id() {
            return address_id;
        }

        public String getFirstname() {
            return firstname;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getCompany() {
            return company;
        }

        public String getAddress_1() {
            return address_1;
        }

        public String getAddress_2() {
            return address_2;
        }

        public String getCity() {
            return city;
        }

        public String getPostcode() {
            return postcode;
        }

        public String getCountry_id() {
            return country_id;
        }

        public String getCountry() {
            return country;
        }

        public String getZone_id() {
            return zone_id;
        }

        public String getZone() {
            return zone;
        }

        public boolean isDefault() {
            return isDefault;
        }

        /**
         * Holds no link to Address.address_id; keeping a single entry marked is up to the caller
         * that sets it.
         */
        public void setDefault(boolean aDefault) {
            isDefault = aDefault;
        }
    }
}
