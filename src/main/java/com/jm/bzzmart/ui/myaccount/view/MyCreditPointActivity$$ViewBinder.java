/*
 * Connects MyCreditPointActivity's view fields to the inflated layout and routes clicks back to
 * it. bind looks up each id in source with findRequiredView, casts it with castView where the
 * field type is narrower than View, stores it on target, and hooks a DebouncingOnClickListener
 * that forwards to target.onViewClicked. unbind clears the same six fields so the activity no
 * longer references those views, though the click listeners stay on the views themselves. Because
 * the fields are written directly, they must stay non-private in the activity, and this class must
 * stay in the same package.
 */
package com.jm.bzzmart.ui.myaccount.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jm.bzzmart.R;

public class MyCreditPointActivity$$ViewBinder<T extends MyCreditPointActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the given description text if the id is absent, so a layout
    // lacking any of these ids fails at bind time rather than later with a null field.
    view = (View) finder.findRequiredView(source, R.id.v_default_line, "field 'vDefaultLine' and method 'onViewClicked'");
    // vDefaultLine is declared as a plain View, so no castView step is needed here.
    target.vDefaultLine = view;
    // After a handled click, DebouncingOnClickListener drops clicks that arrive before the main
    // thread's next pass, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.title_layout, "field 'titleLayout' and method 'onViewClicked'");
    target.titleLayout = (LinearLayout) finder.castView(view, R.id.title_layout, "field 'titleLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.act_my_credit_point_topup, "field 'actMyCreditPointTopup' and method 'onViewClicked'");
    target.actMyCreditPointTopup = (TextView) finder.castView(view, R.id.act_my_credit_point_topup, "field 'actMyCreditPointTopup'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.act_my_credit_mytitle, "field 'actMyCreditMytitle' and method 'onViewClicked'");
    target.actMyCreditMytitle = (LinearLayout) finder.castView(view, R.id.act_my_credit_mytitle, "field 'actMyCreditMytitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.act_my_credit_point_munber, "field 'actMyCreditPointMunber' and method 'onViewClicked'");
    target.actMyCreditPointMunber = (TextView) finder.castView(view, R.id.act_my_credit_point_munber, "field 'actMyCreditPointMunber'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.act_my_credit_point_recyclerview, "field 'actMyCreditPointRecyclerview' and method 'onViewClicked'");
    target.actMyCreditPointRecyclerview = (RecyclerView) finder.castView(view, R.id.act_my_credit_point_recyclerview, "field 'actMyCreditPointRecyclerview'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.vDefaultLine = null;
    target.titleLayout = null;
    target.actMyCreditPointTopup = null;
    target.actMyCreditMytitle = null;
    target.actMyCreditPointMunber = null;
    target.actMyCreditPointRecyclerview = null;
  }
}
