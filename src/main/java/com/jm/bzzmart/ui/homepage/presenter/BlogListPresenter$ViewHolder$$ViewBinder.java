/*
 * Binds the date and content text views of a news row to a BlogListPresenter.ViewHolder, and nulls
 * both on unbind. Either id missing from the layout makes findRequiredView fail.
 */
package com.jm.bzzmart.ui.homepage.presenter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;

public class BlogListPresenter$ViewHolder$$ViewBinder<T extends BlogListPresenter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
  }

  @Override public void unbind(T target) {
    target.tvDate = null;
    target.tvContent = null;
  }
}
