/*
 * Finds the list and empty-holder views in CouponAvailableFragment's layout by id and stores them
 * in its fields, failing at bind time if either id is missing or has the wrong view type. Both
 * fields are set to null on unbind.
 */
package com.jm.bzzmart.ui.myaccount.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;

public class CouponAvailableFragment$$ViewBinder<T extends CouponAvailableFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.coupon_available_frag_recyclerview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.coupon_available_frag_recyclerview, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.order_from_delivering_frag_recyclerview_empty, "field 'recyclerview_enpty'");
    target.recyclerview_enpty = finder.castView(view, R.id.order_from_delivering_frag_recyclerview_empty, "field 'recyclerview_enpty'");
  }

  /**
   * From here on the fragment's view fields are null, so later callbacks must not use them.
   */
  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.recyclerview_enpty = null;
  }
}
