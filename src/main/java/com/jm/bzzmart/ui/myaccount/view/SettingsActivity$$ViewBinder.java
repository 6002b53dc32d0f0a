/*
 * Connects SettingsActivity's six option rows and two text labels to their views and sends clicks
 * on all eight to the activity's single getViewOnClick, which tells them apart by view id. Each
 * view is found as required, cast to its field's type and stored on the target before its listener
 * is set. unbind nulls all eight fields, but the click listeners stay on the views.
 */
package com.jm.bzzmart.ui.myaccount.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jm.bzzmart.R;

@SuppressWarnings("unchecked")
public class SettingsActivity$$ViewBinder<T extends SettingsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.act_settings_account, "field 'account' and method 'getViewOnClick'");
    target.account = finder.castView(view, R.id.act_settings_account, "field 'account'");
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a quick double tap reaches getViewOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getViewOnClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.act_settings_security, "field 'security' and method 'getViewOnClick'");
    target.security = finder.castView(view, R.id.act_settings_security, "field 'security'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getViewOnClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.act_settings_delivery_address_book, "field 'deliveryAddressBook' and method 'getViewOnClick'");
    target.deliveryAddressBook = finder.castView(view, R.id.act_settings_delivery_address_book, "field 'deliveryAddressBook'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getViewOnClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.act_settings_terms_and_conditions, "field 'tremaAndConditions' and method 'getViewOnClick'");
    target.tremaAndConditions = finder.castView(view, R.id.act_settings_terms_and_conditions, "field 'tremaAndConditions'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getViewOnClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.act_settings_clear_bzzworld_cache, "field 'clearBzzworldCache' and method 'getViewOnClick'");
    target.clearBzzworldCache = finder.castView(view, R.id.act_settings_clear_bzzworld_cache, "field 'clearBzzworldCache'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getViewOnClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.act_settings_log_out, "field 'logOut' and method 'getViewOnClick'");
    target.logOut = finder.castView(view, R.id.act_settings_log_out, "field 'logOut'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getViewOnClick(clicked);
      }
    });
    // tvCacheSize and tvVersionName are TextViews but still get the shared listener. The activity
    // uses these taps to open the clear-cache dialog and to start the update check.
    view = finder.findRequiredView(source, R.id.tv_cache_size, "field 'tvCacheSize' and method 'getViewOnClick'");
    target.tvCacheSize = finder.castView(view, R.id.tv_cache_size, "field 'tvCacheSize'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getViewOnClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_version_name, "field 'tvVersionName' and method 'getViewOnClick'");
    target.tvVersionName = finder.castView(view, R.id.tv_version_name, "field 'tvVersionName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getViewOnClick(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.account = null;
    target.security = null;
    target.deliveryAddressBook = null;
    target.tremaAndConditions = null;
    target.clearBzzworldCache = null;
    target.logOut = null;
    target.tvCacheSize = null;
    target.tvVersionName = null;
  }
}
