package com.jm.bzzmart.data.entity;

/**
 * A countdown split into days and two-digit hours, minutes and seconds. Parts never set stay null.
 */
public class Time {

    private String day;
    private String hour;
    private String minute;
    private String second;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public String getMinute() {
        return minute;
    }

    public void setMinute(String minute) {
        this.minute = minute;
    }

    public String getSecond() {
        return second;
    }

    public void setSecond(String second) {
        this.second = second;
    }
}
