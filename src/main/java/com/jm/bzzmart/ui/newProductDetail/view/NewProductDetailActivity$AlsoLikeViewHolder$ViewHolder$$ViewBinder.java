/*
 * Binds an item holder's product image, name and price views from source, casting each to its
 * field's type, and unbind resets them to null. tv_name is also bound by other holders here, but
 * each lookup searches only the source it is given, so the shared id resolves per item.
 */
package com.jm.bzzmart.ui.newProductDetail.view;

import android.view.View;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;

public class NewProductDetailActivity$AlsoLikeViewHolder$ViewHolder$$ViewBinder<T extends NewProductDetailActivity.AlsoLikeViewHolder.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_product, "field 'ivProduct'");
    target.ivProduct = finder.castView(view, R.id.iv_product, "field 'ivProduct'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
  }

  @Override
  public void unbind(T target) {
    target.ivProduct = null;
    target.tvName = null;
    target.tvPrice = null;
  }
}
