/*
 * Binds the six views of one product line inside an order: title, image, unit price, option text,
 * quantity and line total. bind takes each from source by id with findRequiredView and narrows it
 * with castView. The layout must therefore hold every id with the right widget type. unbind nulls
 * all six fields to release the views.
 */
package com.jm.bzzmart.ui.newPayment.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;

public class NewConfirmDetailActivity$ProductDetailViewHolder$ProductAdapter$ViewHolder$$ViewBinder<T extends com.jm.bzzmart.ui.newPayment.view.NewConfirmDetailActivity.ProductDetailViewHolder.ProductAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = (View) finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
        target.ivImage = (ImageView) finder.castView(view, R.id.iv_image, "field 'ivImage'");
        view = (View) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = (TextView) finder.castView(view, R.id.tv_price, "field 'tvPrice'");
        // tvColor receives the value of the product's first option, or an empty text when the
        // product has no options.
        view = (View) finder.findRequiredView(source, R.id.tv_color, "field 'tvColor'");
        target.tvColor = (TextView) finder.castView(view, R.id.tv_color, "field 'tvColor'");
        // tvCount shows the quantity with an "x " prefix.
        view = (View) finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
        target.tvCount = (TextView) finder.castView(view, R.id.tv_count, "field 'tvCount'");
        view = (View) finder.findRequiredView(source, R.id.tv_total, "field 'tvTotal'");
        target.tvTotal = (TextView) finder.castView(view, R.id.tv_total, "field 'tvTotal'");
    }

    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.ivImage = null;
        target.tvPrice = null;
        target.tvColor = null;
        target.tvCount = null;
        target.tvTotal = null;
    }
}
