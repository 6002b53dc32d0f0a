/*
 * Binds the two views of one also-like holder, rv and tvName, from source into its fields with
 * required lookups and casts. unbind clears both fields, and no click listeners are attached.
 */
package com.jm.bzzmart.ui.newProductDetail.view;

import android.view.View;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;

public class NewProductDetailActivity$AlsoLikeViewHolder$$ViewBinder<T extends NewProductDetailActivity.AlsoLikeViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
  }

  @Override
  public void unbind(T target) {
    target.rv = null;
    target.tvName = null;
  }
}
