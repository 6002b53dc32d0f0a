/*
 * Binds one product-information row's name and value text views and its ll_info container from
 * source, casting each to its field's type, and unbind nulls the three fields. This binder adds no
 * listeners, so any click handling on llInfo comes from elsewhere.
 */
package com.jm.bzzmart.ui.newProductDetail.view;

import android.view.View;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;

public class NewProductDetailActivity$ProductInformationAdapter$ProductInfoViewHolder$$ViewBinder<T extends NewProductDetailActivity.ProductInformationAdapter.ProductInfoViewHolder> implements ButterKnife.ViewBinder<T> {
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
