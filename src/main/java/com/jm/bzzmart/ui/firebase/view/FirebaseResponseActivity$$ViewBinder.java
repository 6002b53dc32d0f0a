/*
 * Connects FirebaseResponseActivity's view fields and click handling to the inflated layout. bind
 * looks up each id in source, casts the view to the field's declared type and stores it. Three
 * buttons also get click listeners, and all of them forward to the single onViewClicked method,
 * which tells them apart by id. unbind clears the same fields again. Every field and id here must
 * match the activity's fields and the layout, or binding fails.
 */
package com.jm.bzzmart.ui.firebase.view;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jm.bzzmart.R;

public class FirebaseResponseActivity$$ViewBinder<T extends FirebaseResponseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One reused local holds each looked-up view while it is assigned and, for buttons, given a
    // listener.
    View view;
    // findRequiredView fails when the id is absent from source, and the description string names
    // the field in that failure message.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    // castView's return type is inferred from the field being assigned, so for tvTitle the view is
    // cast to TextView.
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tool_bar, "field 'toolBar'");
    target.toolBar = finder.castView(view, R.id.tool_bar, "field 'toolBar'");
    view = finder.findRequiredView(source, R.id.v_default_line, "field 'vDefaultLine'");
    // vDefaultLine is declared as a plain View, so the found view is stored without a cast.
    target.vDefaultLine = view;
    view = finder.findRequiredView(source, R.id.title_layout, "field 'titleLayout'");
    target.titleLayout = finder.castView(view, R.id.title_layout, "field 'titleLayout'");
    view = finder.findRequiredView(source, R.id.shopping_cart_iv, "field 'shoppingCartIv'");
    target.shoppingCartIv = finder.castView(view, R.id.shopping_cart_iv, "field 'shoppingCartIv'");
    view = finder.findRequiredView(source, R.id.bzzcoupon_id, "field 'bzzcouponId'");
    target.bzzcouponId = finder.castView(view, R.id.bzzcoupon_id, "field 'bzzcouponId'");
    view = finder.findRequiredView(source, R.id.balance_tv, "field 'balanceTv'");
    target.balanceTv = finder.castView(view, R.id.balance_tv, "field 'balanceTv'");
    view = finder.findRequiredView(source, R.id.bzzcoupon_name_tv, "field 'bzzcouponNameTv'");
    target.bzzcouponNameTv = finder.castView(view, R.id.bzzcoupon_name_tv, "field 'bzzcouponNameTv'");
    view = finder.findRequiredView(source, R.id.company_name_tv, "field 'companyNameTv'");
    target.companyNameTv = finder.castView(view, R.id.company_name_tv, "field 'companyNameTv'");
    view = finder.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onViewClicked'");
    target.cancelBtn = finder.castView(view, R.id.cancel_btn, "field 'cancelBtn'");
    // DebouncingOnClickListener collapses quick repeated taps. The listener calls back through
    // target, so the activity handles the click with the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onViewClicked'");
    target.confirmBtn = finder.castView(view, R.id.confirm_btn, "field 'confirmBtn'");
    // Confirm shares the same handler, and the debounce helps keep a fast double tap from starting
    // a second confirmUse request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.confirm_ll, "field 'confirmLl'");
    target.confirmLl = finder.castView(view, R.id.confirm_ll, "field 'confirmLl'");
    view = finder.findRequiredView(source, R.id.pending_rl, "field 'pendingRl'");
    target.pendingRl = finder.castView(view, R.id.pending_rl, "field 'pendingRl'");
    view = finder.findRequiredView(source, R.id.success_rl, "field 'successRl'");
    target.successRl = finder.castView(view, R.id.success_rl, "field 'successRl'");
    view = finder.findRequiredView(source, R.id.success_iv, "field 'successIv'");
    target.successIv = finder.castView(view, R.id.success_iv, "field 'successIv'");
    view = finder.findRequiredView(source, R.id.success_balance_tv, "field 'successBalanceTv'");
    target.successBalanceTv = finder.castView(view, R.id.success_balance_tv, "field 'successBalanceTv'");
    view = finder.findRequiredView(source, R.id.success_confirm_btn, "field 'successConfirmBtn' and method 'onViewClicked'");
    target.successConfirmBtn = finder.castView(view, R.id.success_confirm_btn, "field 'successConfirmBtn'");
    // The result panel's confirm button is the third and last view wired to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.success_confirm_ll, "field 'successConfirmLl'");
    target.successConfirmLl = finder.castView(view, R.id.success_confirm_ll, "field 'successConfirmLl'");
    view = finder.findRequiredView(source, R.id.success_tv, "field 'successTv'");
    target.successTv = finder.castView(view, R.id.success_tv, "field 'successTv'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.toolBar = null;
    target.vDefaultLine = null;
    target.titleLayout = null;
    target.shoppingCartIv = null;
    target.bzzcouponId = null;
    target.balanceTv = null;
    target.bzzcouponNameTv = null;
    target.companyNameTv = null;
    target.cancelBtn = null;
    target.confirmBtn = null;
    target.confirmLl = null;
    target.pendingRl = null;
    target.successRl = null;
    target.successIv = null;
    target.successBalanceTv = null;
    target.successConfirmBtn = null;
    target.successConfirmLl = null;
    target.successTv = null;
  }
}
