/*
 * Binds CategoryEntryViewHolder's icon and label fields from its item view by id, and nulls them
 * on unbind.
 */
package com.jm.bzzmart.ui.newHomePage.presenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;

public class NewHomeFragmentPresenter$BannerViewHolder$CategoryEntryViewHolder$$ViewBinder<T extends NewHomeFragmentPresenter.BannerViewHolder.CategoryEntryViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both ids are required; if either is missing, the bind fails with the quoted field name.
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
