/*
 * Connects a NotVerifiedActivity's email label and continue button to the views in its layout, and
 * sends continue clicks to the activity's getViewOnClick. bind looks up each view by id as
 * required, casts it to the field's type and stores it on the target. unbind clears both fields.
 * Both fields are written directly, so they must not be private.
 */
package com.jm.bzzmart.ui.myaccount.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jm.bzzmart.R;

@SuppressWarnings("unchecked")
public class NotVerifiedActivity$$ViewBinder<T extends NotVerifiedActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.not_verified_act_email, "field 'email'");
    target.email = finder.castView(view, R.id.not_verified_act_email, "field 'email'");
    view = finder.findRequiredView(source, R.id.not_verified_act_continue, "field 'actContinue' and method 'getViewOnClick'");
    target.actContinue = finder.castView(view, R.id.not_verified_act_continue, "field 'actContinue'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getViewOnClick(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.email = null;
    target.actContinue = null;
  }
}
