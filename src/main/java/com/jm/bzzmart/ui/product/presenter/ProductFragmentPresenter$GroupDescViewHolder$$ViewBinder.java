/*
 * Connects the icon, vertical line, text and content container of one group description row to
 * ProductFragmentPresenter.GroupDescViewHolder through ButterKnife, and nulls those four fields on
 * unbind.
 */
package com.jm.bzzmart.ui.product.presenter;

import android.view.View;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;

public class ProductFragmentPresenter$GroupDescViewHolder$$ViewBinder<T extends ProductFragmentPresenter.GroupDescViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'");
    target.ivIcon = finder.castView(view, R.id.iv_icon, "field 'ivIcon'");
    view = finder.findRequiredView(source, R.id.v_vertical_line, "field 'vVerticalLine'");
    // The vertical line is kept as a plain View because its holder changes only its color and
    // visibility; a missing id fails the bind.
    target.vVerticalLine = view;
    view = finder.findRequiredView(source, R.id.tv_text, "field 'tvText'");
    target.tvText = finder.castView(view, R.id.tv_text, "field 'tvText'");
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
  }

  @Override
  public void unbind(T target) {
    target.ivIcon = null;
    target.vVerticalLine = null;
    target.tvText = null;
    target.llContent = null;
  }
}
