/*
 * Fills the five view fields of a SearchResultPresenter.LinerViewHolder from its row: bind looks
 * up each required view by resource id and casts it to the field's declared type, and unbind sets
 * the same five fields back to null.
 */
package com.jm.bzzmart.ui.product.presenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;

public class SearchResultPresenter$LinerViewHolder$$ViewBinder<T extends SearchResultPresenter.LinerViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView stops binding with an error naming the quoted field when the id is absent,
    // so the row layout must contain all five ids.
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'");
    target.ivLogo = finder.castView(view, R.id.iv_logo, "field 'ivLogo'");
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'");
    target.tvDesc = finder.castView(view, R.id.tv_desc, "field 'tvDesc'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.iv_car, "field 'ivCar'");
    target.ivCar = finder.castView(view, R.id.iv_car, "field 'ivCar'");
    view = finder.findRequiredView(source, R.id.iv_heart, "field 'ivHeart'");
    target.ivHeart = finder.castView(view, R.id.iv_heart, "field 'ivHeart'");
  }

  @Override
  public void unbind(T target) {
    target.ivLogo = null;
    target.tvDesc = null;
    target.tvPrice = null;
    target.ivCar = null;
    target.ivHeart = null;
  }
}
