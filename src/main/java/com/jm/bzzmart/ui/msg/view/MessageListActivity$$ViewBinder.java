/*
 * ButterKnife binder that sets MessageListActivity's pullRecycler from R.id.pull_recycler, failing
 * at bind time if the layout lacks it, and nulls it on unbind.
 */
package com.jm.bzzmart.ui.msg.view;

import android.view.View;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;

public class MessageListActivity$$ViewBinder<T extends MessageListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pull_recycler, "field 'pullRecycler'");
    target.pullRecycler = finder.castView(view, R.id.pull_recycler, "field 'pullRecycler'");
  }

  @Override public void unbind(T target) {
    target.pullRecycler = null;
  }
}
