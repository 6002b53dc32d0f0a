/*
 * Binds the delivery method screen's three lists and its comment field into the activity, and
 * sends continue taps to onViewClicked through a debouncing listener. The continue button is not
 * kept in any field, so unbind clears only the four view fields and leaves its listener in place.
 * Every lookup is required, so bind fails if the layout lacks any of these ids.
 */
package com.jm.bzzmart.ui.payment.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jm.bzzmart.R;

public class DeliveryMethodActivity$$ViewBinder<T extends com.jm.bzzmart.ui.payment.view.DeliveryMethodActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_local, "field 'rvLocal'");
    target.rvLocal = finder.castView(view, R.id.rv_local, "field 'rvLocal'");
    view = finder.findRequiredView(source, R.id.et_add_comments, "field 'etAddComments'");
    target.etAddComments = finder.castView(view, R.id.et_add_comments, "field 'etAddComments'");
    view = finder.findRequiredView(source, R.id.rv_overseas, "field 'rvOverseas'");
    target.rvOverseas = finder.castView(view, R.id.rv_overseas, "field 'rvOverseas'");
    view = finder.findRequiredView(source, R.id.rv_local_services, "field 'rvLocalServices'");
    target.rvLocalServices = finder.castView(view, R.id.rv_local_services, "field 'rvLocalServices'");
    // The description names only the method because this view is not stored in a field.
    view = finder.findRequiredView(source, R.id.tv_continue, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.rvLocal = null;
    target.etAddComments = null;
    target.rvOverseas = null;
    target.rvLocalServices = null;
  }
}
