/*
 * Binds the product-detail screen's views to the activity's fields and wires up its clicks. bind
 * looks up each id in source through the finder, casts the view to the field's type and stores it
 * on target. For clickable ids it also attaches a debouncing listener that forwards to
 * target.onViewClicked. Every listener calls that one method with the clicked view, so the
 * activity has to tell the views apart by id. unbind clears the same fields, so fields are only
 * usable between a bind and the matching unbind.
 */
package com.jm.bzzmart.ui.newProductDetail.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jm.bzzmart.R;

public class NewProductDetailActivity$$ViewBinder<T extends NewProductDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup; right after each assignment it still holds the view just found,
    // which is why the setOnClickListener call that follows attaches to that same view.
    View view;
    // findRequiredView throws, naming the quoted field and method, if fl_back is absent from
    // source. Because lookups run strictly in order, a failure here or further down leaves every
    // earlier field already assigned.
    view = finder.findRequiredView(source, R.id.fl_back, "field 'flBack' and method 'onViewClicked'");
    target.flBack = finder.castView(view, R.id.fl_back, "field 'flBack'");
    // DebouncingOnClickListener only calls doClick while its shared enabled flag is set. After one
    // click it ignores clicks on any debounced view until the main thread runs the posted reset,
    // so two near-simultaneous taps on different buttons here produce one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is declared final in the signature so this anonymous listener can capture it;
        // each listener keeps a reference to the activity for as long as the view holds that
        // listener.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = finder.castView(view, R.id.tv_add, "field 'tvAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_buy_now, "field 'tvBuyNow' and method 'onViewClicked'");
    target.tvBuyNow = finder.castView(view, R.id.tv_buy_now, "field 'tvBuyNow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.v_layer, "field 'vLayer' and method 'onViewClicked'");
    // vLayer is stored as the plain View from the lookup with no castView step, unlike most fields
    // here; ivDetail, ivInformation and ivReview below are stored the same way.
    target.vLayer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view with id vp goes into the pullRecycler field and also forwards clicks; the
    // description string names pullRecycler, so a missing or wrongly typed vp is reported under
    // that field name.
    view = finder.findRequiredView(source, R.id.vp, "field 'pullRecycler' and method 'onViewClicked'");
    target.pullRecycler = finder.castView(view, R.id.vp, "field 'pullRecycler'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_detail and iv_detail get no listener; of this group only ll_detail forwards clicks, and
    // the information and review groups below repeat the same pattern.
    view = finder.findRequiredView(source, R.id.tv_detail, "field 'tvDetail'");
    target.tvDetail = finder.castView(view, R.id.tv_detail, "field 'tvDetail'");
    view = finder.findRequiredView(source, R.id.iv_detail, "field 'ivDetail'");
    target.ivDetail = view;
    view = finder.findRequiredView(source, R.id.ll_detail, "field 'llDetail' and method 'onViewClicked'");
    target.llDetail = finder.castView(view, R.id.ll_detail, "field 'llDetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_information, "field 'tvInformation'");
    target.tvInformation = finder.castView(view, R.id.tv_information, "field 'tvInformation'");
    view = finder.findRequiredView(source, R.id.iv_information, "field 'ivInformation'");
    target.ivInformation = view;
    view = finder.findRequiredView(source, R.id.ll_information, "field 'llInformation' and method 'onViewClicked'");
    target.llInformation = finder.castView(view, R.id.ll_information, "field 'llInformation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_review, "field 'tvReview'");
    target.tvReview = finder.castView(view, R.id.tv_review, "field 'tvReview'");
    view = finder.findRequiredView(source, R.id.iv_review, "field 'ivReview'");
    target.ivReview = view;
    view = finder.findRequiredView(source, R.id.ll_review, "field 'llReview' and method 'onViewClicked'");
    target.llReview = finder.castView(view, R.id.ll_review, "field 'llReview'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_home, "field 'llHome' and method 'onViewClicked'");
    target.llHome = finder.castView(view, R.id.ll_home, "field 'llHome'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_cart, "field 'llCart' and method 'onViewClicked'");
    target.llCart = finder.castView(view, R.id.ll_cart, "field 'llCart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_contact, "field 'llContact' and method 'onViewClicked'");
    target.llContact = finder.castView(view, R.id.ll_contact, "field 'llContact'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_wish, "field 'llWish' and method 'onViewClicked'");
    target.llWish = finder.castView(view, R.id.ll_wish, "field 'llWish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_account, "field 'llAccount' and method 'onViewClicked'");
    target.llAccount = finder.castView(view, R.id.ll_account, "field 'llAccount'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = finder.castView(view, R.id.ll_search, "field 'llSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llNavigation is bound without a click listener, unlike the ll_home through ll_search views
    // before it.
    view = finder.findRequiredView(source, R.id.ll_navigation, "field 'llNavigation'");
    target.llNavigation = finder.castView(view, R.id.ll_navigation, "field 'llNavigation'");
    view = finder.findRequiredView(source, R.id.iv_select, "field 'ivSelect' and method 'onViewClicked'");
    target.ivSelect = finder.castView(view, R.id.iv_select, "field 'ivSelect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_to_cart, "field 'ivToCart' and method 'onViewClicked'");
    target.ivToCart = finder.castView(view, R.id.iv_to_cart, "field 'ivToCart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls every field bind assigned, in the same order. The click listeners attached in bind are
   * not removed here, so they stay on the views and keep their reference to target.
   */
  @Override
  public void unbind(T target) {
    target.flBack = null;
    target.tvAdd = null;
    target.tvBuyNow = null;
    target.vLayer = null;
    target.pullRecycler = null;
    target.tvDetail = null;
    target.ivDetail = null;
    target.llDetail = null;
    target.tvInformation = null;
    target.ivInformation = null;
    target.llInformation = null;
    target.tvReview = null;
    target.ivReview = null;
    target.llReview = null;
    target.ivClose = null;
    target.llHome = null;
    target.llCart = null;
    target.llContact = null;
    target.llWish = null;
    target.llAccount = null;
    target.llSearch = null;
    target.llNavigation = null;
    target.ivSelect = null;
    target.ivToCart = null;
  }
}
