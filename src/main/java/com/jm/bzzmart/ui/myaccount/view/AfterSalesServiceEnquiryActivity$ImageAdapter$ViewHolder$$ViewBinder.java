/*
 * Binds an image-grid cell: bind finds the thumbnail and the delete label in the item view by ID,
 * casts them and stores them on the ViewHolder, failing if either ID is missing. unbind nulls both
 * fields.
 */
package com.jm.bzzmart.ui.myaccount.view;

import android.view.View;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;

public class AfterSalesServiceEnquiryActivity$ImageAdapter$ViewHolder$$ViewBinder<T extends AfterSalesServiceEnquiryActivity.ImageAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'");
    target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
  }

  @Override
  public void unbind(T target) {
    target.ivImage = null;
    target.tvDelete = null;
  }
}
