/*
 * Finds the reason check box in an inflated reason row and stores it in the row holder's cbCheck
 * field; unbind clears that field.
 */
package com.jm.bzzmart.ui.myaccount.presenter;

import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;

public class AfterSalesServiceEnquiryPresenter$ReasonAdapter$ViewHolder$$ViewBinder<T extends AfterSalesServiceEnquiryPresenter.ReasonAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The row layout must contain a view with this id, or binding fails.
    view = (View) finder.findRequiredView(source, R.id.cb_check, "field 'cbCheck'");
    target.cbCheck = (CheckBox) finder.castView(view, R.id.cb_check, "field 'cbCheck'");
  }

  @Override
  public void unbind(T target) {
    target.cbCheck = null;
  }
}
