/*
 * ButterKnife binder that finds pull_recycler in source and stores it in target.pullRecycler;
 * findRequiredView fails when the id is absent. unbind clears the field so the target no longer
 * holds the view.
 */
package com.jm.bzzmart.ui.homepage.view;

import android.view.View;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;
import com.jm.bzzmart.widget.pull.PullRecycler;

public class BlogCommentListActivity$$ViewBinder<T extends BlogCommentListActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.pull_recycler, "field 'pullRecycler'");
        target.pullRecycler = finder.castView(view, R.id.pull_recycler, "field 'pullRecycler'");
    }

    @Override public void unbind(T target) {
        target.pullRecycler = null;
    }
}
