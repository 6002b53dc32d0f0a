/*
 * ButterKnife binder for BlogListFragment. It stores the required pull_recycler and v_message
 * views on target and routes v_message clicks, through a debouncing listener, to
 * target.onViewClicked. unbind nulls both fields but leaves the click listener on the view.
 */
package com.jm.bzzmart.ui.homepage.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jm.bzzmart.R;
import com.jm.bzzmart.widget.pull.PullRecycler;
import com.jm.bzzmart.widget.view.MessageLayout;

public class BlogListFragment$$ViewBinder<T extends BlogListFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.pull_recycler, "field 'pullRecycler'");
        target.pullRecycler = finder.<PullRecycler>castView(view, R.id.pull_recycler, "field 'pullRecycler'");
        view = finder.findRequiredView(source, R.id.v_message, "field 'vMessage' and method 'onViewClicked'");
        // v_message must be a MessageLayout, or castView fails at bind time.
        target.vMessage = finder.<MessageLayout>castView(view, R.id.v_message, "field 'vMessage'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override public void unbind(T target) {
        target.pullRecycler = null;
        target.vMessage = null;
    }
}
