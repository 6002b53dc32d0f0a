/*
 * Binds the category shortcut holder's icon and label views from the item layout by id, casting
 * each into its field, and unbind clears both; the holder's constructor triggers bind through
 * ButterKnife.bind.
 */
package com.jm.bzzmart.ui.homepage.presenter;

import android.view.View;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;

public class HomeFragmentPresenter$BannerViewHolder$CategoryEntryViewHolder$$ViewBinder<T extends HomeFragmentPresenter.BannerViewHolder.CategoryEntryViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.iv = finder.castView(view, R.id.iv, "field 'iv'");
    view = finder.findRequiredView(source, R.id.tv, "field 'tv'");
    target.tv = finder.castView(view, R.id.tv, "field 'tv'");
  }

  @Override public void unbind(T target) {
    target.iv = null;
    target.tv = null;
  }
}
