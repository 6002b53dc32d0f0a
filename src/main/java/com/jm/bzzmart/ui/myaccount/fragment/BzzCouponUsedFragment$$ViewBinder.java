/*
 * Finds the three views that BzzCouponUsedFragment uses in its inflated layout, casts them and
 * stores them in the fragment's package-private fields, then clears those fields on unbind. Each
 * lookup goes through findRequiredView, so a layout that lacks any of the ids fails at bind time,
 * not later when the fragment touches a null field.
 */
package com.jm.bzzmart.ui.myaccount.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;

public class BzzCouponUsedFragment$$ViewBinder<T extends BzzCouponUsedFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is used only in the error message when the lookup or the cast fails.
    view = finder.findRequiredView(source, R.id.bzzcoupon_used_frag_recyclerview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.bzzcoupon_used_frag_recyclerview, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.recyclerview_empty_holder_image, "field 'recyclerviewEmptyHolderImage'");
    target.recyclerviewEmptyHolderImage = finder.castView(view, R.id.recyclerview_empty_holder_image, "field 'recyclerviewEmptyHolderImage'");
    view = finder.findRequiredView(source, R.id.order_from_delivering_frag_recyclerview_empty, "field 'recyclerview_enpty'");
    target.recyclerview_enpty = finder.castView(view, R.id.order_from_delivering_frag_recyclerview_empty, "field 'recyclerview_enpty'");
  }

  /**
   * After this runs, the fragment holds no views, and its callbacks must not touch these fields.
   */
  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.recyclerviewEmptyHolderImage = null;
    target.recyclerview_enpty = null;
  }
}
