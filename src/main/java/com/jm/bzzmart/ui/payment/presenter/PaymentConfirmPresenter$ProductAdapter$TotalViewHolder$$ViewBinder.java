/*
 * Fills the three view fields of a totals row holder from its item view and clears them again.
 * bind finds each view by id through ButterKnife's Finder, casting the two text views and keeping
 * the divider as a plain View; unbind sets the same fields back to null.
 */
package com.jm.bzzmart.ui.payment.presenter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;

public class PaymentConfirmPresenter$ProductAdapter$TotalViewHolder$$ViewBinder<T extends PaymentConfirmPresenter.ProductAdapter.TotalViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_value, "field 'tvValue'");
    target.tvValue = finder.castView(view, R.id.tv_value, "field 'tvValue'");
    view = finder.findRequiredView(source, R.id.divider, "field 'divider'");
    target.divider = view;
  }

  @Override
  public void unbind(T target) {
    target.tvName = null;
    target.tvValue = null;
    target.divider = null;
  }
}
