/*
 * Binds MyVisitHistoryActivity's single list field to its layout id and clears it on unbind; it
 * attaches no click listeners.
 */
package com.jm.bzzmart.ui.myaccount.view;

import android.view.View;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class MyVisitHistoryActivity$$ViewBinder<T extends MyVisitHistoryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Throws with the quoted description if the layout lacks this id or if that view is not a
    // SwipeMenuRecyclerView.
    view = (View) finder.findRequiredView(source, R.id.my_visit_history_swipemenurecyclerview, "field 'swipeMenuRecyclerView'");
    target.swipeMenuRecyclerView = (SwipeMenuRecyclerView) finder.castView(view, R.id.my_visit_history_swipemenurecyclerview, "field 'swipeMenuRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.swipeMenuRecyclerView = null;
  }
}
