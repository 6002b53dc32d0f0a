/*
 * Looks up the brands row's nested grid by id and stores it in the holder's rvPic field on bind,
 * and clears that field on unbind.
 */
package com.jm.bzzmart.ui.homepage.presenter;

import android.view.View;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;

public class HomeFragmentPresenter$BrandsViewHolder$$ViewBinder<T extends HomeFragmentPresenter.BrandsViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_pic, "field 'rvPic'");
    target.rvPic = finder.castView(view, R.id.rv_pic, "field 'rvPic'");
  }

  @Override public void unbind(T target) {
    target.rvPic = null;
  }
}
