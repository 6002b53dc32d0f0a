/*
 * Binds FavorSaleViewHolder's image, two price labels and container from a sale cell by id,
 * casting each to its declared type, and nulls all four on unbind.
 */
package com.jm.bzzmart.ui.newHomePage.presenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;

public class NewHomeFragmentPresenter$BannerViewHolder$FavorSaleViewHolder$$ViewBinder<T extends NewHomeFragmentPresenter.BannerViewHolder.FavorSaleViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.product_iv, "field 'productIv'");
    target.productIv = finder.castView(view, R.id.product_iv, "field 'productIv'");
    // current_price_tv and normal_price_tv also appear in the group-buy cell; lookups search only
    // this cell's source view, so the shared ids do not clash.
    view = finder.findRequiredView(source, R.id.current_price_tv, "field 'currentPriceTv'");
    target.currentPriceTv = finder.castView(view, R.id.current_price_tv, "field 'currentPriceTv'");
    view = finder.findRequiredView(source, R.id.normal_price_tv, "field 'normalPriceTv'");
    target.normalPriceTv = finder.castView(view, R.id.normal_price_tv, "field 'normalPriceTv'");
    // favour_sale_ll here is looked up within this cell, and the holder sets its width to a
    // quarter of the screen.
    view = finder.findRequiredView(source, R.id.favour_sale_ll, "field 'favourSaleLl'");
    target.favourSaleLl = finder.castView(view, R.id.favour_sale_ll, "field 'favourSaleLl'");
  }

  @Override public void unbind(T target) {
    target.productIv = null;
    target.currentPriceTv = null;
    target.normalPriceTv = null;
    target.favourSaleLl = null;
  }
}
