/*
 * Connects a product row holder to its five views. bind finds each id in the source as a required
 * view and casts it to the matching field's type, so a layout lacking iv_pic, tv_title, tv_text,
 * tv_buy or tv_price fails when bound, with the field named in the message. unbind nulls all five
 * fields so the holder no longer holds the row's views.
 */
package com.jm.bzzmart.ui.product.presenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;

public class JmiProductListPresenter$JmiAdapter$JmiViewHolder$$ViewBinder<T extends JmiProductListPresenter.JmiAdapter.JmiViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.ivPic = finder.castView((View) finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'"), R.id.iv_pic, "field 'ivPic'");
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvText = finder.castView((View) finder.findRequiredView(source, R.id.tv_text, "field 'tvText'"), R.id.tv_text, "field 'tvText'");
    target.tvBuy = finder.castView((View) finder.findRequiredView(source, R.id.tv_buy, "field 'tvBuy'"), R.id.tv_buy, "field 'tvBuy'");
    target.tvPrice = finder.castView((View) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'"), R.id.tv_price, "field 'tvPrice'");
  }

  @Override
  public void unbind(T target) {
    target.ivPic = null;
    target.tvTitle = null;
    target.tvText = null;
    target.tvBuy = null;
    target.tvPrice = null;
  }
}
