/*
 * Looks up the pw_view view in the given source, casts it to the type of the activity's webView
 * field and assigns it; unbind sets the field back to null.
 */
package com.jm.bzzmart.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;

public class WebViewActivity$$ViewBinder<T extends WebViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pw_view, "field 'webView'");
    target.webView = finder.castView(view, R.id.pw_view, "field 'webView'");
  }

  @Override
  public void unbind(T target) {
    target.webView = null;
  }
}
