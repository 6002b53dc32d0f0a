/*
 * ButterKnife binder for AccountSecurityActivity. bind looks up the required act_account_seruity
 * view, stores it in seruityLayout and attaches a debouncing click listener that forwards to
 * getOnViewClick; unbind clears the field. findRequiredView fails if the layout has no view with
 * that id.
 */
package com.jm.bzzmart.ui.myaccount.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jm.bzzmart.R;

public class AccountSecurityActivity$$ViewBinder<T extends AccountSecurityActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.act_account_seruity, "field 'seruityLayout' and method 'getOnViewClick'");
    target.seruityLayout = finder.castView(view, R.id.act_account_seruity, "field 'seruityLayout'");
    // The debouncing listener passes the clicked view to getOnViewClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnViewClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.seruityLayout = null;
  }
}
