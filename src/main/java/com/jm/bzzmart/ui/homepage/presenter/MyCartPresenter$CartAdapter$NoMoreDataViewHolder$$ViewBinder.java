/*
 * Connects the empty-cart row's tvVisit view to NoMoreDataViewHolder in bind and clears the
 * reference in unbind.
 */
package com.jm.bzzmart.ui.homepage.presenter;

import android.view.View;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;

public class MyCartPresenter$CartAdapter$NoMoreDataViewHolder$$ViewBinder<T extends MyCartPresenter.CartAdapter.NoMoreDataViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with the quoted field name when tv_visit is absent from the
        // inflated layout.
        target.tvVisit = finder.castView((View) finder.findRequiredView(source, R.id.tv_visit, "field 'tvVisit'"), R.id.tv_visit, "field 'tvVisit'");
    }

    @Override
    public void unbind(T target) {
        target.tvVisit = null;
    }
}
