/*
 * Binds CategoryListFragment's titleLayout and pullRecycler to the views with ids title_layout and
 * pull_recycler. If either id is missing, binding fails. unbind nulls both fields, and no click
 * listeners are wired here.
 */
package com.jm.bzzmart.ui.newHomePage.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;
import com.jm.bzzmart.widget.pull.PullRecycler;

public class CategoryListFragment$$ViewBinder<T extends CategoryListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_layout, "field 'titleLayout'");
        target.titleLayout = finder.castView(view, R.id.title_layout, "field 'titleLayout'");
        view = finder.findRequiredView(source, R.id.pull_recycler, "field 'pullRecycler'");
        target.pullRecycler = finder.castView(view, R.id.pull_recycler, "field 'pullRecycler'");
    }

    @Override
    public void unbind(T target) {
        target.titleLayout = null;
        target.pullRecycler = null;
    }
}
