/*
 * Wires LoginActivity's layout views into its fields and routes their clicks to the activity's
 * onViewClicked. bind looks up each view by id in source, casts it to the field's type and stores
 * it on target. Most of these views also get a debouncing click listener that forwards to
 * target.onViewClicked. facebook_login_btn is stored but gets no listener, and iv_back gets a
 * listener but no field. unbind clears the stored references so the activity no longer holds its
 * views.
 */
package com.jm.bzzmart.ui.login.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.login.widget.LoginButton;
import com.jm.bzzmart.R;

/**
 * The type bound T lets one binder serve LoginActivity and any subclass, writing directly to its
 * package-visible fields.
 */
public class LoginActivity$$ViewBinder<T extends com.jm.bzzmart.ui.login.view.LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup, so each listener closes over target rather than
    // over this variable.
    View view;
    // findRequiredView fails when the id is missing from source, and the description string names
    // the field and method for that error; castView does the same when the view is not an
    // EditText.
    view = (View) finder.findRequiredView(source, R.id.act_login_username, "field 'actLoginUsername' and method 'onViewClicked'");
    target.actLoginUsername = (EditText) finder.castView(view, R.id.act_login_username, "field 'actLoginUsername'");
    // ButterKnife's debouncing listener drops a repeat click that arrives before the pending one
    // is handled, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.act_login_password, "field 'actLoginPassword' and method 'onViewClicked'");
    target.actLoginPassword = (EditText) finder.castView(view, R.id.act_login_password, "field 'actLoginPassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.act_login, "field 'actLogin' and method 'onViewClicked'");
    target.actLogin = (LinearLayout) finder.castView(view, R.id.act_login, "field 'actLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.act_login_signup, "field 'actLoginSignup' and method 'onViewClicked'");
    target.actLoginSignup = (TextView) finder.castView(view, R.id.act_login_signup, "field 'actLoginSignup'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.act_login_findpassword, "field 'actLoginFindpassword' and method 'onViewClicked'");
    target.actLoginFindpassword = (TextView) finder.castView(view, R.id.act_login_findpassword, "field 'actLoginFindpassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // This view is only stored, with no click listener; Facebook login is started from the
    // rv_facebook_login row instead.
    view = (View) finder.findRequiredView(source, R.id.facebook_login_btn, "field 'facebookLoginBtn'");
    target.facebookLoginBtn = (LoginButton) finder.castView(view, R.id.facebook_login_btn, "field 'facebookLoginBtn'");
    view = (View) finder.findRequiredView(source, R.id.rv_facebook_login, "field 'rvFacebookLogin' and method 'onViewClicked'");
    target.rvFacebookLogin = (RelativeLayout) finder.castView(view, R.id.rv_facebook_login, "field 'rvFacebookLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The back icon is looked up only to attach its listener, so it has no field and nothing for
    // unbind to clear.
    view = (View) finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.actLoginUsername = null;
    target.actLoginPassword = null;
    target.actLogin = null;
    target.actLoginSignup = null;
    target.actLoginFindpassword = null;
    target.facebookLoginBtn = null;
    target.rvFacebookLogin = null;
  }
}
