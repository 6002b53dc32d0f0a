/*
 * Connects OrderFromAllFragment's two view fields to its inflated layout: bind looks up the list
 * and the empty placeholder by id in source and casts each one to its field's type, and unbind
 * sets both fields back to null.
 */
package com.jm.bzzmart.ui.orderfrom.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;

public class OrderFromAllFragment$$ViewBinder<T extends com.jm.bzzmart.ui.orderfrom.fragment.OrderFromAllFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.order_from_all_frag_recyclerview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.order_from_all_frag_recyclerview, "field 'recyclerView'");
    // findRequiredView fails with the quoted field name when source lacks this id, so the layout
    // must hold both views.
    view = finder.findRequiredView(source, R.id.order_from_delivering_frag_recyclerview_empty, "field 'recyclerview_enpty'");
    target.recyclerview_enpty = finder.castView(view, R.id.order_from_delivering_frag_recyclerview_empty, "field 'recyclerview_enpty'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
    target.recyclerview_enpty = null;
  }
}
