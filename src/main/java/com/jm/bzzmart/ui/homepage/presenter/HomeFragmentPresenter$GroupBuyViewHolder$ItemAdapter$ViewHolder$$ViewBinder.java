/*
 * Binds the six views of a group-buy product item to its holder: cover, description, price, buy
 * button, add-cart icon and bottom bar. Every lookup is required, so the item layout must contain
 * each id. unbind nulls all six fields, so the holder keeps no view once it is released.
 */
package com.jm.bzzmart.ui.homepage.presenter;

import android.view.View;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;

public class HomeFragmentPresenter$GroupBuyViewHolder$ItemAdapter$ViewHolder$$ViewBinder<T extends HomeFragmentPresenter.GroupBuyViewHolder.ItemAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_cover, "field 'ivCover'");
    target.ivCover = finder.castView(view, R.id.iv_cover, "field 'ivCover'");
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'");
    target.tvDesc = finder.castView(view, R.id.tv_desc, "field 'tvDesc'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_buy, "field 'tvBuy'");
    target.tvBuy = finder.castView(view, R.id.tv_buy, "field 'tvBuy'");
    view = finder.findRequiredView(source, R.id.iv_add_cart, "field 'ivAddCart'");
    target.ivAddCart = finder.castView(view, R.id.iv_add_cart, "field 'ivAddCart'");
    // vBottom is declared as a plain View, so the found view is stored without castView.
    view = finder.findRequiredView(source, R.id.v_bottom, "field 'vBottom'");
    target.vBottom = view;
  }

  @Override public void unbind(T target) {
    target.ivCover = null;
    target.tvDesc = null;
    target.tvPrice = null;
    target.tvBuy = null;
    target.ivAddCart = null;
    target.vBottom = null;
  }
}
