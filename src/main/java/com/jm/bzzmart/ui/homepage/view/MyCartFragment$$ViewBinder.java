/*
 * Wires the cart screen's views into a MyCartFragment: bind looks up each view by resource id in
 * source, stores it in the fragment's package-visible field and attaches listeners, and unbind
 * clears those fields again. Every click listener hands off to target.onViewClicked, which tells
 * the views apart by id. The check box hands off to target.onCheckedChanged. The fragment's view
 * fields stay null until bind has run.
 */
package com.jm.bzzmart.ui.homepage.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jm.bzzmart.R;
import com.jm.bzzmart.widget.pull.PullRecycler;

@SuppressWarnings("ALL")
public class MyCartFragment$$ViewBinder<T extends MyCartFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is absent from source, so
    // every id here must exist in the inflated layout. The same View is then cast for the field
    // and used for the listener.
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = finder.castView(view, R.id.tv_edit, "field 'tvEdit'");
    // ButterKnife's DebouncingOnClickListener ignores a click that follows another debounced click
    // too closely, so rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pull_recycler, "field 'pullRecycler'");
    target.pullRecycler = finder.castView(view, R.id.pull_recycler, "field 'pullRecycler'");
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkbox' and method 'onCheckedChanged'");
    // The check box is a CompoundButton, and only that type offers setOnCheckedChangeListener,
    // hence the cast below.
    target.checkbox = finder.castView(view, R.id.checkbox, "field 'checkbox'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.onCheckedChanged(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_check_out, "field 'tvCheckOut' and method 'onViewClicked'");
    target.tvCheckOut = finder.castView(view, R.id.tv_check_out, "field 'tvCheckOut'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom'");
    target.rlBottom = finder.castView(view, R.id.rl_bottom, "field 'rlBottom'");
    view = finder.findRequiredView(source, R.id.rl_bottom1, "field 'rlBottom1'");
    target.rlBottom1 = finder.castView(view, R.id.rl_bottom1, "field 'rlBottom1'");
    view = finder.findRequiredView(source, R.id.rl_bottom2, "field 'rlBottom2'");
    target.rlBottom2 = finder.castView(view, R.id.rl_bottom2, "field 'rlBottom2'");
    view = finder.findRequiredView(source, R.id.tv_total, "field 'tvTotal'");
    target.tvTotal = finder.castView(view, R.id.tv_total, "field 'tvTotal'");
    view = finder.findRequiredView(source, R.id.v_layer, "field 'vLayer'");
    // No cast is needed because the field is a plain View; the view is only shown and hidden as a
    // dim layer.
    target.vLayer = view;
    // These three views are wired for clicks only and no field keeps them, so unbind has nothing
    // to clear for them.
    view = finder.findRequiredView(source, R.id.tv_add_like, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_delete, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.v_message, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared here; the listeners attached in bind stay on the
    // views.
    target.tvEdit = null;
    target.pullRecycler = null;
    target.checkbox = null;
    target.tvCheckOut = null;
    target.rlBottom = null;
    target.rlBottom1 = null;
    target.rlBottom2 = null;
    target.tvTotal = null;
    target.vLayer = null;
  }
}
