/*
 * Wires the points row's three views into PointsViewHolder: bind finds each one by id in source
 * and casts it to the field's declared type, and unbind sets all three to null.
 */
package com.jm.bzzmart.ui.homepage.presenter;

import android.view.View;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;

public class MyCartPresenter$CartAdapter$PointsViewHolder$$ViewBinder<T extends MyCartPresenter.CartAdapter.PointsViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.tvMaxPoint = finder.castView((View) finder.findRequiredView(source, R.id.tv_max_point, "field 'tvMaxPoint'"), R.id.tv_max_point, "field 'tvMaxPoint'");
        // The view with id et_point must be an EditText, since the cast targets the field's type;
        // any other widget fails here at bind time.
        target.etPoint = finder.castView((View) finder.findRequiredView(source, R.id.et_point, "field 'etPoint'"), R.id.et_point, "field 'etPoint'");
        target.tvUsePoint = finder.castView((View) finder.findRequiredView(source, R.id.tv_use_point, "field 'tvUsePoint'"), R.id.tv_use_point, "field 'tvUsePoint'");
    }

    @Override
    public void unbind(T target) {
        target.tvMaxPoint = null;
        target.etPoint = null;
        target.tvUsePoint = null;
    }
}
