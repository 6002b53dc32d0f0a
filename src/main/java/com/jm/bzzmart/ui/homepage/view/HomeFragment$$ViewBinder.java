/*
 * Wires HomeFragment's bound views and click handlers from a layout source and clears them again
 * on unbind. bind looks up each view by id, casts it into the matching target field and, for the
 * message, search and location views, routes taps to the single onViewClicked handler. unbind
 * nulls the same five fields, so it must only follow a bind on the same target.
 */
package com.jm.bzzmart.ui.homepage.view;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jm.bzzmart.R;
import com.jm.bzzmart.widget.pull.PullRecycler;
import com.jm.bzzmart.widget.view.MessageLayout;
import com.jm.bzzmart.widget.view.SeekBarPressure;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with this description if the id is missing from the source layout,
    // so the error names the field and method that needed it.
    view = finder.findRequiredView(source, R.id.v_message, "field 'vMessage' and method 'onViewClicked'");
    target.vMessage = finder.castView(view, R.id.v_message, "field 'vMessage'");
    // The debouncing listener drops repeat taps that arrive before the previous click has been
    // dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.search_ll, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = finder.castView(view, R.id.search_ll, "field 'llSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.pull_recycler, "field 'pullRecycler'");
    target.pullRecycler = finder.castView(view, R.id.pull_recycler, "field 'pullRecycler'");
    view = finder.findRequiredView(source, R.id.view_stub, "field 'viewStub'");
    target.viewStub = finder.castView(view, R.id.view_stub, "field 'viewStub'");
    view = finder.findRequiredView(source, R.id.seekBar_tg2, "field 'seekBarPressures'");
    target.seekBarPressures = finder.castView(view, R.id.seekBar_tg2, "field 'seekBarPressures'");
    // The location view gets only a click listener and no field, which is why unbind has nothing
    // to clear for it.
    view = finder.findRequiredView(source, R.id.fl_location, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Only fields are nulled; the click listeners stay attached to the views, which are released
   * with the layout.
   */
  @Override public void unbind(T target) {
    target.vMessage = null;
    target.llSearch = null;
    target.pullRecycler = null;
    target.viewStub = null;
    target.seekBarPressures = null;
  }
}
