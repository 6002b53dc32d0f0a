/*
 * Binds RecommendHolder's seven views from a recommendation cell by id: image, like icon, old
 * price, price, name, and the cash-back row with its label. Each lookup is required and cast to
 * the field's declared type, and unbind sets the same seven fields to null.
 */
package com.jm.bzzmart.ui.newHomePage.presenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;

public class NewHomeFragmentPresenter$BannerViewHolder$RecommendHolder$$ViewBinder<T extends NewHomeFragmentPresenter.BannerViewHolder.RecommendHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_iv, "field 'itemIv'");
    target.itemIv = finder.castView(view, R.id.item_iv, "field 'itemIv'");
    // like_iv is also used in the group-buy cell; this lookup searches only this cell's source
    // view, so the two do not collide.
    view = finder.findRequiredView(source, R.id.like_iv, "field 'likeIv'");
    target.likeIv = finder.castView(view, R.id.like_iv, "field 'likeIv'");
    view = finder.findRequiredView(source, R.id.tv_was_price, "field 'tvWasPrice'");
    target.tvWasPrice = finder.castView(view, R.id.tv_was_price, "field 'tvWasPrice'");
    view = finder.findRequiredView(source, R.id.price_tv, "field 'priceTv'");
    target.priceTv = finder.castView(view, R.id.price_tv, "field 'priceTv'");
    view = finder.findRequiredView(source, R.id.name_tv, "field 'nameTv'");
    target.nameTv = finder.castView(view, R.id.name_tv, "field 'nameTv'");
    // The cash-back ids are written in camel case in the layout and must match exactly as written
    // here.
    view = finder.findRequiredView(source, R.id.cashBackLl, "field 'cashBackLl'");
    target.cashBackLl = finder.castView(view, R.id.cashBackLl, "field 'cashBackLl'");
    view = finder.findRequiredView(source, R.id.cashBackTv, "field 'cashBackTv'");
    target.cashBackTv = finder.castView(view, R.id.cashBackTv, "field 'cashBackTv'");
  }

  @Override public void unbind(T target) {
    target.itemIv = null;
    target.likeIv = null;
    target.tvWasPrice = null;
    target.priceTv = null;
    target.nameTv = null;
    target.cashBackLl = null;
    target.cashBackTv = null;
  }
}
