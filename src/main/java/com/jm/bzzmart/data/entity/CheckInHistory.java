package com.jm.bzzmart.data.entity;

/**
 * The customer's check-in state. The counters are whole numbers as text: continous_checkin is the
 * current streak ("0" shows the first-time view) and ischeckedin is "0" while today is not checked
 * in. checkin_history holds check-in dates as "yyyy-mm-dd".
 */
public class CheckInHistory {

    private String continous_checkin;
    private String checkin_monthly;
    private String luckydraws;
    private String ischeckedin;
    private String[] checkin_history;

    public String getContinous_checkin() {
        return continous_checkin;
    }

    public String getCheckin_monthly() {
        return checkin_monthly;
    }

    public String getLuckydraws() {
        return luckydraws;
    }

    public String getIscheckedin() {
        return ischeckedin;
    }

    public String[] getCheckin_history() {
        return checkin_history;
    }
}
