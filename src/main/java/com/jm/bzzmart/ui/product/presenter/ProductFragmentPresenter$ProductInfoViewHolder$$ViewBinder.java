/*
 * Connects the name text, value text and container of one product information row to
 * ProductFragmentPresenter.ProductInfoViewHolder through ButterKnife, and clears the three fields
 * on unbind. The container's layout params are later cast to FrameLayout.LayoutParams, so its
 * parent in the layout must be a FrameLayout.
 */
package com.jm.bzzmart.ui.product.presenter;

import android.view.View;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;

public class ProductFragmentPresenter$ProductInfoViewHolder$$ViewBinder<T extends ProductFragmentPresenter.ProductInfoViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_value, "field 'tvValue'");
    target.tvValue = finder.castView(view, R.id.tv_value, "field 'tvValue'");
    view = finder.findRequiredView(source, R.id.ll_info, "field 'llInfo'");
    target.llInfo = finder.castView(view, R.id.ll_info, "field 'llInfo'");
  }

  @Override
  public void unbind(T target) {
    target.tvName = null;
    target.tvValue = null;
    target.llInfo = null;
  }
}
