/*
 * ButterKnife binder that fills MessagePresenter.ViewHolder's tvTitle and tvDate from the item
 * view by id and clears both on unbind.
 */
package com.jm.bzzmart.ui.msg.presenter;

import android.view.View;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;

public class MessagePresenter$ViewHolder$$ViewBinder<T extends MessagePresenter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the item layout lacks tv_title, and the quoted field text names
    // the field in that error.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvDate = null;
  }
}
