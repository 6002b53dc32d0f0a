/*
 * Connects the upgrade screen's views to its fields. bind looks up five views by id and stores
 * four of them. Debounced clicks on the level label, the placement check and the continue button
 * all go to onViewClicked, which tells them apart by id. unbind clears the four stored fields.
 */
package com.jm.bzzmart.ui.myaccount.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jm.bzzmart.R;

public class UpgradeActivity$$ViewBinder<T extends UpgradeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_level, "field 'tvLevel' and method 'onViewClicked'");
    target.tvLevel = finder.castView(view, R.id.tv_level, "field 'tvLevel'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.v_layer, "field 'vLayer'");
    // vLayer is kept as a plain View, so no cast is needed.
    target.vLayer = view;
    view = finder.findRequiredView(source, R.id.tv_check_placement, "field 'tvCheckPlacement' and method 'onViewClicked'");
    target.tvCheckPlacement = finder.castView(view, R.id.tv_check_placement, "field 'tvCheckPlacement'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.et_placement_no, "field 'etPlacementNo'");
    target.etPlacementNo = finder.castView(view, R.id.et_placement_no, "field 'etPlacementNo'");
    // The continue button only gets a click handler and is not kept in a field, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.tv_continue, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
  }

  @Override public void unbind(T target) {
    target.tvLevel = null;
    target.vLayer = null;
    target.tvCheckPlacement = null;
    target.etPlacementNo = null;
  }
}
