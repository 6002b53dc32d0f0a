/*
 * Connects the header icon, header text, header container and inner list of the suggestions row to
 * ProductFragmentPresenter.MightLikeViewHolder through ButterKnife, and nulls those four fields on
 * unbind.
 */
package com.jm.bzzmart.ui.product.presenter;

import android.view.View;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;

public class ProductFragmentPresenter$MightLikeViewHolder$$ViewBinder<T extends ProductFragmentPresenter.MightLikeViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'");
    target.ivIcon = finder.castView(view, R.id.iv_icon, "field 'ivIcon'");
    view = finder.findRequiredView(source, R.id.tv_header_name, "field 'tvHeaderName'");
    target.tvHeaderName = finder.castView(view, R.id.tv_header_name, "field 'tvHeaderName'");
    view = finder.findRequiredView(source, R.id.ll_header, "field 'llHeader'");
    target.llHeader = finder.castView(view, R.id.ll_header, "field 'llHeader'");
    // The field rv is looked up under the id rv_group_buy, so the layout must use that id, and
    // castView makes it a RecyclerView.
    view = finder.findRequiredView(source, R.id.rv_group_buy, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv_group_buy, "field 'rv'");
  }

  @Override
  public void unbind(T target) {
    target.ivIcon = null;
    target.tvHeaderName = null;
    target.llHeader = null;
    target.rv = null;
  }
}
