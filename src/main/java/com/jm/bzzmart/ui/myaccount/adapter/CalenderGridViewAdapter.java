/*
 * Lays out the current month as a grid of day cells and highlights the days that appear in a
 * history list. The constructor computes the month's day count and the weekday offset of its first
 * day once. getCount and getView both depend on those two values, so the grid stays fixed to the
 * month that was current at construction. Each cell is a new TextView: leading offset cells are
 * blank, and every other cell holds a day number that is checked against each history string.
 */
package com.jm.bzzmart.ui.myaccount.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jm.bzzmart.R;
import com.jm.bzzmart.utils.DateHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CalenderGridViewAdapter extends BaseAdapter {

    private Context context;
    private String[] histories;

    private boolean isLeapyear = false;   //是否为闰年
    private int daysOfMonth = 0;      //某月的天数
    private int lastDaysOfMonth = 0;  //上一个月的总天数
    private String[] dayNumber = new String[42];
    private String currentYear = "";
    private String currentMonth = "";
    private String currentDay = "";
    private int firstDayOfWeek = 0;
    private String sysDate = "";
    private String sys_year = "";
    private String sys_month = "";
    private String sys_day = "";
    /**
     * This pattern does not pad month or day, so the split in calculateDate yields, for example,
     * "3" rather than "03" for the third month.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-M-d");
    private int maxDate;

    String string = "123456789";

    public CalenderGridViewAdapter(Context context, String[] histories) {
        this.context = context;
        calculateDate();
        // Assigned after calculateDate, which does not read it.
        this.histories = histories;
    }

    private void calculateDate() {

        Date todayDate = new Date();
        sysDate = sdf.format(todayDate);
        currentYear = sysDate.split("-")[0];
        currentMonth = sysDate.split("-")[1];
        currentDay = sysDate.split("-")[2];
        Calendar calendar = Calendar.getInstance();
        // Setting the day to 1 and then rolling it back by one wraps within the same month,
        // because roll never carries into the month field. maxDate therefore becomes the month's
        // last day, such as 30 or 31.
        calendar.set(Calendar.DATE, 1);
        calendar.roll(Calendar.DATE, -1);
        maxDate = calendar.get(Calendar.DATE);
        // The result is used as the number of empty cells shown before day 1.
        firstDayOfWeek = DateHelper.getDayOfWeekByDate(String.format("%s-%s-%s", currentYear, currentMonth, "1"));
    }

    @Override
    public int getCount() {
        // One cell per day plus the leading blanks, so a 31-day month with an offset of 2 gives 33
        // cells.
        return maxDate + firstDayOfWeek;
    }

    @Override
    public Object getItem(int position) {
        return string.length();
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is never reused; every call builds a new TextView.
        TextView giTv = new TextView(context);
        giTv.setGravity(Gravity.CENTER);
        final float scale = giTv.getContext().getResources().getDisplayMetrics().density;
        // The height is 30 dp converted to pixels, so at density 2.0 each cell is 60 px tall.
        giTv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (30 * scale)));
        giTv.setTextSize(12);
        giTv.setAlpha(0.75f);
        giTv.setClickable(false);
        if (position < firstDayOfWeek) {
            giTv.setText("");
        } else {
            // A cell's index maps to its day by subtracting the offset: with an offset of 2,
            // position 2 shows "1" and position 10 shows "9".
            giTv.setText(String.valueOf(position - firstDayOfWeek + 1));
            // histories must be non-null here. Each entry is parsed again for every non-blank
            // cell, and only the day segment of the reformatted date is compared with the cell
            // text; a match gives the cell a yellow background with white text.
            for (String history : histories) {
                Date date = null;
                try {
                    date = new SimpleDateFormat("yyyy-mm-dd").parse(history);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String day = new SimpleDateFormat("yyyy-m-d").format(date).split("-")[2];
                if (giTv.getText().equals(day)) {
                    giTv.setBackgroundColor(context.getResources().getColor(R.color.yellow_text));
                    giTv.setTextColor(context.getResources().getColor(R.color.white));
                }
            }
        }
        return giTv;
    }
}
