/*
 * Finds the cart's coupon row text view by id, casts it to DrawableTextView and stores it in the
 * holder; unbind sets the field back to null.
 */
package com.jm.bzzmart.ui.newHomePage.presenter;

import android.view.View;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;
import com.jm.bzzmart.widget.view.DrawableTextView;

public class NewMyCartPresenter$CartAdapter$CouponViewHolder$$ViewBinder<T extends NewMyCartPresenter.CartAdapter.CouponViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_next_coupon, "field 'tvNextCoupon'");
    // castView reports a wrong widget type using the same field description.
    target.tvNextCoupon = finder.<DrawableTextView>castView(view, R.id.tv_next_coupon, "field 'tvNextCoupon'");
  }

  @Override
  public void unbind(T target) {
    target.tvNextCoupon = null;
  }
}
