/*
 * Binds the payment-confirmation screen's views: it looks up the required list view, stores it in
 * the activity's rv field, and wires the continue button to the activity's onViewClicked through a
 * debouncing click listener. A missing or mistyped view makes binding fail at findRequiredView or
 * castView.
 */
package com.jm.bzzmart.ui.payment.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jm.bzzmart.R;

public class PaymentMethodConfirmActivity$$ViewBinder<T extends PaymentMethodConfirmActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = (RecyclerView) finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.tv_continue, "method 'onViewClicked'");
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only rv is cleared; the continue button keeps its listener.
    target.rv = null;
  }
}
