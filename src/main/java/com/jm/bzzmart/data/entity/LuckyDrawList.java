package com.jm.bzzmart.data.entity;

/**
 * Recent lucky draw winners as display lines; the screen shows the first five.
 */
public class LuckyDrawList {

    private String[] luckydrawlist;

    public String[] getLuckydrawlist() {
        return luckydrawlist;
    }
}
