/*
 * Connects OrderFromCompleteOrdersFragment's list and empty placeholder to its inflated layout.
 * bind finds each view by id in source and casts it to its field's type, and unbind sets both
 * fields to null.
 */
package com.jm.bzzmart.ui.orderfrom.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;

public class OrderFromCompleteOrdersFragment$$ViewBinder<T extends com.jm.bzzmart.ui.orderfrom.fragment.OrderFromCompleteOrdersFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.order_from_completeorders_frag_recyclerview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.order_from_completeorders_frag_recyclerview, "field 'recyclerView'");
    // The placeholder is looked up by order_from_delivering_frag_recyclerview_empty, so this
    // layout must contain a view with that id.
    view = finder.findRequiredView(source, R.id.order_from_delivering_frag_recyclerview_empty, "field 'recyclerview_enpty'");
    target.recyclerview_enpty = finder.castView(view, R.id.order_from_delivering_frag_recyclerview_empty, "field 'recyclerview_enpty'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
    target.recyclerview_enpty = null;
  }
}
