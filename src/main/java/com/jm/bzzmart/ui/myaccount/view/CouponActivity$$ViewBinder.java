/*
 * Wires the coupon screen's views into a CouponActivity and clears them again. bind finds each
 * required view by id in source and casts it to the type of the target field. It gives the three
 * tab layouts click listeners that forward to getViewOnClick. unbind nulls every field that bind
 * set. bind has to run before the activity touches any of these fields, and a view missing from
 * the layout makes the lookup fail rather than leave a field null.
 */
package com.jm.bzzmart.ui.myaccount.view;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jm.bzzmart.R;

public class CouponActivity$$ViewBinder<T extends CouponActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup, and each result is stored in its field
    // before the next lookup overwrites it.
    View view;
    // The quoted description only names the field in the error raised when the id is not found.
    view = finder.findRequiredView(source, R.id.coupon_activity_available, "field 'available'");
    target.available = finder.castView(view, R.id.coupon_activity_available, "field 'available'");
    view = finder.findRequiredView(source, R.id.coupon_activity_used, "field 'used'");
    target.used = finder.castView(view, R.id.coupon_activity_used, "field 'used'");
    view = finder.findRequiredView(source, R.id.coupon_activity_expired, "field 'expired'");
    target.expired = finder.castView(view, R.id.coupon_activity_expired, "field 'expired'");
    view = finder.findRequiredView(source, R.id.coupon_activity_available_line, "field 'availableLine'");
    // The underline views are kept as plain View, so they need no cast.
    target.availableLine = view;
    view = finder.findRequiredView(source, R.id.coupon_activity_used_line, "field 'usedLine'");
    target.usedLine = view;
    view = finder.findRequiredView(source, R.id.coupon_activity_expired_line, "field 'expiredLine'");
    target.expiredLine = view;
    // This layout both fills a field and carries the click handler, so the same view is cast and
    // then given a listener.
    view = finder.findRequiredView(source, R.id.coupon_activity_available_layout, "field 'availableLayout' and method 'getViewOnClick'");
    target.availableLayout = finder.castView(view, R.id.coupon_activity_available_layout, "field 'availableLayout'");
    // The listener captures target, which is why it is final. The debouncing base class drops
    // repeat clicks that arrive in quick succession, so a double tap switches tabs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getViewOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.coupon_activity_used_layout, "field 'usedLayout' and method 'getViewOnClick'");
    target.usedLayout = finder.castView(view, R.id.coupon_activity_used_layout, "field 'usedLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getViewOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.coupon_activity_expired_layout, "field 'expiredLayout' and method 'getViewOnClick'");
    target.expiredLayout = finder.castView(view, R.id.coupon_activity_expired_layout, "field 'expiredLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getViewOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.coupon_activity_viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.coupon_activity_viewpager, "field 'viewPager'");
  }

  @Override
  public void unbind(T target) {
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
