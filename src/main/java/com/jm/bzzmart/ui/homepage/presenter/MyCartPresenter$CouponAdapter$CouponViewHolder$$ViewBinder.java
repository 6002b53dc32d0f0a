/*
 * Binds the six views of one coupon list entry into CouponAdapter.CouponViewHolder. Each lookup is
 * required, so a layout missing any of these ids fails at bind time with the quoted field name.
 * unbind sets the same six fields to null.
 */
package com.jm.bzzmart.ui.homepage.presenter;

import android.view.View;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;

public class MyCartPresenter$CouponAdapter$CouponViewHolder$$ViewBinder<T extends MyCartPresenter.CouponAdapter.CouponViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The id coupon_recycle_view_layout is cast to an ImageView, which matches the field's
        // type rather than a layout class.
        target.couponRecycleViewLayout = finder.castView((View) finder.findRequiredView(source, R.id.coupon_recycle_view_layout, "field 'couponRecycleViewLayout'"), R.id.coupon_recycle_view_layout, "field 'couponRecycleViewLayout'");
        target.couponRecycleViewAdtCode = finder.castView((View) finder.findRequiredView(source, R.id.coupon_recycle_view_adt_code, "field 'couponRecycleViewAdtCode'"), R.id.coupon_recycle_view_adt_code, "field 'couponRecycleViewAdtCode'");
        target.couponRecycleViewAdtNumber = finder.castView((View) finder.findRequiredView(source, R.id.coupon_recycle_view_adt_number, "field 'couponRecycleViewAdtNumber'"), R.id.coupon_recycle_view_adt_number, "field 'couponRecycleViewAdtNumber'");
        // The spelling Tital is shared by the field and the id, so a rename has to change both
        // together.
        target.couponRecycleViewAdtTital = finder.castView((View) finder.findRequiredView(source, R.id.coupon_recycle_view_adt_tital, "field 'couponRecycleViewAdtTital'"), R.id.coupon_recycle_view_adt_tital, "field 'couponRecycleViewAdtTital'");
        // The start and end time ids use camel case, unlike the others; the id in R and this
        // lookup must match exactly.
        target.couponRecycleViewAdtBeginningTime = finder.castView((View) finder.findRequiredView(source, R.id.coupon_recycle_view_adt_beginningTime, "field 'couponRecycleViewAdtBeginningTime'"), R.id.coupon_recycle_view_adt_beginningTime, "field 'couponRecycleViewAdtBeginningTime'");
        target.couponRecycleViewAdtTimeToEnd = finder.castView((View) finder.findRequiredView(source, R.id.coupon_recycle_view_adt_timeToEnd, "field 'couponRecycleViewAdtTimeToEnd'"), R.id.coupon_recycle_view_adt_timeToEnd, "field 'couponRecycleViewAdtTimeToEnd'");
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
