/*
 * Binds the view with id pull_recycler to a CommentsFragment's pullRecycler field, and sets that
 * field back to null on unbind.
 */
package com.jm.bzzmart.ui.product.view;

import android.view.View;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;
import com.jm.bzzmart.widget.pull.PullRecycler;

public class CommentsFragment$$ViewBinder<T extends CommentsFragment>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Throws if the source layout lacks this id; the quoted text only labels the error.
    view = finder.findRequiredView(source, R.id.pull_recycler, "field 'pullRecycler'");
    target.pullRecycler = finder.castView(view, R.id.pull_recycler, "field 'pullRecycler'");
  }

  @Override public void unbind(T target) {
    target.pullRecycler = null;
  }
}
