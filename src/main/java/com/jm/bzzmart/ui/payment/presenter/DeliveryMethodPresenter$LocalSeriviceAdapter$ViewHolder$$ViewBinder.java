/*
 * Binds a local service row holder to its name and price text views and its check icon. Each
 * lookup is required and fails naming the field when absent, and unbind clears those three
 * references.
 */
package com.jm.bzzmart.ui.payment.presenter;

import android.view.View;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;

public class DeliveryMethodPresenter$LocalSeriviceAdapter$ViewHolder$$ViewBinder<T extends DeliveryMethodPresenter.LocalSeriviceAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.local_service_name_tv, "field 'localServiceName'");
    target.localServiceName = finder.castView(view, R.id.local_service_name_tv, "field 'localServiceName'");
    view = finder.findRequiredView(source, R.id.local_service_price_tv, "field 'localServicePrice'");
    target.localServicePrice = finder.castView(view, R.id.local_service_price_tv, "field 'localServicePrice'");
    // The check icon shares the iv_check id with the local quote row; each binder searches only
    // the row view passed as source.
    view = finder.findRequiredView(source, R.id.iv_check, "field 'ivCheck'");
    target.ivCheck = finder.castView(view, R.id.iv_check, "field 'ivCheck'");
  }

  @Override public void unbind(T target) {
    target.localServiceName = null;
    target.localServicePrice = null;
    target.ivCheck = null;
  }
}
