/*
 * Connects BannerViewHolder to its layout: bind finds the carousel, the category grid and the
 * local service pager by id in source and stores each, cast, in the holder's fields. unbind clears
 * those fields. The holder's ButterKnife.bind call is what runs bind.
 */
package com.jm.bzzmart.ui.homepage.presenter;

import android.view.View;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;

public class HomeFragmentPresenter$BannerViewHolder$$ViewBinder<T extends HomeFragmentPresenter.BannerViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is required, so a missing id fails here with the quoted field description.
    view = finder.findRequiredView(source, R.id.c_banner, "field 'cBanner'");
    target.cBanner = finder.castView(view, R.id.c_banner, "field 'cBanner'");
    view = finder.findRequiredView(source, R.id.rv_category_entry, "field 'rvCategoryEntry'");
    target.rvCategoryEntry = finder.castView(view, R.id.rv_category_entry, "field 'rvCategoryEntry'");
    view = finder.findRequiredView(source, R.id.local_service_viewpager, "field 'localServiceViewPager'");
    target.localServiceViewPager = finder.castView(view, R.id.local_service_viewpager, "field 'localServiceViewPager'");
  }

  @Override public void unbind(T target) {
    target.cBanner = null;
    target.rvCategoryEntry = null;
    target.localServiceViewPager = null;
  }
}
