/*
 * ButterKnife binder for NewMyCartFragment. bind looks up each required view by id in the source,
 * casts it into the fragment's matching field, and routes clicks and checkbox changes to the
 * fragment's onViewClicked and onCheckedChanged. unbind later clears the field references. Any id
 * missing from the layout makes findRequiredView fail, so layout ids and these lookups must change
 * together.
 */
package com.jm.bzzmart.ui.newHomePage.view;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jm.bzzmart.R;

public class NewMyCartFragment$$ViewBinder<T extends NewMyCartFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every view that needs a listener after its field has been
    // assigned.
    View view;
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = finder.castView(view, R.id.tv_edit, "field 'tvEdit'");
    // The debounced listener lets rapid repeated taps reach onViewClicked only once; the fragment
    // tells the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.pullRecycler = finder.castView(finder.findRequiredView(source, R.id.pull_recycler, "field 'pullRecycler'"), R.id.pull_recycler, "field 'pullRecycler'");
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkbox' and method 'onCheckedChanged'");
    target.checkbox = finder.castView(view, R.id.checkbox, "field 'checkbox'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_check_out, "field 'tvCheckOut' and method 'onViewClicked'");
    target.tvCheckOut = finder.castView(view, R.id.tv_check_out, "field 'tvCheckOut'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlBottom = finder.castView(finder.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom'"), R.id.rl_bottom, "field 'rlBottom'");
    target.rlBottom1 = finder.castView(finder.findRequiredView(source, R.id.rl_bottom1, "field 'rlBottom1'"), R.id.rl_bottom1, "field 'rlBottom1'");
    target.rlBottom2 = finder.castView(finder.findRequiredView(source, R.id.rl_bottom2, "field 'rlBottom2'"), R.id.rl_bottom2, "field 'rlBottom2'");
    target.tvTotal = finder.castView(finder.findRequiredView(source, R.id.tv_total, "field 'tvTotal'"), R.id.tv_total, "field 'tvTotal'");
    // vLayer is kept as a plain View, so it needs no cast.
    target.vLayer = finder.findRequiredView(source, R.id.v_layer, "field 'vLayer'");
    // These three views only get click listeners and have no field in the fragment.
    view = finder.findRequiredView(source, R.id.tv_add_like, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_delete, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.v_message, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Only field references are nulled; the listeners stay on the views and still point at target.
   */
  @Override
  public void unbind(T target) {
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
