/*
 * Fills the six view fields of a comment row holder and releases them again. bind looks up each id
 * in the source as a required view and casts it to the field's declared type, so a layout missing
 * any of these ids fails at bind time with the named field in the message. unbind sets every field
 * back to null so the holder stops referencing the row's views.
 */
package com.jm.bzzmart.ui.product.presenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;
import com.jm.bzzmart.widget.view.DrawableTextView;
import com.lzy.ninegrid.NineGridView;

public class CommentsFragmentPresenter$CommentsViewHolder$$ViewBinder<T extends CommentsFragmentPresenter.CommentsViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.ivHead = finder.castView((View) finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'"), R.id.iv_head, "field 'ivHead'");
    target.tvName = finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.tvDate = finder.castView((View) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
    target.tvContent = finder.castView((View) finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'");
    target.tvBuyDate = finder.castView((View) finder.findRequiredView(source, R.id.tv_buy_date, "field 'tvBuyDate'"), R.id.tv_buy_date, "field 'tvBuyDate'");
    // rv_pic must be a NineGridView in the layout, because the cast targets the type of the rvPic
    // field.
    target.rvPic = finder.castView((View) finder.findRequiredView(source, R.id.rv_pic, "field 'rvPic'"), R.id.rv_pic, "field 'rvPic'");
  }

  @Override
  public void unbind(T target) {
    target.ivHead = null;
    target.tvName = null;
    target.tvDate = null;
    target.tvContent = null;
    target.tvBuyDate = null;
    target.rvPic = null;
  }
}
