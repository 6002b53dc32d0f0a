/*
 * Binds the six views of one business's order block: its icon, name, sub-total and shipping price,
 * plus two nested lists, rvProduct for products and rvMethod for shipping methods. Each lookup
 * goes through findRequiredView and castView. A missing id or a view of another type therefore
 * stops bind with an error rather than leaving a null field. unbind clears all six.
 */
package com.jm.bzzmart.ui.newPayment.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;

public class NewConfirmDetailActivity$ProductDetailViewHolder$$ViewBinder<T extends com.jm.bzzmart.ui.newPayment.view.NewConfirmDetailActivity.ProductDetailViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'");
        target.ivIcon = (ImageView) finder.castView(view, R.id.iv_icon, "field 'ivIcon'");
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = (View) finder.findRequiredView(source, R.id.tv_sub_total, "field 'tvSubTotal'");
        target.tvSubTotal = (TextView) finder.castView(view, R.id.tv_sub_total, "field 'tvSubTotal'");
        // rvProduct and rvMethod are lists inside this row. The holder gives each a new layout
        // manager and adapter on every bind, so only the widget reference is kept here.
        view = (View) finder.findRequiredView(source, R.id.rv_product, "field 'rvProduct'");
        target.rvProduct = (RecyclerView) finder.castView(view, R.id.rv_product, "field 'rvProduct'");
        view = (View) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = (TextView) finder.castView(view, R.id.tv_price, "field 'tvPrice'");
        view = (View) finder.findRequiredView(source, R.id.rv_method, "field 'rvMethod'");
        target.rvMethod = (RecyclerView) finder.castView(view, R.id.rv_method, "field 'rvMethod'");
    }

    @Override
    public void unbind(T target) {
        target.ivIcon = null;
        target.tvTitle = null;
        target.tvSubTotal = null;
        target.rvProduct = null;
        target.tvPrice = null;
        target.rvMethod = null;
    }
}
