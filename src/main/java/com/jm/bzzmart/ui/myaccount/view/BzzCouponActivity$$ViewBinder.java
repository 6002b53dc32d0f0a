/*
 * Looks up each coupon-screen view by id in the given source and stores it in the matching field
 * of the activity. It also hooks the three tab layouts to the activity's click handler. bind must
 * run before the activity touches any of these fields. unbind clears them all again, so the fields
 * are usable only between the two calls.
 */
package com.jm.bzzmart.ui.myaccount.view;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jm.bzzmart.R;

/**
 * Fields are assigned directly on the target, so the matching activity fields must not be private.
 */
public class BzzCouponActivity$$ViewBinder<T extends com.jm.bzzmart.ui.myaccount.view.BzzCouponActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the source, so
    // every view listed here must exist in the layout.
    view = finder.findRequiredView(source, R.id.bzzcoupon_activity_available, "field 'available'");
    target.available = finder.castView(view, R.id.bzzcoupon_activity_available, "field 'available'");
    view = finder.findRequiredView(source, R.id.bzzcoupon_activity_used, "field 'used'");
    target.used = finder.castView(view, R.id.bzzcoupon_activity_used, "field 'used'");
    view = finder.findRequiredView(source, R.id.bzzcoupon_activity_expired, "field 'expired'");
    target.expired = finder.castView(view, R.id.bzzcoupon_activity_expired, "field 'expired'");
    // The underline views are stored as plain View, so no cast step is needed.
    view = finder.findRequiredView(source, R.id.bzzcoupon_activity_available_line, "field 'availableLine'");
    target.availableLine = view;
    view = finder.findRequiredView(source, R.id.bzzcoupon_activity_used_line, "field 'usedLine'");
    target.usedLine = view;
    view = finder.findRequiredView(source, R.id.bzzcoupon_activity_expired_line, "field 'expiredLine'");
    target.expiredLine = view;
    view = finder.findRequiredView(source, R.id.bzzcoupon_activity_available_layout, "field 'availableLayout' and method 'getViewOnClick'");
    target.availableLayout = finder.castView(view, R.id.bzzcoupon_activity_available_layout, "field 'availableLayout'");
    // All three layouts share one handler, and getViewOnClick tells them apart by the clicked
    // view's id. The debouncing listener drops clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getViewOnClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.bzzcoupon_activity_used_layout, "field 'usedLayout' and method 'getViewOnClick'");
    target.usedLayout = finder.castView(view, R.id.bzzcoupon_activity_used_layout, "field 'usedLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getViewOnClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.bzzcoupon_activity_expired_layout, "field 'expiredLayout' and method 'getViewOnClick'");
    target.expiredLayout = finder.castView(view, R.id.bzzcoupon_activity_expired_layout, "field 'expiredLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getViewOnClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.bzzcoupon_activity_viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.bzzcoupon_activity_viewpager, "field 'viewPager'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the references lets the activity drop its views; any use of these fields after this
    // call meets null.
    target.available = null;
    target.used = null;
    target.expired = null;
    target.availableLine = null;
    target.usedLine = null;
    target.expiredLine = null;
    target.availableLayout = null;
    target.usedLayout = null;
    target.expiredLayout = null;
    target.viewPager = null;
  }
}
