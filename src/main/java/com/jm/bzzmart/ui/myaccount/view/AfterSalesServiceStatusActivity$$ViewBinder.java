/*
 * Looks up each widget of AfterSalesServiceStatusActivity inside a view source and stores it in
 * the matching package-private field of the target, then clears those fields again. bind reuses
 * one local view variable for every widget. For each one, findRequiredView locates the id and
 * castView converts the result to the field's declared type, TextView or ImageView. The quoted
 * description names the field in the error ButterKnife raises when an id is missing or the cast
 * fails. unbind nulls the same fourteen fields, so the activity keeps no widget references after
 * teardown.
 */
package com.jm.bzzmart.ui.myaccount.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;

public class AfterSalesServiceStatusActivity$$ViewBinder<T extends AfterSalesServiceStatusActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The lookups run in order and every one is required. A layout lacking tv_contact, for example,
   * leaves the four fields before it set and throws before tvContactNumber is reached.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_tracking_no, "field 'tvTrackingNo'");
    target.tvTrackingNo = finder.castView(view, R.id.tv_tracking_no, "field 'tvTrackingNo'");
    view = finder.findRequiredView(source, R.id.tv_apply_date, "field 'tvApplyDate'");
    target.tvApplyDate = finder.castView(view, R.id.tv_apply_date, "field 'tvApplyDate'");
    view = finder.findRequiredView(source, R.id.tv_service_required, "field 'tvServiceRequired'");
    target.tvServiceRequired = finder.castView(view, R.id.tv_service_required, "field 'tvServiceRequired'");
    view = finder.findRequiredView(source, R.id.tv_refund_to, "field 'tvRefundTo'");
    target.tvRefundTo = finder.castView(view, R.id.tv_refund_to, "field 'tvRefundTo'");
    view = finder.findRequiredView(source, R.id.tv_contact, "field 'tvContact'");
    target.tvContact = finder.castView(view, R.id.tv_contact, "field 'tvContact'");
    view = finder.findRequiredView(source, R.id.tv_contact_number, "field 'tvContactNumber'");
    target.tvContactNumber = finder.castView(view, R.id.tv_contact_number, "field 'tvContactNumber'");
    view = finder.findRequiredView(source, R.id.tv_refund_quires, "field 'tvRefundQuires'");
    target.tvRefundQuires = finder.castView(view, R.id.tv_refund_quires, "field 'tvRefundQuires'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    // castView takes ImageView here from the assignment target, so a different widget type under
    // this id fails during bind rather than later.
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
    target.ivPic = finder.castView(view, R.id.iv_pic, "field 'ivPic'");
    view = finder.findRequiredView(source, R.id.tv_product_name, "field 'tvProductName'");
    target.tvProductName = finder.castView(view, R.id.tv_product_name, "field 'tvProductName'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_quantity, "field 'tvQuantity'");
    target.tvQuantity = finder.castView(view, R.id.tv_quantity, "field 'tvQuantity'");
    view = finder.findRequiredView(source, R.id.tv_status_desc, "field 'tvStatusDesc'");
    target.tvStatusDesc = finder.castView(view, R.id.tv_status_desc, "field 'tvStatusDesc'");
    view = finder.findRequiredView(source, R.id.iv_status, "field 'ivStatus'");
    target.ivStatus = finder.castView(view, R.id.iv_status, "field 'ivStatus'");
  }

  /**
   * Must mirror bind field for field; any field left out here would keep pointing at the old view.
   */
  @Override public void unbind(T target) {
    target.tvTrackingNo = null;
    target.tvApplyDate = null;
    target.tvServiceRequired = null;
    target.tvRefundTo = null;
    target.tvContact = null;
    target.tvContactNumber = null;
    target.tvRefundQuires = null;
    target.tvStatus = null;
    target.ivPic = null;
    target.tvProductName = null;
    target.tvPrice = null;
    target.tvQuantity = null;
    target.tvStatusDesc = null;
    target.ivStatus = null;
  }
}
