/*
 * Connects a ReturnDialog's view fields to the views inside the layout passed as source, and
 * clears them again. bind finds each view by resource id, casts it to the field's type and stores
 * it on the target. For the cancel, submit, close, exchange and return views it also installs a
 * click listener, and all five forward to the one target.onViewClicked, which tells them apart by
 * id. unbind nulls the same seventeen fields.
 */
package com.jm.bzzmart.ui.orderfrom.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jm.bzzmart.R;

public class ReturnDialog$$ViewBinder<T extends com.jm.bzzmart.ui.orderfrom.dialog.ReturnDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener must be attached right after its own
    // lookup, before the next findRequiredView overwrites view.
    View view;
    // findRequiredView throws if the id is absent from source, so a layout missing any of these
    // ids fails here at bind time rather than later with a null field; the quoted text only feeds
    // that error message.
    view = finder.findRequiredView(source, R.id.rv_return_reason, "field 'rvReturnReason'");
    target.rvReturnReason = finder.castView(view, R.id.rv_return_reason, "field 'rvReturnReason'");
    view = finder.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onViewClicked'");
    target.cancelBtn = finder.castView(view, R.id.cancel_btn, "field 'cancelBtn'");
    // DebouncingOnClickListener drops clicks that arrive too soon after the previous one, which
    // keeps a quick double tap on submit from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // clicked is this same view, so onViewClicked switches on its id to pick the action.
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = finder.castView(view, R.id.submit_btn, "field 'submitBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Neither text field gets a listener; the dialog reads both only when submit is pressed.
    view = finder.findRequiredView(source, R.id.editText, "field 'editText'");
    target.editText = finder.castView(view, R.id.editText, "field 'editText'");
    view = finder.findRequiredView(source, R.id.et_quantity, "field 'etQuantity'");
    target.etQuantity = finder.castView(view, R.id.et_quantity, "field 'etQuantity'");
    view = finder.findRequiredView(source, R.id.tv_quantity_hint, "field 'tvQuantityHint'");
    target.tvQuantityHint = finder.castView(view, R.id.tv_quantity_hint, "field 'tvQuantityHint'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ll_quantity, "field 'llQuantity'");
    target.llQuantity = finder.castView(view, R.id.ll_quantity, "field 'llQuantity'");
    view = finder.findRequiredView(source, R.id.ll_product_process, "field 'llProductProcess'");
    target.llProductProcess = finder.castView(view, R.id.ll_product_process, "field 'llProductProcess'");
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'");
    target.tvDesc = finder.castView(view, R.id.tv_desc, "field 'tvDesc'");
    view = finder.findRequiredView(source, R.id.iv_exchange, "field 'ivExchange'");
    target.ivExchange = finder.castView(view, R.id.iv_exchange, "field 'ivExchange'");
    view = finder.findRequiredView(source, R.id.tv_exchange, "field 'tvExchange'");
    target.tvExchange = finder.castView(view, R.id.tv_exchange, "field 'tvExchange'");
    // Only the ll_ containers of the exchange and return choices are clickable; their icon and
    // label children are bound so onViewClicked can recolor them and show or hide them.
    view = finder.findRequiredView(source, R.id.ll_exchange, "field 'llExchange' and method 'onViewClicked'");
    target.llExchange = finder.castView(view, R.id.ll_exchange, "field 'llExchange'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_return, "field 'ivReturn'");
    target.ivReturn = finder.castView(view, R.id.iv_return, "field 'ivReturn'");
    view = finder.findRequiredView(source, R.id.tv_return, "field 'tvReturn'");
    target.tvReturn = finder.castView(view, R.id.tv_return, "field 'tvReturn'");
    view = finder.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'onViewClicked'");
    target.llReturn = finder.castView(view, R.id.ll_return, "field 'llReturn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The click listeners set in bind are not removed here and stay on the views.
    target.rvReturnReason = null;
    target.cancelBtn = null;
    target.submitBtn = null;
    target.ivClose = null;
    target.editText = null;
    target.etQuantity = null;
    target.tvQuantityHint = null;
    target.tvTitle = null;
    target.llQuantity = null;
    target.llProductProcess = null;
    target.tvDesc = null;
    target.ivExchange = null;
    target.tvExchange = null;
    target.llExchange = null;
    target.ivReturn = null;
    target.tvReturn = null;
    target.llReturn = null;
  }
}
