/*
 * Binds a totals row's name and value text views, plus its divider, into TotalViewHolder, and
 * clears them on unbind.
 */
package com.jm.bzzmart.ui.newHomePage.presenter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;

public class NewMyCartPresenter$CartAdapter$TotalViewHolder$$ViewBinder<T extends NewMyCartPresenter.CartAdapter.TotalViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.<TextView>castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_value, "field 'tvValue'");
    target.tvValue = finder.<TextView>castView(view, R.id.tv_value, "field 'tvValue'");
    // The divider is kept as a plain View, so it needs no castView step; the holder only toggles
    // its visibility.
    view = finder.findRequiredView(source, R.id.divider, "field 'divider'");
    target.divider = view;
  }

  @Override
  public void unbind(T target) {
    target.tvName = null;
    target.tvValue = null;
    target.divider = null;
  }
}
