/*
 * Fills the group-buy block holder's banner image and product grid fields from its layout by id,
 * each as a required view, and unbind resets both to null; ButterKnife.bind in the holder's
 * constructor runs bind.
 */
package com.jm.bzzmart.ui.homepage.presenter;

import android.view.View;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;

public class HomeFragmentPresenter$GroupBuyViewHolder$$ViewBinder<T extends HomeFragmentPresenter.GroupBuyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_banner, "field 'ivBanner'");
    target.ivBanner = finder.castView(view, R.id.iv_banner, "field 'ivBanner'");
    view = finder.findRequiredView(source, R.id.rv_group_buy, "field 'rvGroupBuy'");
    target.rvGroupBuy = finder.castView(view, R.id.rv_group_buy, "field 'rvGroupBuy'");
  }

  @Override public void unbind(T target) {
    target.ivBanner = null;
    target.rvGroupBuy = null;
  }
}
