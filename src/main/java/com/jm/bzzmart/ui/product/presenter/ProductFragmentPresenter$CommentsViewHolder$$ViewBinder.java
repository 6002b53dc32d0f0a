/*
 * Connects the seven views of one comment row to the fields of
 * ProductFragmentPresenter.CommentsViewHolder through ButterKnife, and nulls the same seven fields
 * on unbind.
 */
package com.jm.bzzmart.ui.product.presenter;

import android.view.View;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;

public class ProductFragmentPresenter$CommentsViewHolder$$ViewBinder<T extends ProductFragmentPresenter.CommentsViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_buy_date, "field 'tvBuyDate'");
    target.tvBuyDate = finder.castView(view, R.id.tv_buy_date, "field 'tvBuyDate'");
    view = finder.findRequiredView(source, R.id.rv_pic, "field 'rvPic'");
    target.rvPic = finder.castView(view, R.id.rv_pic, "field 'rvPic'");
    // The layout id divider is bound to the field vDivider and stored as a plain View with no
    // cast; a layout without that id fails the bind.
    view = finder.findRequiredView(source, R.id.divider, "field 'vDivider'");
    target.vDivider = view;
  }

  @Override
  public void unbind(T target) {
    // Every field bound above is cleared, so the holder no longer references the row's views.
    target.ivHead = null;
    target.tvName = null;
    target.tvDate = null;
    target.tvContent = null;
    target.tvBuyDate = null;
    target.rvPic = null;
    target.vDivider = null;
  }
}
