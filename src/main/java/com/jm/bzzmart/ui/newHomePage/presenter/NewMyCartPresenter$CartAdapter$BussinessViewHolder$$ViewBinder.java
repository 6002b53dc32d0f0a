/*
 * Looks up the business header row's check icon, logo image and title view by resource id and
 * stores them in the holder's fields. unbind clears the same three fields, so the holder keeps no
 * view references.
 */
package com.jm.bzzmart.ui.newHomePage.presenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;

public class NewMyCartPresenter$CartAdapter$BussinessViewHolder$$ViewBinder<T extends NewMyCartPresenter.CartAdapter.BussinessViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the row layout has no view
    // with this id.
    view = finder.findRequiredView(source, R.id.iv_check, "field 'check'");
    target.check = finder.castView(view, R.id.iv_check, "field 'check'");
    view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.iv = finder.castView(view, R.id.iv, "field 'iv'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
  }

  @Override
  public void unbind(T target) {
    target.check = null;
    target.iv = null;
    target.tvTitle = null;
  }
}
