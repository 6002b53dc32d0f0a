/*
 * Binds the NewsDetailsActivity web view. bind looks up pw_view in source, fails if it is absent,
 * casts it to the type of the wb field and stores it; unbind clears that field.
 */
package com.jm.bzzmart.ui.homepage.view;

import android.view.View;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;
import com.jm.bzzmart.widget.view.ProgressWebView;

@SuppressWarnings("ALL")
public class NewsDetailsActivity$$ViewBinder<T extends NewsDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pw_view, "field 'wb'");
    target.wb = finder.castView(view, R.id.pw_view, "field 'wb'");
  }

  @Override
  public void unbind(T target) {
    target.wb = null;
  }
}
