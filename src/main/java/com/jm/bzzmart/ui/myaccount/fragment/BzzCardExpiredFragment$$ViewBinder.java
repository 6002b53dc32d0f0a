/*
 * Binds the expired-card fragment's three @Bind fields by finding each id in the inflated layout,
 * casting it and storing it; unbind sets those fields back to null.
 */
package com.jm.bzzmart.ui.myaccount.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;

public class BzzCardExpiredFragment$$ViewBinder<T extends BzzCardExpiredFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with the quoted field name, so the layout has to
    // define the list, image and empty-holder ids.
    view = finder.findRequiredView(source, R.id.bzzcard_expired_frag_recyclerview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.bzzcard_expired_frag_recyclerview, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.recyclerview_empty_holder_image, "field 'recyclerviewEmptyHolderImage'");
    target.recyclerviewEmptyHolderImage = finder.castView(view, R.id.recyclerview_empty_holder_image, "field 'recyclerviewEmptyHolderImage'");
    view = finder.findRequiredView(source, R.id.order_from_delivering_frag_recyclerview_empty, "field 'recyclerview_enpty'");
    target.recyclerview_enpty = finder.castView(view, R.id.order_from_delivering_frag_recyclerview_empty, "field 'recyclerview_enpty'");
  }

  @Override
  public void unbind(T target) {
    // Once unbinding runs, the fragment no longer references the list or holder views.
    target.recyclerView = null;
    target.recyclerviewEmptyHolderImage = null;
    target.recyclerview_enpty = null;
  }
}
