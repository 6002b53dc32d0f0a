/*
 * Connects the image, description and price views of one suggested product cell to the nested
 * MightLikeViewHolder.ViewHolder through ButterKnife, which that holder's constructor triggers,
 * and nulls the three fields on unbind.
 */
package com.jm.bzzmart.ui.product.presenter;

import android.view.View;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;

public class ProductFragmentPresenter$MightLikeViewHolder$ViewHolder$$ViewBinder<T extends ProductFragmentPresenter.MightLikeViewHolder.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A layout that lacks any of these ids fails the bind, and the message names the quoted field.
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'");
    target.ivLogo = finder.castView(view, R.id.iv_logo, "field 'ivLogo'");
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'");
    target.tvDesc = finder.castView(view, R.id.tv_desc, "field 'tvDesc'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
  }

  @Override
  public void unbind(T target) {
    target.ivLogo = null;
    target.tvDesc = null;
    target.tvPrice = null;
  }
}
