package com.jm.bzzmart.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Calendar helpers.
 */
public class DateHelper {

    /**
     * The weekday of a date written "yyyy-M-d", counted from Sunday = 0 to Saturday = 6; 0 when the
     * text is not such a date.
     */
    public static int getDayOfWeekByDate(String date) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat("yyyy-M-d", Locale.US).parse(date));
        } catch (ParseException e) {
            return 0;
        }
        return calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
    }
}
