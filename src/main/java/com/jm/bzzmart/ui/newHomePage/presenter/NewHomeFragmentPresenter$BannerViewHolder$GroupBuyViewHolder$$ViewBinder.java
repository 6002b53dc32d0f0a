/*
 * Binds GroupBuyViewHolder's nine views from a group-buy cell by id and casts each to the field's
 * type. They are the product image, the like and clock icons, the end time, the image frame, both
 * prices, the sold count and the outer container. unbind nulls the same nine fields, so the holder
 * drops its references to them.
 */
package com.jm.bzzmart.ui.newHomePage.presenter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;

public class NewHomeFragmentPresenter$BannerViewHolder$GroupBuyViewHolder$$ViewBinder<T extends NewHomeFragmentPresenter.BannerViewHolder.GroupBuyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required and scoped to source, this cell's item view; a missing id fails
    // with the quoted field name.
    view = finder.findRequiredView(source, R.id.group_buy_iv, "field 'groupBuyIv'");
    target.groupBuyIv = finder.castView(view, R.id.group_buy_iv, "field 'groupBuyIv'");
    view = finder.findRequiredView(source, R.id.like_iv, "field 'likeIv'");
    target.likeIv = finder.castView(view, R.id.like_iv, "field 'likeIv'");
    view = finder.findRequiredView(source, R.id.clock_iv, "field 'clockIv'");
    target.clockIv = finder.castView(view, R.id.clock_iv, "field 'clockIv'");
    view = finder.findRequiredView(source, R.id.end_time_tv, "field 'endTimeTv'");
    target.endTimeTv = finder.castView(view, R.id.end_time_tv, "field 'endTimeTv'");
    view = finder.findRequiredView(source, R.id.product_fl, "field 'productFl'");
    target.productFl = finder.castView(view, R.id.product_fl, "field 'productFl'");
    // current_price_tv and normal_price_tv are the same ids the sale cell uses, which works
    // because each binder searches only its own cell.
    view = finder.findRequiredView(source, R.id.current_price_tv, "field 'currentPriceTv'");
    target.currentPriceTv = finder.castView(view, R.id.current_price_tv, "field 'currentPriceTv'");
    view = finder.findRequiredView(source, R.id.normal_price_tv, "field 'normalPriceTv'");
    target.normalPriceTv = finder.castView(view, R.id.normal_price_tv, "field 'normalPriceTv'");
    view = finder.findRequiredView(source, R.id.bought_tv, "field 'boughtTv'");
    target.boughtTv = finder.castView(view, R.id.bought_tv, "field 'boughtTv'");
    // The field localServiceLl is bound from local_service_ll inside this cell, not from the home
    // row's section with that id.
    view = finder.findRequiredView(source, R.id.local_service_ll, "field 'localServiceLl'");
    target.localServiceLl = finder.castView(view, R.id.local_service_ll, "field 'localServiceLl'");
  }

  @Override public void unbind(T target) {
    target.groupBuyIv = null;
    target.likeIv = null;
    target.clockIv = null;
    target.endTimeTv = null;
    target.productFl = null;
    target.currentPriceTv = null;
    target.normalPriceTv = null;
    target.boughtTv = null;
    target.localServiceLl = null;
  }
}
