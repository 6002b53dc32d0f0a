/*
 * Wraps the country list under a countries key. Each CountriesBean pairs a country_id with the
 * name to display, both kept as text.
 */
package com.jm.bzzmart.data.entity;

import java.util.List;

/**
 * The countries an address can be in.
 */
public class Country {

    private List<CountriesBean> countries;

    public List<CountriesBean> getCountries() {
        return countries;
    }

    public static class CountriesBean {

        private String country_id;
        private String name;

        public String getCountry_id() {
            return country_id;
        }

        public String getName() {
            return name;
        }
    }
}
