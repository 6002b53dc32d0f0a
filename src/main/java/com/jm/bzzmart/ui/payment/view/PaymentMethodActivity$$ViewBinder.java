/*
 * Looks up the activity's views by resource id, stores them in its fields and wires their
 * listeners to its handlers, and unbind later clears those fields. Each lookup goes through
 * findRequiredView, so a missing id fails with the quoted field and method names in its message.
 * Three views share onViewClicked(View), which tells them apart by id, while the e-wallet input
 * gets both a click handler and a text watcher.
 */
package com.jm.bzzmart.ui.payment.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jm.bzzmart.R;

/**
 * Generic over T so one binder serves the activity type or a subclass; the fields are
 * package-private, which lets this class in the same package write them.
 */
public class PaymentMethodActivity$$ViewBinder<T extends com.jm.bzzmart.ui.payment.view.PaymentMethodActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each view that needs both a field and a listener, so the listener goes on the
    // same instance the field holds.
    View view;
    target.cbPayPal = (CheckBox) finder.castView(finder.<View>findRequiredView(source, R.id.cb_pay_pal, "field 'cbPayPal'"), R.id.cb_pay_pal, "field 'cbPayPal'");
    target.tvAvailableMoney = (TextView) finder.castView(finder.<View>findRequiredView(source, R.id.tv_available_money, "field 'tvAvailableMoney'"), R.id.tv_available_money, "field 'tvAvailableMoney'");
    target.tvFreeShipping3 = (TextView) finder.castView(finder.<View>findRequiredView(source, R.id.tv_free_shipping3, "field 'tvFreeShipping3'"), R.id.tv_free_shipping3, "field 'tvFreeShipping3'");
    target.tvLink = (TextView) finder.castView(finder.<View>findRequiredView(source, R.id.tv_link, "field 'tvLink'"), R.id.tv_link, "field 'tvLink'");
    target.tvPayPayTitle = (TextView) finder.castView(finder.<View>findRequiredView(source, R.id.tv_pay_pay_title, "field 'tvPayPayTitle'"), R.id.tv_pay_pay_title, "field 'tvPayPayTitle'");
    target.etPayComment = (EditText) finder.castView(finder.<View>findRequiredView(source, R.id.et_pay_comment, "field 'etPayComment'"), R.id.et_pay_comment, "field 'etPayComment'");
    target.cbAgreement = (CheckBox) finder.castView(finder.<View>findRequiredView(source, R.id.cb_agreement, "field 'cbAgreement'"), R.id.cb_agreement, "field 'cbAgreement'");
    view = finder.findRequiredView(source, R.id.rl_pay_pal, "field 'rlPayPal' and method 'onViewClicked'");
    target.rlPayPal = (RelativeLayout) finder.castView(view, R.id.rl_pay_pal, "field 'rlPayPal'");
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap on
    // the row reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_e_wallet, "field 'rlEWallet' and method 'onViewClicked'");
    target.rlEWallet = (RelativeLayout) finder.castView(view, R.id.rl_e_wallet, "field 'rlEWallet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cast is skipped here since the field is a plain View.
    target.divider = (View) finder.findRequiredView(source, R.id.divider, "field 'divider'");
    target.total = (TextView) finder.castView(finder.<View>findRequiredView(source, R.id.tv_total, "field 'total'"), R.id.tv_total, "field 'total'");
    view = finder.findRequiredView(source, R.id.ewallet_input, "field 'eWalletET', method 'onEwalletAmountClick', and method 'onEwalletAmountChanged'");
    target.eWalletET = (EditText) finder.castView(view, R.id.ewallet_input, "field 'eWalletET'");
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEwalletAmountClick();
      }
    });
    ((TextView)view).addTextChangedListener(new TextWatcher() {
      // Only onTextChanged forwards; the other two callbacks are empty.
      @Override
      public void afterTextChanged(Editable p0) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      // Runs on every edit, including the setText calls that onEwalletAmountChanged itself makes,
      // so that handler is entered again once per rewrite.
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onEwalletAmountChanged(p0);
      }
    });
    target.cbEWallet = (CheckBox) finder.castView(finder.<View>findRequiredView(source, R.id.cb_e_wallet, "field 'cbEWallet'"), R.id.cb_e_wallet, "field 'cbEWallet'");
    // Only a listener is wired; the continue button has no field, so unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.tv_continue, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls each bound field; the listeners set in bind stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.cbPayPal = null;
    target.tvAvailableMoney = null;
    target.tvFreeShipping3 = null;
    target.tvLink = null;
    target.tvPayPayTitle = null;
    target.etPayComment = null;
    target.cbAgreement = null;
    target.rlPayPal = null;
    target.rlEWallet = null;
    target.divider = null;
    target.total = null;
    target.eWalletET = null;
    target.cbEWallet = null;
  }
}
