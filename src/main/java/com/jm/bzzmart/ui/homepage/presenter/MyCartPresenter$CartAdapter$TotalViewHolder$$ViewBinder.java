/*
 * Fills TotalViewHolder's name, value and divider fields from the inflated totals row, and clears
 * all three in unbind.
 */
package com.jm.bzzmart.ui.homepage.presenter;

import android.view.View;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;

public class MyCartPresenter$CartAdapter$TotalViewHolder$$ViewBinder<T extends MyCartPresenter.CartAdapter.TotalViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.tvName = finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
        target.tvValue = finder.castView((View) finder.findRequiredView(source, R.id.tv_value, "field 'tvValue'"), R.id.tv_value, "field 'tvValue'");
        // divider is declared as a plain View, so it skips the castView step and any widget with
        // this id is accepted.
        target.divider = (View) finder.findRequiredView(source, R.id.divider, "field 'divider'");
    }

    @Override
    public void unbind(T target) {
        target.tvName = null;
        target.tvValue = null;
        target.divider = null;
    }
}
