/*
 * Binds the payment result screen's image, two text lines, two action buttons and message view
 * into the activity's fields. The two buttons and the message view each get a debouncing listener
 * that forwards the tapped view to onViewClicked, which tells them apart by id.
 */
package com.jm.bzzmart.ui.payment.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jm.bzzmart.R;
import com.jm.bzzmart.widget.view.MessageLayout;

public class PaymentResultActivity$$ViewBinder<T extends PaymentResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.iv = (ImageView) finder.castView(view, R.id.iv, "field 'iv'");
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tv1 = (TextView) finder.castView(view, R.id.tv1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
    target.tv2 = (TextView) finder.castView(view, R.id.tv2, "field 'tv2'");
    // The description names both the field and the method, so a missing view reports both uses.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = (TextView) finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // Passing the tapped view p0 on lets one handler serve tv_back, tv_try and v_message.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_try, "field 'tvTry' and method 'onViewClicked'");
    target.tvTry = (TextView) finder.castView(view, R.id.tv_try, "field 'tvTry'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // vMessage is both a field and a click target; the activity also calls its
    // unregisterMsgCountSubscribe on destroy.
    view = finder.findRequiredView(source, R.id.v_message, "field 'vMessage' and method 'onViewClicked'");
    target.vMessage = (MessageLayout) finder.castView(view, R.id.v_message, "field 'vMessage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.iv = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tvBack = null;
    target.tvTry = null;
    target.vMessage = null;
  }
}
