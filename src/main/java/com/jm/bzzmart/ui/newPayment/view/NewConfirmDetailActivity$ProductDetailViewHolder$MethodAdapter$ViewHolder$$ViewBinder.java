/*
 * Binds the two views of one shipping-method row, tvTitle and ivLogo. Each is looked up by id in
 * source and cast to its widget type, and bind fails on a missing id. unbind nulls both.
 */
package com.jm.bzzmart.ui.newPayment.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;

public class NewConfirmDetailActivity$ProductDetailViewHolder$MethodAdapter$ViewHolder$$ViewBinder<T extends com.jm.bzzmart.ui.newPayment.view.NewConfirmDetailActivity.ProductDetailViewHolder.MethodAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The lookup is scoped to source, so only this row's tv_title is found, not the view with
        // the same id in other row layouts.
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = (View) finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'");
        target.ivLogo = (ImageView) finder.castView(view, R.id.iv_logo, "field 'ivLogo'");
    }

    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.ivLogo = null;
    }
}
