/*
 * Binds the unpaid fragment's list and empty-state views from its layout and nulls them on unbind,
 * looking each one up by resource id and casting it to the field's type.
 */
package com.jm.bzzmart.ui.orderfrom.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;

public class OrderFromUnpaidFragment$$ViewBinder<T extends OrderFromUnpaidFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.order_from_unpaid_frag_recyclerview, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.order_from_unpaid_frag_recyclerview, "field 'recyclerView'");
    // The empty-state view uses the order_from_delivering_frag_recyclerview_empty id, the same id
    // the to-be-shipped binder uses.
    view = finder.findRequiredView(source, R.id.order_from_delivering_frag_recyclerview_empty, "field 'recyclerview_enpty'");
    target.recyclerview_enpty = (LinearLayout) finder.castView(view, R.id.order_from_delivering_frag_recyclerview_empty, "field 'recyclerview_enpty'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.recyclerview_enpty = null;
  }
}
