/*
 * Binds the review dialog's header and list views to its fields with ButterKnife, looking each id
 * up under the given source view. findRequiredView fails if an id is missing from the layout, and
 * the quoted field name is used in that error. The views are looked up one after another, reusing
 * one local, and unbind clears the same ten fields so the dialog stops holding its views.
 */
package com.jm.bzzmart.ui.newProductDetail.Dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;
import com.jm.bzzmart.widget.pull.PullRecycler;

public class NewProductReviewDialog$$ViewBinder<T extends NewProductReviewDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_review, "field 'llReview'");
    target.llReview = finder.castView(view, R.id.ll_review, "field 'llReview'");
    view = finder.findRequiredView(source, R.id.tv_review, "field 'tvReview'");
    target.tvReview = finder.castView(view, R.id.tv_review, "field 'tvReview'");
    view = finder.findRequiredView(source, R.id.btn_close, "field 'btnClose'");
    target.btnClose = finder.castView(view, R.id.btn_close, "field 'btnClose'");
    // These star ids are looked up under the dialog's own layout; the item holder binds views with
    // the same ids under each row layout, so the two sets never mix.
    view = finder.findRequiredView(source, R.id.star1, "field 'star1'");
    target.star1 = finder.castView(view, R.id.star1, "field 'star1'");
    view = finder.findRequiredView(source, R.id.star2, "field 'star2'");
    target.star2 = finder.castView(view, R.id.star2, "field 'star2'");
    view = finder.findRequiredView(source, R.id.star3, "field 'star3'");
    target.star3 = finder.castView(view, R.id.star3, "field 'star3'");
    view = finder.findRequiredView(source, R.id.star4, "field 'star4'");
    target.star4 = finder.castView(view, R.id.star4, "field 'star4'");
    view = finder.findRequiredView(source, R.id.star5, "field 'star5'");
    target.star5 = finder.castView(view, R.id.star5, "field 'star5'");
    view = finder.findRequiredView(source, R.id.tv_rating, "field 'tvRating'");
    target.tvRating = finder.castView(view, R.id.tv_rating, "field 'tvRating'");
    // rv is cast to PullRecycler, so the view with id rv in this layout must be that widget or the
    // cast fails.
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
  }

  @Override
  public void unbind(T target) {
    target.llReview = null;
    target.tvReview = null;
    target.btnClose = null;
    target.star1 = null;
    target.star2 = null;
    target.star3 = null;
    target.star4 = null;
    target.star5 = null;
    target.tvRating = null;
    target.rv = null;
  }
}
