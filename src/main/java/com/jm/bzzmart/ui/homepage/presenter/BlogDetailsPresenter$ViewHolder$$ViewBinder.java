/*
 * Binds the iv_item image view to the iv field of a BlogDetailsPresenter.ViewHolder and nulls it
 * on unbind. A layout without that id makes findRequiredView fail.
 */
package com.jm.bzzmart.ui.homepage.presenter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;

public class BlogDetailsPresenter$ViewHolder$$ViewBinder<T extends BlogDetailsPresenter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_item, "field 'iv'");
    target.iv = finder.castView(view, R.id.iv_item, "field 'iv'");
  }

  @Override public void unbind(T target) {
    target.iv = null;
  }
}
