/*
 * Binds the five views of an address choice row: the address text, the current-address mark, the
 * initial letter, the edit pen and a divider. Each is looked up by id in source. vLine is kept as
 * a plain View with no cast, while the others are cast to TextView or ImageView. unbind sets all
 * five to null.
 */
package com.jm.bzzmart.ui.newPayment.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;

public class NewConfirmDetailActivity$SelectAddressAdpater$SelectAddressesViewHolder$$ViewBinder<T extends com.jm.bzzmart.ui.newPayment.view.NewConfirmDetailActivity.SelectAddressAdpater.SelectAddressesViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = (TextView) finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = (View) finder.findRequiredView(source, R.id.iv_current, "field 'ivCurrent'");
        target.ivCurrent = (ImageView) finder.castView(view, R.id.iv_current, "field 'ivCurrent'");
        view = (View) finder.findRequiredView(source, R.id.tv_alpha, "field 'tvAlpha'");
        target.tvAlpha = (TextView) finder.castView(view, R.id.tv_alpha, "field 'tvAlpha'");
        view = (View) finder.findRequiredView(source, R.id.iv_pen, "field 'ivPen'");
        target.ivPen = (ImageView) finder.castView(view, R.id.iv_pen, "field 'ivPen'");
        // There is no castView here because vLine is declared as View; the holder only sets its
        // background colour.
        view = (View) finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
        target.vLine = view;
    }

    @Override
    public void unbind(T target) {
        target.tv_title = null;
        target.ivCurrent = null;
        target.tvAlpha = null;
        target.ivPen = null;
        target.vLine = null;
    }
}
