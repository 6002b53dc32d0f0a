/*
 * Date helpers built around one static millisecond timestamp, currentTime. It starts at class load
 * time, is replaced by a date chosen in the picker dialog, and is shifted a day at a time by
 * yesterday and tomorrow. The two countdown methods parse an end time in yyyy-MM-dd HH:mm:ss form
 * and subtract the current time. They split the remainder into days plus zero-padded hours,
 * minutes and seconds, one returning text and one returning a Time object.
 */
package com.jm.bzzmart.utils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import com.jm.bzzmart.data.entity.Time;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    /**
     * Shared by every caller of the class: a date set in the dialog changes where the next
     * yesterday or tomorrow call starts.
     */
    private static long currentTime;

    static {
        currentTime = new Date().getTime();
    }

    private static final long DAY_ONE = 24 * 60 * 60 * 1000L;//一天的毫秒数

    public interface OnDateChangedListener {
        void onDateChanged(int year, int month, int day, long timeInMills);
    }

    public static void showDatePickerDialog(Context mContext, OnDateChangedListener onDateChangedListener) {
        Calendar c = Calendar.getInstance();
        // Opens the dialog on today's date; Calendar months are 0-based, which is what
        // DatePickerDialog expects.
        showDatePickerDialog(mContext, onDateChangedListener, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
    }


    public static void showDatePickerDialog(Context mContext,
                                            final OnDateChangedListener onDateChangedListener,
                                            int year, int month, int day) {
        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog selectDateDialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override//月份从0-11，可+1
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Only the date fields change. The hour, minute and second stay those of the
                // moment the dialog was opened, so timeInMills carries that time of day.
                calendar.set(year, month, dayOfMonth);
                currentTime = calendar.getTimeInMillis();

                if (onDateChangedListener != null) {
                    onDateChangedListener.onDateChanged(year, month, dayOfMonth, currentTime);
                }
            }
        }, year, month, day);

        // Dates after now cannot be picked.
        selectDateDialog.getDatePicker().setMaxDate(new Date().getTime());
        selectDateDialog.show();
    }

    public static long yesterday() {
        // Moves the shared timestamp back one day and returns it, so two calls go back two days.
        currentTime -= DAY_ONE;
        return currentTime;
    }

    public static long tomorrow() {
        currentTime += DAY_ONE;
        return currentTime;
    }

    public static String todayString() {
        // Eight digits, year then month then day, with no separators.
        return new SimpleDateFormat("yyyyMMdd").format(new Date());
    }

    /**
     * Shared parser for both countdown methods; a string in any other layout throws
     * ParseException.
     */
    private static SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * @param endTime 格式 2018-02-12 20:54:00
     */
    public static String getCountDownValue(String endTime) {
        new Time();
        long l;
        try {
            long endDataTime = format1.parse(endTime).getTime();
            long curDataTime = (new Date()).getTime();
            l = endDataTime - curDataTime; // 获得两个时间的毫秒时间差异

            // An end time already in the past yields zeros instead of a negative countdown.
            if (l < 0) {
                return "00:00:00";
            }
        } catch (ParseException e) {
            e.printStackTrace();
            // Unparseable input returns null, so callers must check for it.
            return null;
        }

        long day = l / DAY_ONE;
        // Example: 90,061,000 ms left gives day 1 and second 3661. The last branch splits that
        // into 01:01:01, so the result is 1Days 01:01:01.
        long second = (l % DAY_ONE) / 1000;//不足一天部分的总秒数


        String timeString;
        // The branches only choose which units need division; each field is padded to two digits,
        // so 5 seconds gives 00:00:05.
        if (second < 60) {
            String formattedSecond = second < 10 ? "0" + second : second + "";

            timeString = "00:00:" + formattedSecond;
        } else if (second < 60 * 60) {
            long formattedMinute = second / 60;
            long formattedSecond = second % 60;

            timeString = "00:" + (formattedMinute < 10 ? "0" + formattedMinute : formattedMinute) + ":" +
                    (formattedSecond < 10 ? "0" + formattedSecond : formattedSecond);

        } else {
            long formattedHour = second / 3600;//小时
            long formattedMinute = (second % 3600) / 60;//分钟
            long formattedSecond = (second % 3600) % 60;//秒

            timeString = (formattedHour < 10 ? "0" + formattedHour : formattedHour) + ":" +
                    (formattedMinute < 10 ? "0" + formattedMinute : formattedMinute) + ":" +
                    (formattedSecond < 10 ? "0" + formattedSecond : formattedSecond);

        }

        if (day != 0) {
            // Days are prefixed only when at least one whole day remains.
            timeString = day + "Days " + timeString;
        }
        return timeString;

    }

    /**
     * 时间转换
     *
     * @param endTime 格式 2018-02-12 20:54:00
     */
    public static Time getCountDownValueByTime(String endTime) {
        // Fields the branches below do not set keep Time's defaults, and an end time in the past
        // returns this object untouched.
        Time mTime = new Time();
        long l;
        try {
            long endDataTime = format1.parse(endTime).getTime();
            long curDataTime = (new Date()).getTime();
            l = endDataTime - curDataTime; // 获得两个时间的毫秒时间差异

            if (l < 0) {
                return mTime;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }

        long day = l / DAY_ONE;
        long second = (l % DAY_ONE) / 1000;//不足一天部分的总秒数

        if (second < 60) {
            String formattedSecond = second < 10 ? "0" + second : second + "";

            mTime.setSecond(formattedSecond);
        } else if (second < 60 * 60) {
            long formattedMinute = second / 60;
            long formattedSecond = second % 60;

            mTime.setSecond(formattedSecond < 10 ? "0" + formattedSecond : "" + formattedSecond);
            mTime.setMinute(formattedMinute < 10 ? "0" + formattedMinute : "" + formattedMinute);

        } else {
            long formattedHour = second / 3600;//小时
            long formattedMinute = (second % 3600) / 60;//分钟
            long formattedSecond = (second % 3600) % 60;//秒

            mTime.setSecond(formattedSecond < 10 ? "0" + formattedSecond : "" + formattedSecond);
            mTime.setMinute(formattedMinute < 10 ? "0" + formattedMinute : "" + formattedMinute);
            mTime.setHour(formattedHour < 10 ? "0" + formattedHour : "" + formattedHour);
        }
        // Day is stored unpadded, unlike the other fields.
        mTime.setDay("" + day);

        return mTime;

    }

}
