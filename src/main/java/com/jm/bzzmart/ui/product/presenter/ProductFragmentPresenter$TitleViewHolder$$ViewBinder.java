/*
 * Connects a section header's title and detail views to ProductFragmentPresenter.TitleViewHolder
 * through ButterKnife, and nulls both on unbind. tvNext is cast to DrawableTextView, so the view
 * with id tv_next must be one.
 */
package com.jm.bzzmart.ui.product.presenter;

import android.view.View;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;

public class ProductFragmentPresenter$TitleViewHolder$$ViewBinder<T extends ProductFragmentPresenter.TitleViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext'");
    target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tvNext = null;
  }
}
