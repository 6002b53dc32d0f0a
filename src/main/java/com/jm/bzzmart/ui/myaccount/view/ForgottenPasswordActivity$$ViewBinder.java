/*
 * Binds the account-number field into a ForgottenPasswordActivity and routes taps on the continue
 * view to onViewClicked, which takes no argument. The continue view is looked up only to attach
 * the debounced listener. It therefore has no field, and unbind clears only the text field.
 */
package com.jm.bzzmart.ui.myaccount.view;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jm.bzzmart.R;

public class ForgottenPasswordActivity$$ViewBinder<T extends ForgottenPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_account_number, "field 'etAccountNumber'");
    target.etAccountNumber = finder.castView(view, R.id.et_account_number, "field 'etAccountNumber'");
    view = finder.findRequiredView(source, R.id.tv_continue, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.etAccountNumber = null;
  }
}
