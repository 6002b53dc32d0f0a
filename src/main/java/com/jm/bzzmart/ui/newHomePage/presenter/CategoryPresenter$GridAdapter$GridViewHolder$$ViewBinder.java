/*
 * Binds a grid cell's cover image and name text by id when the cell holder is built, and clears
 * both references on unbind.
 */
package com.jm.bzzmart.ui.newHomePage.presenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;

public class CategoryPresenter$GridAdapter$GridViewHolder$$ViewBinder<T extends CategoryPresenter.GridAdapter.GridViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // These are required lookups: a cell layout without these ids fails when the holder is
    // created.
    view = finder.findRequiredView(source, R.id.iv_cover, "field 'ivCover'");
    target.ivCover = (ImageView) finder.castView(view, R.id.iv_cover, "field 'ivCover'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
  }

  @Override
  public void unbind(T target) {
    target.ivCover = null;
    target.tvName = null;
  }
}
