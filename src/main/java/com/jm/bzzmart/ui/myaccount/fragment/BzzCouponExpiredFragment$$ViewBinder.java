/*
 * Binds the three views of BzzCouponExpiredFragment from the inflated layout into the fragment's
 * package-level fields by resource id, and clears them on unbind. findRequiredView fails at bind
 * time if an id is absent, and the message names the field it was meant for.
 */
package com.jm.bzzmart.ui.myaccount.fragment;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;

public class BzzCouponExpiredFragment$$ViewBinder<T extends BzzCouponExpiredFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.bzzcoupon_expired_frag_recyclerview, "field 'recyclerView'"), R.id.bzzcoupon_expired_frag_recyclerview, "field 'recyclerView'");
    target.recyclerviewEmptyHolderImage = finder.castView(finder.findRequiredView(source, R.id.recyclerview_empty_holder_image, "field 'recyclerviewEmptyHolderImage'"), R.id.recyclerview_empty_holder_image, "field 'recyclerviewEmptyHolderImage'");
    // Uses the same order_from_delivering_frag_recyclerview_empty id as the available fragment's
    // binder, so this layout must also contain that id.
    target.recyclerview_enpty = finder.castView(finder.findRequiredView(source, R.id.order_from_delivering_frag_recyclerview_empty, "field 'recyclerview_enpty'"), R.id.order_from_delivering_frag_recyclerview_empty, "field 'recyclerview_enpty'");
  }

  /**
   * Nulling the fields drops the fragment's references to the destroyed view tree.
   */
  @Override
  public void unbind(T target) {
    target.recyclerView = null;
    target.recyclerviewEmptyHolderImage = null;
    target.recyclerview_enpty = null;
  }
}
