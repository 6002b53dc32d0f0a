/*
 * Pairs a marker index with a total as two ints. Both read 0 until set, and neither setter checks
 * its range.
 */
package com.jm.bzzmart.data.entity;

public class OrderCornerMarkerBean {
    private int marker_index;
    private int total;

    public int getMarker_index() {
        return marker_index;
    }

    public void setMarker_index(int marker_index) {
        this.marker_index = marker_index;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
