/*
 * Binds the widgets of BzzCardActivity and nulls all ten of them on unbind: three tab labels,
 * three underline views, three clickable tab layouts and the ViewPager. Each tab layout gets a
 * DebouncingOnClickListener that forwards the clicked view to getViewOnClick, so the activity
 * tells the tabs apart by view id. Every lookup is required, so a layout missing any of these ids
 * fails during bind.
 */
package com.jm.bzzmart.ui.myaccount.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jm.bzzmart.R;

public class BzzCardActivity$$ViewBinder<T extends BzzCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bzzcard_activity_available, "field 'available'");
    target.available = finder.castView(view, R.id.bzzcard_activity_available, "field 'available'");
    view = finder.findRequiredView(source, R.id.bzzcard_activity_used, "field 'used'");
    target.used = finder.castView(view, R.id.bzzcard_activity_used, "field 'used'");
    view = finder.findRequiredView(source, R.id.bzzcard_activity_expired, "field 'expired'");
    target.expired = finder.castView(view, R.id.bzzcard_activity_expired, "field 'expired'");
    view = finder.findRequiredView(source, R.id.bzzcard_activity_available_line, "field 'availableLine'");
    // No castView is needed because the underline fields are declared as plain View.
    target.availableLine = view;
    view = finder.findRequiredView(source, R.id.bzzcard_activity_used_line, "field 'usedLine'");
    target.usedLine = view;
    view = finder.findRequiredView(source, R.id.bzzcard_activity_expired_line, "field 'expiredLine'");
    target.expiredLine = view;
    // The description names both the field and the click method, so an error for a missing id
    // reports both uses.
    view = finder.findRequiredView(source, R.id.bzzcard_activity_available_layout, "field 'availableLayout' and method 'getViewOnClick'");
    target.availableLayout = finder.castView(view, R.id.bzzcard_activity_available_layout, "field 'availableLayout'");
    // The debouncing listener ignores rapid repeat taps, so getViewOnClick runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.getViewOnClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.bzzcard_activity_used_layout, "field 'usedLayout' and method 'getViewOnClick'");
    target.usedLayout = finder.castView(view, R.id.bzzcard_activity_used_layout, "field 'usedLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.getViewOnClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.bzzcard_activity_expired_layout, "field 'expiredLayout' and method 'getViewOnClick'");
    target.expiredLayout = finder.castView(view, R.id.bzzcard_activity_expired_layout, "field 'expiredLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.getViewOnClick(clicked);
      }
    });
    // The pager is bound last, and the activity's initLoad depends on it.
    view = finder.findRequiredView(source, R.id.bzzcard_activity_viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.bzzcard_activity_viewpager, "field 'viewPager'");
  }

  /**
   * Nulls exactly the ten fields bind set; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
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
