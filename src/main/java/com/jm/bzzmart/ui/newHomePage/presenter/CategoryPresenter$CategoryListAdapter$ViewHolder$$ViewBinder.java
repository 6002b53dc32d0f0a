/*
 * Binds a category list row's group-name text and nested RecyclerView by id when the row holder is
 * built, and clears both on unbind.
 */
package com.jm.bzzmart.ui.newHomePage.presenter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;

public class CategoryPresenter$CategoryListAdapter$ViewHolder$$ViewBinder<T extends CategoryPresenter.CategoryListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_group_name, "field 'tvGroupName'");
    target.tvGroupName = (TextView) finder.castView(view, R.id.tv_group_name, "field 'tvGroupName'");
    // Both ids are required, so a row layout lacking either one fails binding.
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = (RecyclerView) finder.castView(view, R.id.rv, "field 'rv'");
  }

  @Override
  public void unbind(T target) {
    target.tvGroupName = null;
    target.rv = null;
  }
}
