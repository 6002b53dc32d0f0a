/*
 * Fills the nine view fields of a SearchResultPresenter.ViewHolder from its cell: bind finds each
 * view by resource id and casts it into the matching field, and unbind nulls the same nine fields
 * so the holder no longer keeps the cell's views.
 */
package com.jm.bzzmart.ui.product.presenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;

public class SearchResultPresenter$ViewHolder$$ViewBinder<T extends SearchResultPresenter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a missing id stops binding with an error naming the field; the
    // cell layout must carry all nine ids, including the sold-out text and image.
    view = finder.findRequiredView(source, R.id.item_iv, "field 'itemIv'");
    target.itemIv = finder.castView(view, R.id.item_iv, "field 'itemIv'");
    view = finder.findRequiredView(source, R.id.like_iv, "field 'likeIv'");
    target.likeIv = finder.castView(view, R.id.like_iv, "field 'likeIv'");
    view = finder.findRequiredView(source, R.id.price_tv, "field 'priceTv'");
    target.priceTv = finder.castView(view, R.id.price_tv, "field 'priceTv'");
    view = finder.findRequiredView(source, R.id.name_tv, "field 'nameTv'");
    target.nameTv = finder.castView(view, R.id.name_tv, "field 'nameTv'");
    // castView casts to the declared field type, so cashBackLl must be a LinearLayout in the
    // layout and each other view the ImageView or TextView its field declares.
    view = finder.findRequiredView(source, R.id.cashBackLl, "field 'cashBackLl'");
    target.cashBackLl = finder.castView(view, R.id.cashBackLl, "field 'cashBackLl'");
    view = finder.findRequiredView(source, R.id.cashBackTv, "field 'cashBackTv'");
    target.cashBackTv = finder.castView(view, R.id.cashBackTv, "field 'cashBackTv'");
    view = finder.findRequiredView(source, R.id.tv_was_price, "field 'tvWasPrice'");
    target.tvWasPrice = finder.castView(view, R.id.tv_was_price, "field 'tvWasPrice'");
    view = finder.findRequiredView(source, R.id.tv_sold_out, "field 'tvSoldOut'");
    target.tvSoldOut = finder.castView(view, R.id.tv_sold_out, "field 'tvSoldOut'");
    view = finder.findRequiredView(source, R.id.iv_sold_out, "field 'ivSoldout'");
    target.ivSoldout = finder.castView(view, R.id.iv_sold_out, "field 'ivSoldout'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind set; the holder's fields cannot be used again until bind runs.
    target.itemIv = null;
    target.likeIv = null;
    target.priceTv = null;
    target.nameTv = null;
    target.cashBackLl = null;
    target.cashBackTv = null;
    target.tvWasPrice = null;
    target.tvSoldOut = null;
    target.ivSoldout = null;
  }
}
