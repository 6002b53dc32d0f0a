/*
 * Connects the forgotten-password submit screen's views to the activity. bind finds the two text
 * views and the continue button by ID, stores them in the activity's fields, and sends continue
 * taps to onViewClicked. unbind clears those three fields.
 */
package com.jm.bzzmart.ui.myaccount.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jm.bzzmart.R;

public class ForgottenPasswordSubmitActivity$$ViewBinder<T extends ForgottenPasswordSubmitActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.tvText1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_text1, "field 'tvText1'"), R.id.tv_text1, "field 'tvText1'");
    target.tvText2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_text2, "field 'tvText2'"), R.id.tv_text2, "field 'tvText2'");
    // The continue button is looked up once, so the same reference serves both the field and the
    // click listener. DebouncingOnClickListener ignores a second tap that arrives in quick
    // succession.
    view = (View) finder.findRequiredView(source, R.id.tv_continue, "field 'tvContinue' and method 'onViewClicked'");
    target.tvContinue = (TextView) finder.castView(view, R.id.tv_continue, "field 'tvContinue'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvText1 = null;
    target.tvText2 = null;
    target.tvContinue = null;
  }
}
