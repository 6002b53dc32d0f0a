/*
 * Binds CategoryFragment's five view fields to views in its layout and routes clicks on the home
 * and search views to the fragment's onViewClicked. Every lookup is required, so a layout missing
 * any of these ids fails at bind time, and the error names the field in quotes. unbind nulls the
 * same five fields.
 */
package com.jm.bzzmart.ui.newHomePage.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jm.bzzmart.R;
import com.jm.bzzmart.widget.adapter.MyViewPager;

public class CategoryFragment$$ViewBinder<T extends CategoryFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tab_lv, "field 'lvTab'");
        target.lvTab = finder.castView(view, R.id.tab_lv, "field 'lvTab'");
        view = finder.findRequiredView(source, R.id.vp, "field 'vp'");
        target.vp = finder.castView(view, R.id.vp, "field 'vp'");
        view = finder.findRequiredView(source, R.id.home_iv, "field 'homeIv' and method 'onViewClicked'");
        target.homeIv = finder.castView(view, R.id.home_iv, "field 'homeIv'");
        // The debouncing listener drops a click that comes right after another before it forwards
        // to the fragment. The fragment then applies its own fast-double-click check as well.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.search_ll, "field 'searchLl' and method 'onViewClicked'");
        target.searchLl = finder.castView(view, R.id.search_ll, "field 'searchLl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // scanIv is bound but gets no click listener here, so it never reaches onViewClicked.
        view = finder.findRequiredView(source, R.id.scan_iv, "field 'scanIv'");
        target.scanIv = finder.castView(view, R.id.scan_iv, "field 'scanIv'");
    }

    @Override
    public void unbind(T target) {
        target.lvTab = null;
        target.vp = null;
        target.homeIv = null;
        target.searchLl = null;
        target.scanIv = null;
    }
}
