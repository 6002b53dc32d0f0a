/*
 * Binds the six views of a blog comment row to the matching fields of a
 * BlogCommentsPresenter.ViewHolder, and clears them again on unbind. bind looks up each id in the
 * source view through the ButterKnife Finder. findRequiredView fails when the id is absent, and
 * castView converts the found view to the field's type. unbind nulls the same six fields, so the
 * holder no longer refers to the row's views.
 */
package com.jm.bzzmart.ui.homepage.presenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;
import com.jm.bzzmart.widget.view.DrawableTextView;

public class BlogCommentsPresenter$ViewHolder$$ViewBinder<T extends BlogCommentsPresenter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field takes a lookup and then a cast. The quoted string only names the field in the
    // error message when the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_like_num, "field 'tvLikeNum'");
    target.tvLikeNum = finder.castView(view, R.id.tv_like_num, "field 'tvLikeNum'");
    view = finder.findRequiredView(source, R.id.tv_purchased_date, "field 'tvPurchasedDate'");
    target.tvPurchasedDate = finder.castView(view, R.id.tv_purchased_date, "field 'tvPurchasedDate'");
  }

  @Override public void unbind(T target) {
    target.tvName = null;
    target.ivHead = null;
    target.tvDate = null;
    target.tvContent = null;
    target.tvLikeNum = null;
    target.tvPurchasedDate = null;
  }
}
