/*
 * Binds the activity's two views: bind finds the rv list and the vLayer overlay by id in source
 * and stores them on the target, stopping with an error if either id is absent. unbind nulls both
 * fields.
 */
package com.jm.bzzmart.ui.newPayment.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;

public class NewConfirmDetailActivity$$ViewBinder<T extends com.jm.bzzmart.ui.newPayment.view.NewConfirmDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.rv, "field 'rv'");
        target.rv = (RecyclerView) finder.castView(view, R.id.rv, "field 'rv'");
        view = (View) finder.findRequiredView(source, R.id.v_layer, "field 'vLayer'");
        target.vLayer = view;
    }

    @Override
    public void unbind(T target) {
        target.rv = null;
        target.vLayer = null;
    }
}
