/*
 * Looks up the five views of a local shipping quote row by id and stores them on the holder,
 * failing with the named field when a required view is missing. Unbind sets the same five fields
 * back to null, so the holder no longer keeps the views.
 */
package com.jm.bzzmart.ui.payment.presenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;

public class DeliveryMethodPresenter$LocalAdapter$LocalViewHolder$$ViewBinder<T extends DeliveryMethodPresenter.LocalAdapter.LocalViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.iv_check, "field 'ivCheck'");
    target.ivCheck = finder.castView(view, R.id.iv_check, "field 'ivCheck'");
    // The divider is stored as a plain View, so it needs no cast.
    view = finder.findRequiredView(source, R.id.line_dhl, "field 'lineDhl'");
    target.lineDhl = view;
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvContent = null;
    target.ivCheck = null;
    target.lineDhl = null;
  }
}
