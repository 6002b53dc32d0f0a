/*
 * Connects the gender screen's three check boxes and three rows to GenderActivity. Each check box
 * is stored in its field and reports state changes to its own handler. Each row sends taps to the
 * shared onViewClicked, which tells the rows apart by view ID. unbind clears only the check box
 * fields, since the rows are never kept in fields.
 */
package com.jm.bzzmart.ui.myaccount.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jm.bzzmart.R;

public class GenderActivity$$ViewBinder<T extends GenderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the layout lacks the ID, and castView
    // fails if the view is not a CheckBox.
    view = (View) finder.findRequiredView(source, R.id.cb_male, "field 'cbMale' and method 'onMaleChanged'");
    target.cbMale = (CheckBox) finder.castView(view, R.id.cb_male, "field 'cbMale'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      // Fires on every change of checked state, including changes made by setChecked in code, not
      // only on user taps.
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onMaleChanged(button, checked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.cb_female, "field 'cbFemale' and method 'onFemaleChanged'");
    target.cbFemale = (CheckBox) finder.castView(view, R.id.cb_female, "field 'cbFemale'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onFemaleChanged(button, checked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.cb_privacy, "field 'cbPrivacy' and method 'onPrivacyChanged'");
    target.cbPrivacy = (CheckBox) finder.castView(view, R.id.cb_privacy, "field 'cbPrivacy'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onPrivacyChanged(button, checked);
      }
    });
    // Rows are bound only for clicks, so the activity never holds them. All three share one
    // handler, which is why that handler receives the clicked view.
    view = (View) finder.findRequiredView(source, R.id.rl_male, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rl_female, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rl_privacy, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override public void unbind(T target) {
    target.cbMale = null;
    target.cbFemale = null;
    target.cbPrivacy = null;
  }
}
