/*
 * Connects an overseas quote row holder to its title and price text views through required lookups
 * by id, and releases both references again on unbind.
 */
package com.jm.bzzmart.ui.payment.presenter;

import android.view.View;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;

public class DeliveryMethodPresenter$OverseasAdapter$ViewHolder$$ViewBinder<T extends DeliveryMethodPresenter.OverseasAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvPrice = null;
  }
}
