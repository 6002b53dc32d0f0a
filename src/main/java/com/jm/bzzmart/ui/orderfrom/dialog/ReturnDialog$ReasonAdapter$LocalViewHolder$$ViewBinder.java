/*
 * Binds the reason row's title text and check icon, found by id in the row view, onto a
 * LocalViewHolder, and nulls both in unbind; a row layout lacking either id makes bind throw.
 */
package com.jm.bzzmart.ui.orderfrom.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;

public class ReturnDialog$ReasonAdapter$LocalViewHolder$$ViewBinder<T extends com.jm.bzzmart.ui.orderfrom.dialog.ReturnDialog.ReasonAdapter.LocalViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_check, "field 'ivCheck'");
    target.ivCheck = finder.castView(view, R.id.iv_check, "field 'ivCheck'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.ivCheck = null;
  }
}
