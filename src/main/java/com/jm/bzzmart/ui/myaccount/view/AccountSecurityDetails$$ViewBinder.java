/*
 * ButterKnife binder for AccountSecurityDetails. bind stores the required email TextView in
 * detailsEmail and unbind clears it; no listeners are attached.
 */
package com.jm.bzzmart.ui.myaccount.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;

public class AccountSecurityDetails$$ViewBinder<T extends AccountSecurityDetails> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_account_secruity_details_email, "field 'detailsEmail'");
    target.detailsEmail = finder.castView(view, R.id.activity_account_secruity_details_email, "field 'detailsEmail'");
  }

  @Override
  public void unbind(T target) {
    target.detailsEmail = null;
  }
}
