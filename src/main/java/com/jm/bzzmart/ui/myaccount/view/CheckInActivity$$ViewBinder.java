/*
 * Binds the check-in screen's views and click handlers for CheckInActivity. bind looks up each id
 * in the inflated layout, casts it to the field's widget type and assigns it to the activity. Six
 * clickable views get a listener that forwards to the activity's single getViewOnClick, which
 * tells them apart by view id. unbind clears the same view fields afterwards, so bind must run
 * before the activity touches any of them.
 */
package com.jm.bzzmart.ui.myaccount.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cretin.www.wheelsruflibrary.view.WheelSurfView;
import com.jm.bzzmart.R;
import com.jm.bzzmart.widget.view.AutoMeasureHeightGridView;

// Generated code from Butter Knife. Do not modify!
public class CheckInActivity$$ViewBinder<T extends CheckInActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView fails with an exception if the id is absent from the layout, and
   * castView fails if the view is not the expected class. The quoted strings only name the field
   * or method in those error messages. The target's fields are package-private, which is what lets
   * this same-package class assign them directly.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // WheelSurfView comes from the wheel library; it is bound here so CheckInActivity can attach
    // its rotate listener in initLuckyDraw.
    view = finder.findRequiredView(source, R.id.wheelSurfView, "field 'wheelSurfView'");
    target.wheelSurfView = finder.<WheelSurfView>castView(view, R.id.wheelSurfView, "field 'wheelSurfView'");
    // The back arrow is both stored in a field and clickable; getViewOnClick finishes the activity
    // when this id arrives.
    view = finder.findRequiredView(source, R.id.act_register_back, "field 'back' and method 'getViewOnClick'");
    target.back = finder.<ImageView>castView(view, R.id.act_register_back, "field 'back'");
    // ButterKnife's debouncing listener drops repeated clicks that arrive in quick succession, so
    // a fast double tap on check-in or claim reaches getViewOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.getViewOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.check_in_times_text_view, "field 'checkInTimes'");
    target.checkInTimes = finder.<TextView>castView(view, R.id.check_in_times_text_view, "field 'checkInTimes'");
    view = finder.findRequiredView(source, R.id.lucky_draw_times_text_view, "field 'luckyDrawTimes'");
    target.luckyDrawTimes = finder.<TextView>castView(view, R.id.lucky_draw_times_text_view, "field 'luckyDrawTimes'");
    view = finder.findRequiredView(source, R.id.btn_claim_it, "field 'claimItBtn' and method 'getViewOnClick'");
    target.claimItBtn = finder.<TextView>castView(view, R.id.btn_claim_it, "field 'claimItBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.getViewOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_check_in, "field 'checkInBtn' and method 'getViewOnClick'");
    target.checkInBtn = finder.<TextView>castView(view, R.id.btn_check_in, "field 'checkInBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.getViewOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_month, "field 'tv_month'");
    target.tv_month = finder.<TextView>castView(view, R.id.tv_month, "field 'tv_month'");
    view = finder.findRequiredView(source, R.id.tv_winner1, "field 'tv_winner1'");
    target.tv_winner1 = finder.<TextView>castView(view, R.id.tv_winner1, "field 'tv_winner1'");
    view = finder.findRequiredView(source, R.id.tv_winner2, "field 'tv_winner2'");
    target.tv_winner2 = finder.<TextView>castView(view, R.id.tv_winner2, "field 'tv_winner2'");
    view = finder.findRequiredView(source, R.id.tv_winner3, "field 'tv_winner3'");
    target.tv_winner3 = finder.<TextView>castView(view, R.id.tv_winner3, "field 'tv_winner3'");
    view = finder.findRequiredView(source, R.id.tv_winner4, "field 'tv_winner4'");
    target.tv_winner4 = finder.<TextView>castView(view, R.id.tv_winner4, "field 'tv_winner4'");
    view = finder.findRequiredView(source, R.id.tv_winner5, "field 'tv_winner5'");
    target.tv_winner5 = finder.<TextView>castView(view, R.id.tv_winner5, "field 'tv_winner5'");
    view = finder.findRequiredView(source, R.id.day1_img, "field 'img_day1'");
    target.img_day1 = finder.<ImageView>castView(view, R.id.day1_img, "field 'img_day1'");
    view = finder.findRequiredView(source, R.id.day2_img, "field 'img_day2'");
    target.img_day2 = finder.<ImageView>castView(view, R.id.day2_img, "field 'img_day2'");
    view = finder.findRequiredView(source, R.id.day3_img, "field 'img_day3'");
    target.img_day3 = finder.<ImageView>castView(view, R.id.day3_img, "field 'img_day3'");
    view = finder.findRequiredView(source, R.id.day4_img, "field 'img_day4'");
    target.img_day4 = finder.<ImageView>castView(view, R.id.day4_img, "field 'img_day4'");
    view = finder.findRequiredView(source, R.id.day5_img, "field 'img_day5'");
    target.img_day5 = finder.<ImageView>castView(view, R.id.day5_img, "field 'img_day5'");
    view = finder.findRequiredView(source, R.id.day6_img, "field 'img_day6'");
    target.img_day6 = finder.<ImageView>castView(view, R.id.day6_img, "field 'img_day6'");
    view = finder.findRequiredView(source, R.id.day7_img, "field 'img_day7'");
    target.img_day7 = finder.<ImageView>castView(view, R.id.day7_img, "field 'img_day7'");
    view = finder.findRequiredView(source, R.id.continue_check_in_parent_layout, "field 'continue_check_in_parent_layout'");
    target.continue_check_in_parent_layout = finder.<RelativeLayout>castView(view, R.id.continue_check_in_parent_layout, "field 'continue_check_in_parent_layout'");
    view = finder.findRequiredView(source, R.id.calender_layout, "field 'calenderLayout'");
    target.calenderLayout = finder.<LinearLayout>castView(view, R.id.calender_layout, "field 'calenderLayout'");
    view = finder.findRequiredView(source, R.id.check_in_layout, "field 'check_in_layout'");
    target.check_in_layout = finder.<LinearLayout>castView(view, R.id.check_in_layout, "field 'check_in_layout'");
    view = finder.findRequiredView(source, R.id.first_time_show_layout, "field 'first_time_layout'");
    target.first_time_layout = finder.<LinearLayout>castView(view, R.id.first_time_show_layout, "field 'first_time_layout'");
    view = finder.findRequiredView(source, R.id.calender_grid_view, "field 'calenderGridView'");
    target.calenderGridView = finder.<AutoMeasureHeightGridView>castView(view, R.id.calender_grid_view, "field 'calenderGridView'");
    // The next three views, the two rules entries and the start button, are bound only for their
    // click handlers and get no field, so getViewOnClick sees them only through view.getId().
    view = finder.findRequiredView(source, R.id.rules_first_check_in, "method 'getViewOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.getViewOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rules_header, "method 'getViewOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.getViewOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.start_check_in, "method 'getViewOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.getViewOnClick(p0);
      }
    });
  }

  /**
   * Nulls the 24 view fields set in bind. The click listeners stay on the views themselves, and
   * any activity code that runs after this and reads a view field would hit null.
   */
  @Override public void unbind(T target) {
    target.wheelSurfView = null;
    target.back = null;
    target.checkInTimes = null;
    target.luckyDrawTimes = null;
    target.claimItBtn = null;
    target.checkInBtn = null;
    target.tv_month = null;
    target.tv_winner1 = null;
    target.tv_winner2 = null;
    target.tv_winner3 = null;
    target.tv_winner4 = null;
    target.tv_winner5 = null;
    target.img_day1 = null;
    target.img_day2 = null;
    target.img_day3 = null;
    target.img_day4 = null;
    target.img_day5 = null;
    target.img_day6 = null;
    target.img_day7 = null;
    target.continue_check_in_parent_layout = null;
    target.calenderLayout = null;
    target.check_in_layout = null;
    target.first_time_layout = null;
    target.calenderGridView = null;
  }
}
