/*
 * Binds the liked-list screen's views into LikedActivity's package-private fields and sends clicks
 * on the back and delete views to its getViewOnClick, which tells them apart by view id. Every
 * view is looked up as required, so a layout missing one of these ids fails at bind time, with the
 * quoted field description in the error.
 */
package com.jm.bzzmart.ui.myaccount.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jm.bzzmart.R;

public class LikedActivity$$ViewBinder<T extends LikedActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.liked_act_swipemenurecyclerview, "field 'swipeMenuRecyclerView'");
    target.swipeMenuRecyclerView = finder.castView(view, R.id.liked_act_swipemenurecyclerview, "field 'swipeMenuRecyclerView'");
    view = finder.findRequiredView(source, R.id.act_register_back, "field 'back' and method 'getViewOnClick'");
    target.back = finder.castView(view, R.id.act_register_back, "field 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.getViewOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.liked_act_detele, "field 'delete' and method 'getViewOnClick'");
    target.delete = finder.castView(view, R.id.liked_act_detele, "field 'delete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.getViewOnClick(p0);
      }
    });
  }

  /**
   * Clears the three view references so the activity no longer holds the layout's views after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.swipeMenuRecyclerView = null;
    target.back = null;
    target.delete = null;
  }
}
