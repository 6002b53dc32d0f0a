/*
 * Fills the eight view fields of a product row holder from its item view and clears them again.
 * bind looks up each id through ButterKnife's Finder in a fixed order, casting the image and text
 * views to their field types, while llAdd and divider stay plain Views. unbind nulls all eight
 * fields, so the holder keeps no reference to the views.
 */
package com.jm.bzzmart.ui.payment.presenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;

public class PaymentConfirmPresenter$ProductAdapter$ViewHolder$$ViewBinder<T extends PaymentConfirmPresenter.ProductAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails if its id is missing from the inflated layout, and the quoted field name
    // goes into the error message. The layout bound here must therefore contain all eight ids.
    view = finder.findRequiredView(source, R.id.iv_check, "field 'ivCheck'");
    target.ivCheck = finder.castView(view, R.id.iv_check, "field 'ivCheck'");
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'");
    target.ivLogo = finder.castView(view, R.id.iv_logo, "field 'ivLogo'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_slice, "field 'tvSlice'");
    target.tvSlice = finder.castView(view, R.id.tv_slice, "field 'tvSlice'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.ll_add, "field 'llAdd'");
    target.llAdd = view;
    view = finder.findRequiredView(source, R.id.divider, "field 'divider'");
    target.divider = view;
  }

  @Override
  public void unbind(T target) {
    target.ivCheck = null;
    target.ivLogo = null;
    target.tvName = null;
    target.tvSlice = null;
    target.tvPrice = null;
    target.tvNum = null;
    target.llAdd = null;
    target.divider = null;
  }
}
