/*
 * Binds six views of the e-wallet screen into an EWalletActivity and releases them again. Each id
 * is looked up as a required view and cast to the field's type, except where the field is a plain
 * View. Each view gets a debounced click listener that passes the clicked view to onViewClicked,
 * and unbind nulls each of the six fields. If any of these ids is missing from the layout, bind
 * fails.
 */
package com.jm.bzzmart.ui.myaccount.view;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jm.bzzmart.R;

public class EWalletActivity$$ViewBinder<T extends EWalletActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description text only appears in the error raised when this id is absent.
    view = finder.findRequiredView(source, R.id.tool_bar, "field 'toolBar' and method 'onViewClicked'");
    target.toolBar = finder.castView(view, R.id.tool_bar, "field 'toolBar'");
    // Every listener calls the same target method with the clicked view, so onViewClicked has to
    // tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.v_default_line, "field 'vDefaultLine' and method 'onViewClicked'");
    target.vDefaultLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_layout, "field 'titleLayout' and method 'onViewClicked'");
    target.titleLayout = finder.castView(view, R.id.title_layout, "field 'titleLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_e_wallet_mytitle, "field 'actEWalletMytitle' and method 'onViewClicked'");
    target.actEWalletMytitle = finder.castView(view, R.id.act_e_wallet_mytitle, "field 'actEWalletMytitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_e_wallet_munber, "field 'actEWalletMunber' and method 'onViewClicked'");
    target.actEWalletMunber = finder.castView(view, R.id.act_e_wallet_munber, "field 'actEWalletMunber'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_my_credit_point_recyclerview, "field 'actMyCreditPointRecyclerview' and method 'onViewClicked'");
    target.actMyCreditPointRecyclerview = finder.castView(view, R.id.act_my_credit_point_recyclerview, "field 'actMyCreditPointRecyclerview'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.toolBar = null;
    target.vDefaultLine = null;
    target.titleLayout = null;
    target.actEWalletMytitle = null;
    target.actEWalletMunber = null;
    target.actMyCreditPointRecyclerview = null;
  }
}
