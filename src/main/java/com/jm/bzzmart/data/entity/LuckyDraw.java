package com.jm.bzzmart.data.entity;

/**
 * The result of one lucky draw: the prize text, its wheel slot sort (a number 1-6 as text) and the
 * draws left.
 */
public class LuckyDraw {

    private String prize_description;
    private String sort;
    private String luckydraws;

    public String getPrize_description() {
        return prize_description;
    }

    public String getSort() {
        return sort;
    }

    public String getLuckydraws() {
        return luckydraws;
    }
}
