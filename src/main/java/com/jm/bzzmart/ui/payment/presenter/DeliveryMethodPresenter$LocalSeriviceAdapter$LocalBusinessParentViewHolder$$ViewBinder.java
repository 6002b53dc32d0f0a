/*
 * Fills a business row holder with its title, container, divider and nested list, each looked up
 * by id. Every lookup is required, and the cast adapts each view to the field's declared type.
 * Unbind sets all four fields back to null.
 */
package com.jm.bzzmart.ui.payment.presenter;

import android.view.View;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;

public class DeliveryMethodPresenter$LocalSeriviceAdapter$LocalBusinessParentViewHolder$$ViewBinder<T extends DeliveryMethodPresenter.LocalSeriviceAdapter.LocalBusinessParentViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ll_local, "field 'llLocal'");
    target.llLocal = finder.castView(view, R.id.ll_local, "field 'llLocal'");
    // The default line is kept as a plain View without a cast.
    view = finder.findRequiredView(source, R.id.v_default_line, "field 'vDefaultLine'");
    target.vDefaultLine = view;
    view = finder.findRequiredView(source, R.id.rv_local_business, "field 'rvLocalBusiness'");
    target.rvLocalBusiness = finder.castView(view, R.id.rv_local_business, "field 'rvLocalBusiness'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.llLocal = null;
    target.vDefaultLine = null;
    target.rvLocalBusiness = null;
  }
}
