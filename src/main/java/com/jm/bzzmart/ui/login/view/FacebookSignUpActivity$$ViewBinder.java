/*
 * Binds the Facebook sign-up screen's views into the activity's fields and sends clicks on all
 * nine of them to the activity's single onViewClicked handler. The handler tells them apart by
 * view id, so non-button views such as the referral text and the agreement text also act as
 * buttons. Each lookup uses findRequiredView, so a layout missing any id stops binding with an
 * error naming the field. bind must finish before the activity's onCreate code reads the fields,
 * and unbind clears every one of them afterwards.
 */
package com.jm.bzzmart.ui.login.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jm.bzzmart.R;

public class FacebookSignUpActivity$$ViewBinder<T extends FacebookSignUpActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup, so each listener is attached before the next lookup
    // replaces it.
    View view;
    view = finder.findRequiredView(source, R.id.act_login_email, "field 'actLoginEmail' and method 'onViewClicked'");
    target.actLoginEmail = (EditText) finder.castView(view, R.id.act_login_email, "field 'actLoginEmail'");
    // The debouncing listener ignores a click that arrives while a previous debounced click is
    // still being handled.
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
    // The referral hint text is clickable so that it can open the referral explanation dialog.
    view = finder.findRequiredView(source, R.id.tv_refer, "field 'tvRefer' and method 'onViewClicked'");
    target.tvRefer = (TextView) finder.castView(view, R.id.tv_refer, "field 'tvRefer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.act_friends, "field 'actFriends' and method 'onViewClicked'");
    target.actFriends = (EditText) finder.castView(view, R.id.act_friends, "field 'actFriends'");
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
    // Clicking the agreement text opens the terms screen in the activity.
    view = finder.findRequiredView(source, R.id.act_register_agreement, "field 'actRegisterAgreement' and method 'onViewClicked'");
    target.actRegisterAgreement = (TextView) finder.castView(view, R.id.act_register_agreement, "field 'actRegisterAgreement'");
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
    // Unlike the connect screen's binder, the back icon here is also stored in a field, so unbind
    // clears it as well.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Nulls all nine fields that bind set; the listeners stay attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.actLoginEmail = null;
    target.actLoginUsername = null;
    target.tvRefer = null;
    target.actFriends = null;
    target.actLogin = null;
    target.actCancel = null;
    target.actRegisterAgreement = null;
    target.llLogin = null;
    target.ivBack = null;
  }
}
