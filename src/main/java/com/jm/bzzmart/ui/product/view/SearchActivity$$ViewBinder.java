/*
 * Binds the search screen's views to SearchActivity's fields. bind looks up each required view by
 * resource id in the source, casts it to the field's type and stores it. It also routes clicks on
 * the back and delete views to the activity's onViewClicked through debounced listeners. unbind
 * clears the same six fields, so the activity keeps no view references after unbinding.
 */
package com.jm.bzzmart.ui.product.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jm.bzzmart.R;

public class SearchActivity$$ViewBinder<T extends com.jm.bzzmart.ui.product.view.SearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent, so the layout must
    // contain all six ids.
    view = finder.findRequiredView(source, R.id.et_input, "field 'etInput'");
    target.etInput = finder.castView(view, R.id.et_input, "field 'etInput'");
    view = finder.findRequiredView(source, R.id.history_tags, "field 'historyTags'");
    target.historyTags = finder.castView(view, R.id.history_tags, "field 'historyTags'");
    view = finder.findRequiredView(source, R.id.fl_back, "field 'flBack' and method 'onViewClicked'");
    target.flBack = finder.castView(view, R.id.fl_back, "field 'flBack'");
    // The debouncing listener suppresses rapid repeat clicks before they reach onViewClicked,
    // which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.search_ll, "field 'searchLl'");
    target.searchLl = finder.castView(view, R.id.search_ll, "field 'searchLl'");
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.historyHeaderRv, "field 'historyHeaderRv'");
    target.historyHeaderRv = finder.castView(view, R.id.historyHeaderRv, "field 'historyHeaderRv'");
  }

  @Override
  public void unbind(T target) {
    // Mirrors bind field for field; any view bound above must also be nulled here.
    target.etInput = null;
    target.historyTags = null;
    target.flBack = null;
    target.searchLl = null;
    target.ivDelete = null;
    target.historyHeaderRv = null;
  }
}
