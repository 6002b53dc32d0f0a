/*
 * Wraps a country's zone list; each ZoneBean pairs a text zone_id with its display name, and
 * getZone returns the list as held, possibly null.
 */
package com.jm.bzzmart.data.entity;

import java.util.List;

/**
 * The zones (states or provinces) of one country.
 */
public class Zone {

    private List<ZoneBean> zone;

    public List<ZoneBean> getZone() {
        return zone;
    }

    public static class ZoneBean {

        private String zone_id;
        private String name;

        public String getZone_id() {
            return zone_id;
        }

        public String getName() {
            return name;
        }
    }
}
