/*
 * Binds the Facebook connect screen's views from its layout into the activity's fields. It routes
 * clicks on each of them, and on the back icon, to the activity's single onViewClicked handler,
 * which tells them apart by view id. Every lookup goes through findRequiredView, so an id missing
 * from the layout stops binding with an error built from the description string. bind must run
 * before the activity reads any of these fields, and unbind clears them afterwards.
 */
package com.jm.bzzmart.ui.login.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jm.bzzmart.R;

public class FacebookConnectActivity$$ViewBinder<T extends FacebookConnectActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup, so each listener must be attached before the next
    // findRequiredView call replaces it.
    View view;
    view = finder.findRequiredView(source, R.id.act_login_email, "field 'actLoginEmail' and method 'onViewClicked'");
    target.actLoginEmail = (EditText) finder.castView(view, R.id.act_login_email, "field 'actLoginEmail'");
    // ButterKnife's debouncing listener drops a click that arrives while an earlier debounced
    // click is still being handled, which guards against double submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.act_login_username, "field 'actLoginUsername' and method 'onViewClicked'");
    target.actLoginUsername = (EditText) finder.castView(view, R.id.act_login_username, "field 'actLoginUsername'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.act_pg_number, "field 'actPgNumber' and method 'onViewClicked'");
    target.actPgNumber = (EditText) finder.castView(view, R.id.act_pg_number, "field 'actPgNumber'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.act_login_password, "field 'actLoginPassword' and method 'onViewClicked'");
    target.actLoginPassword = (EditText) finder.castView(view, R.id.act_login_password, "field 'actLoginPassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.act_login, "field 'actLogin' and method 'onViewClicked'");
    target.actLogin = (LinearLayout) finder.castView(view, R.id.act_login, "field 'actLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.act_cancel, "field 'actCancel' and method 'onViewClicked'");
    target.actCancel = (LinearLayout) finder.castView(view, R.id.act_cancel, "field 'actCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_login, "field 'llLogin' and method 'onViewClicked'");
    target.llLogin = (LinearLayout) finder.castView(view, R.id.ll_login, "field 'llLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back icon gets only a click listener and no field, so the activity cannot reference it
    // and unbind has nothing to clear for it.
    view = (View) finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Nulls the seven fields that bind assigned, leaving the click listeners attached to the views
   * themselves.
   */
  @Override
  public void unbind(T target) {
    target.actLoginEmail = null;
    target.actLoginUsername = null;
    target.actPgNumber = null;
    target.actLoginPassword = null;
    target.actLogin = null;
    target.actCancel = null;
    target.llLogin = null;
  }
}
