/*
 * Binds NewHomeFragment's five header icons, its PullRecycler and its ViewStub to views in the
 * layout. Clicks on the icons and on the message view all go to the fragment's single
 * onViewClicked, which tells them apart by view id. Every lookup is required, so a missing id
 * fails at bind time, and the error names the field in quotes.
 */
package com.jm.bzzmart.ui.newHomePage.view;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jm.bzzmart.R;
import com.jm.bzzmart.widget.pull.PullRecycler;

public class NewHomeFragment$$ViewBinder<T extends NewHomeFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.searchIv, "field 'searchIv' and method 'onViewClicked'");
        target.searchIv = finder.castView(view, R.id.searchIv, "field 'searchIv'");
        // The debouncing wrapper drops a click that closely follows another. Several branches of
        // onViewClicked add their own fast-double-click check on top.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.logoIv, "field 'logoIv' and method 'onViewClicked'");
        target.logoIv = finder.castView(view, R.id.logoIv, "field 'logoIv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.scanIv, "field 'scanIv' and method 'onViewClicked'");
        target.scanIv = finder.castView(view, R.id.scanIv, "field 'scanIv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.calenderIv, "field 'calenderIv' and method 'onViewClicked'");
        target.calenderIv = finder.castView(view, R.id.calenderIv, "field 'calenderIv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.cashIv, "field 'cashIv' and method 'onViewClicked'");
        target.cashIv = finder.castView(view, R.id.cashIv, "field 'cashIv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.pull_recycler, "field 'pullRecycler'");
        target.pullRecycler = finder.castView(view, R.id.pull_recycler, "field 'pullRecycler'");
        view = finder.findRequiredView(source, R.id.view_stub, "field 'viewStub'");
        // The stub stays unexpanded here; showNetError inflates it when it is first needed.
        target.viewStub = finder.castView(view, R.id.view_stub, "field 'viewStub'");
        // v_message gets a click handler but no field, so unbind has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.v_message, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulls the seven bound fields so the fragment keeps no views after its view is destroyed.
        target.searchIv = null;
        target.logoIv = null;
        target.scanIv = null;
        target.calenderIv = null;
        target.cashIv = null;
        target.pullRecycler = null;
        target.viewStub = null;
    }
}
