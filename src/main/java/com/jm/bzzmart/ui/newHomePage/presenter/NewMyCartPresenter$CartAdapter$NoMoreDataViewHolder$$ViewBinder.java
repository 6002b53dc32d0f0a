/*
 * Binds the empty-cart layout's tvVisit text view into NoMoreDataViewHolder and clears it on
 * unbind; the holder attaches the click listener in its own bind method.
 */
package com.jm.bzzmart.ui.newHomePage.presenter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;

public class NewMyCartPresenter$CartAdapter$NoMoreDataViewHolder$$ViewBinder<T extends NewMyCartPresenter.CartAdapter.NoMoreDataViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_visit, "field 'tvVisit'");
    target.tvVisit = finder.<TextView>castView(view, R.id.tv_visit, "field 'tvVisit'");
  }

  @Override
  public void unbind(T target) {
    target.tvVisit = null;
  }
}
