/*
 * Finds the coupon RecyclerView and the empty-list LinearLayout in a CouponUsedFragment's view and
 * stores them in the fragment's fields; unbind clears both fields again.
 */
package com.jm.bzzmart.ui.myaccount.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;

public class CouponUsedFragment$$ViewBinder<T extends CouponUsedFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is absent, so the bound
    // layout must contain both views before the casts run.
    view = (View) finder.findRequiredView(source, R.id.coupon_used_frag_recyclerview, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.coupon_used_frag_recyclerview, "field 'recyclerView'");
    view = (View) finder.findRequiredView(source, R.id.order_from_delivering_frag_recyclerview_empty, "field 'recyclerview_enpty'");
    target.recyclerview_enpty = (LinearLayout) finder.castView(view, R.id.order_from_delivering_frag_recyclerview_empty, "field 'recyclerview_enpty'");
  }

  @Override
  public void unbind(T target) {
    // Dropping the references lets the old views be released once the fragment's view is gone.
    target.recyclerView = null;
    target.recyclerview_enpty = null;
  }
}
