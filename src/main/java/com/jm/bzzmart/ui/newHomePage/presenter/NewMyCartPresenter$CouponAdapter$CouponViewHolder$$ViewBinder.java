/*
 * Binds a coupon picker row for CouponAdapter. A background ImageView and five text views are
 * found by id and assigned to the holder's fields, and unbind releases all six.
 */
package com.jm.bzzmart.ui.newHomePage.presenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;

public class NewMyCartPresenter$CouponAdapter$CouponViewHolder$$ViewBinder<T extends NewMyCartPresenter.CouponAdapter.CouponViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // coupon_recycle_view_layout is bound as an ImageView, so the layout must declare an ImageView
    // under this id or castView fails with the field description.
    view = finder.findRequiredView(source, R.id.coupon_recycle_view_layout, "field 'couponRecycleViewLayout'");
    target.couponRecycleViewLayout = finder.<ImageView>castView(view, R.id.coupon_recycle_view_layout, "field 'couponRecycleViewLayout'");
    // When the holder binds, the adt_code view gets the coupon name, adt_number the price,
    // adt_tital the message, and the two time views the start and end times.
    view = finder.findRequiredView(source, R.id.coupon_recycle_view_adt_code, "field 'couponRecycleViewAdtCode'");
    target.couponRecycleViewAdtCode = finder.<TextView>castView(view, R.id.coupon_recycle_view_adt_code, "field 'couponRecycleViewAdtCode'");
    view = finder.findRequiredView(source, R.id.coupon_recycle_view_adt_number, "field 'couponRecycleViewAdtNumber'");
    target.couponRecycleViewAdtNumber = finder.<TextView>castView(view, R.id.coupon_recycle_view_adt_number, "field 'couponRecycleViewAdtNumber'");
    view = finder.findRequiredView(source, R.id.coupon_recycle_view_adt_tital, "field 'couponRecycleViewAdtTital'");
    target.couponRecycleViewAdtTital = finder.<TextView>castView(view, R.id.coupon_recycle_view_adt_tital, "field 'couponRecycleViewAdtTital'");
    view = finder.findRequiredView(source, R.id.coupon_recycle_view_adt_beginningTime, "field 'couponRecycleViewAdtBeginningTime'");
    target.couponRecycleViewAdtBeginningTime = finder.<TextView>castView(view, R.id.coupon_recycle_view_adt_beginningTime, "field 'couponRecycleViewAdtBeginningTime'");
    view = finder.findRequiredView(source, R.id.coupon_recycle_view_adt_timeToEnd, "field 'couponRecycleViewAdtTimeToEnd'");
    target.couponRecycleViewAdtTimeToEnd = finder.<TextView>castView(view, R.id.coupon_recycle_view_adt_timeToEnd, "field 'couponRecycleViewAdtTimeToEnd'");
  }

  @Override
  public void unbind(T target) {
    target.couponRecycleViewLayout = null;
    target.couponRecycleViewAdtCode = null;
    target.couponRecycleViewAdtNumber = null;
    target.couponRecycleViewAdtTital = null;
    target.couponRecycleViewAdtBeginningTime = null;
    target.couponRecycleViewAdtTimeToEnd = null;
  }
}
