/*
 * Attaches the coupon row's text view to CartAdapter.CouponViewHolder by looking it up by id in
 * bind, and drops that reference again in unbind.
 */
package com.jm.bzzmart.ui.homepage.presenter;

import android.view.View;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;

public class MyCartPresenter$CartAdapter$CouponViewHolder$$ViewBinder<T extends MyCartPresenter.CartAdapter.CouponViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Throws if the layout has no tv_next_coupon; the quoted string names the field in that
        // error.
        target.tvNextCoupon = finder.castView((View) finder.findRequiredView(source, R.id.tv_next_coupon, "field 'tvNextCoupon'"), R.id.tv_next_coupon, "field 'tvNextCoupon'");
    }

    @Override
    public void unbind(T target) {
        target.tvNextCoupon = null;
    }
}
