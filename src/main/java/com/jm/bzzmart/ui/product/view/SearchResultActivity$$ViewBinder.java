/*
 * Wires SearchResultActivity's view fields and click handling to its inflated layout using
 * ButterKnife. bind looks up each view by resource id through the Finder, casts it to the field's
 * declared type and stores it on the target. Twelve of the views also get a debouncing click
 * listener, and each of those listeners forwards to the single target.onViewClicked, which tells
 * the sources apart by view id. unbind later sets each of the 29 stored fields back to null so the
 * activity stops referring to the views.
 */
package com.jm.bzzmart.ui.product.view;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jm.bzzmart.R;
import com.jm.bzzmart.widget.pull.PullRecycler;
import com.jm.bzzmart.widget.view.SeekBarPressure;
import com.jm.bzzmart.widget.view.TagsView;

/**
 * The type parameter lets the same binder serve SearchResultActivity or a subclass, since every
 * field it writes is declared on SearchResultActivity and is reachable from this package.
 */
public class SearchResultActivity$$ViewBinder<T extends SearchResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each block overwrites it before reading it.
    View view;
    view = finder.findRequiredView(source, R.id.quantity_tv, "field 'tvQuantity'");
    // castView checks the found view against the field's type, so changing a field's type in the
    // activity also requires the layout element with that id to be of a compatible class.
    target.tvQuantity = finder.castView(view, R.id.quantity_tv, "field 'tvQuantity'");
    view = finder.findRequiredView(source, R.id.tv_sort, "field 'tvPriceLabel'");
    target.tvPriceLabel = finder.castView(view, R.id.tv_sort, "field 'tvPriceLabel'");
    view = finder.findRequiredView(source, R.id.tv_filter_label, "field 'tvFilterLabel'");
    target.tvFilterLabel = finder.castView(view, R.id.tv_filter_label, "field 'tvFilterLabel'");
    view = finder.findRequiredView(source, R.id.pull_recycler, "field 'pullRecycler'");
    target.pullRecycler = finder.castView(view, R.id.pull_recycler, "field 'pullRecycler'");
    // drawerLayout and drawer are bound separately because the activity opens and closes the
    // drawer by passing drawer to drawerLayout.
    view = finder.findRequiredView(source, R.id.drawer_layout, "field 'drawerLayout'");
    target.drawerLayout = finder.castView(view, R.id.drawer_layout, "field 'drawerLayout'");
    view = finder.findRequiredView(source, R.id.drawer, "field 'drawer'");
    target.drawer = finder.castView(view, R.id.drawer, "field 'drawer'");
    view = finder.findRequiredView(source, R.id.v_tags_category, "field 'vTagsCategory'");
    target.vTagsCategory = finder.castView(view, R.id.v_tags_category, "field 'vTagsCategory'");
    view = finder.findRequiredView(source, R.id.v_tags_sold_by, "field 'vTagsSoldBy'");
    target.vTagsSoldBy = finder.castView(view, R.id.v_tags_sold_by, "field 'vTagsSoldBy'");
    view = finder.findRequiredView(source, R.id.v_tags_shipping, "field 'vTagsShipping'");
    target.vTagsShipping = finder.castView(view, R.id.v_tags_shipping, "field 'vTagsShipping'");
    view = finder.findRequiredView(source, R.id.search_title_tv, "field 'searchTitleTV'");
    target.searchTitleTV = finder.castView(view, R.id.search_title_tv, "field 'searchTitleTV'");
    view = finder.findRequiredView(source, R.id.sort_slide_down_ll, "field 'sortSlideDownLl'");
    target.sortSlideDownLl = finder.castView(view, R.id.sort_slide_down_ll, "field 'sortSlideDownLl'");
    view = finder.findRequiredView(source, R.id.line1_iv, "field 'line1Iv'");
    target.line1Iv = finder.castView(view, R.id.line1_iv, "field 'line1Iv'");
    // The description names both the field and the handler because this id serves both; the same
    // found view is then given the click listener.
    view = finder.findRequiredView(source, R.id.ll_sort, "field 'llSortPrice' and method 'onViewClicked'");
    target.llSortPrice = finder.castView(view, R.id.ll_sort, "field 'llSortPrice'");
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // debounced, so a rapid double tap reaches onViewClicked once. target is final so the
    // anonymous listener can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_filter, "field 'llFilter' and method 'onViewClicked'");
    target.llFilter = finder.castView(view, R.id.ll_filter, "field 'llFilter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_back, "field 'flBack' and method 'onViewClicked'");
    target.flBack = finder.castView(view, R.id.fl_back, "field 'flBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_layout, "field 'titleLayout'");
    target.titleLayout = finder.castView(view, R.id.title_layout, "field 'titleLayout'");
    view = finder.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = finder.castView(view, R.id.tv_reset, "field 'tvReset'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.new_in_ll, "field 'newInLl' and method 'onViewClicked'");
    target.newInLl = finder.castView(view, R.id.new_in_ll, "field 'newInLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.high_to_low_ll, "field 'highToLowLl' and method 'onViewClicked'");
    target.highToLowLl = finder.castView(view, R.id.high_to_low_ll, "field 'highToLowLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.low_to_high_ll, "field 'lowToHighLl' and method 'onViewClicked'");
    target.lowToHighLl = finder.castView(view, R.id.low_to_high_ll, "field 'lowToHighLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // blank_view takes clicks so that a tap outside the open sort dropdown reaches onViewClicked,
    // which closes the dropdown.
    view = finder.findRequiredView(source, R.id.blank_view, "field 'blankView' and method 'onViewClicked'");
    // No cast is needed here because the blankView field is declared as a plain View.
    target.blankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.new_in_iv, "field 'newInIv'");
    target.newInIv = finder.castView(view, R.id.new_in_iv, "field 'newInIv'");
    view = finder.findRequiredView(source, R.id.low_to_high_iv, "field 'lowToHighIv'");
    target.lowToHighIv = finder.castView(view, R.id.low_to_high_iv, "field 'lowToHighIv'");
    view = finder.findRequiredView(source, R.id.high_to_low_iv, "field 'highToLowIv'");
    target.highToLowIv = finder.castView(view, R.id.high_to_low_iv, "field 'highToLowIv'");
    view = finder.findRequiredView(source, R.id.min_filter, "field 'minFilter'");
    target.minFilter = finder.castView(view, R.id.min_filter, "field 'minFilter'");
    view = finder.findRequiredView(source, R.id.max_filter, "field 'maxFilter'");
    target.maxFilter = finder.castView(view, R.id.max_filter, "field 'maxFilter'");
    view = finder.findRequiredView(source, R.id.seekBar_tg2, "field 'seekBarPressures'");
    target.seekBarPressures = finder.castView(view, R.id.seekBar_tg2, "field 'seekBarPressures'");
    // close_iv is both stored and clickable; its click closes the filter drawer.
    view = finder.findRequiredView(source, R.id.close_iv, "field 'closeIv' and method 'onViewClicked'");
    target.closeIv = finder.castView(view, R.id.close_iv, "field 'closeIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // grid_iv and search_iv only receive click listeners and have no field, so unbind has nothing
    // to clear for them.
    view = finder.findRequiredView(source, R.id.grid_iv, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search_iv, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvQuantity = null;
    target.tvPriceLabel = null;
    target.tvFilterLabel = null;
    target.pullRecycler = null;
    target.drawerLayout = null;
    target.drawer = null;
    target.vTagsCategory = null;
    target.vTagsSoldBy = null;
    target.vTagsShipping = null;
    target.searchTitleTV = null;
    target.sortSlideDownLl = null;
    target.line1Iv = null;
    target.llSortPrice = null;
    target.llFilter = null;
    target.flBack = null;
    target.titleLayout = null;
    target.tvReset = null;
    target.tvConfirm = null;
    target.newInLl = null;
    target.highToLowLl = null;
    target.lowToHighLl = null;
    target.blankView = null;
    target.newInIv = null;
    target.lowToHighIv = null;
    target.highToLowIv = null;
    target.minFilter = null;
    target.maxFilter = null;
    target.seekBarPressures = null;
    target.closeIv = null;
  }
}
