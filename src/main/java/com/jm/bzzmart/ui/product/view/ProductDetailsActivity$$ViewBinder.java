/*
 * Connects the activity's view fields to views in its layout by resource id and routes clicks on
 * five of them to the activity's onViewClicked. bind must run before the activity reads any of
 * these fields. unbind clears every field it set.
 */
package com.jm.bzzmart.ui.product.view;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jm.bzzmart.R;
import com.jm.bzzmart.widget.adapter.MyViewPager;

public class ProductDetailsActivity$$ViewBinder<T extends ProductDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when the id is not in the layout, and uses the quoted description in
   * the error message. castView converts the found view to the field's type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fl_back, "field 'flBack' and method 'onViewClicked'");
    target.flBack = finder.castView(view, R.id.fl_back, "field 'flBack'");
    // A DebouncingOnClickListener drops a rapid repeat click, so one tap cannot start the same
    // action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These fields only receive views. No click handling is attached to them.
    target.tabLayout = finder.castView(finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'");
    target.vp = finder.castView(finder.findRequiredView(source, R.id.vp, "field 'vp'"), R.id.vp, "field 'vp'");
    // vLayer and vDivider are kept as plain View, so they need no cast.
    target.vLayer = finder.findRequiredView(source, R.id.v_layer, "field 'vLayer'");
    target.ivLike = finder.castView(finder.findRequiredView(source, R.id.iv_like, "field 'ivLike'"), R.id.iv_like, "field 'ivLike'");
    view = finder.findRequiredView(source, R.id.tv_add_cart, "field 'tvAddCart' and method 'onViewClicked'");
    target.tvAddCart = finder.castView(view, R.id.tv_add_cart, "field 'tvAddCart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_buy, "field 'tvBuyNow' and method 'onViewClicked'");
    target.tvBuyNow = finder.castView(view, R.id.tv_buy, "field 'tvBuyNow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_liked, "field 'llLiked' and method 'onViewClicked'");
    target.llLiked = finder.castView(view, R.id.ll_liked, "field 'llLiked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_shop_cart, "field 'flShopCart' and method 'onViewClicked'");
    target.flShopCart = finder.castView(view, R.id.fl_shop_cart, "field 'flShopCart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vDivider = finder.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  /**
   * Nulls each field that bind assigned, so the views are not reached through the activity after
   * unbinding.
   */
  @Override
  public void unbind(T target) {
    target.flBack = null;
    target.tabLayout = null;
    target.vp = null;
    target.vLayer = null;
    target.ivLike = null;
    target.tvAddCart = null;
    target.tvBuyNow = null;
    target.llLiked = null;
    target.flShopCart = null;
    target.vDivider = null;
  }
}
