/*
 * Binds the eleven view fields of the review holder to its layout with ButterKnife. bind finds
 * each id as a required view and casts it to the field's type. Only rvInformation also gets a
 * click handler, a debounced one that forwards to onViewClicked. unbind sets every field that bind
 * filled back to null. The quoted descriptions appear only in the exceptions raised when a view is
 * missing or has the wrong type.
 */
package com.jm.bzzmart.ui.newProductDetail.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jm.bzzmart.R;

public class NewProductDetailActivity$ReviewViewHolder$$ViewBinder<T extends NewProductDetailActivity.ReviewViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_information, "field 'ivInformation'");
        target.ivInformation = finder.castView(view, R.id.iv_information, "field 'ivInformation'");
        // The description names both the field and the method, because this one view supplies the
        // rvInformation field and also triggers onViewClicked.
        view = finder.findRequiredView(source, R.id.rv_information, "field 'rvInformation' and method 'onViewClicked'");
        target.rvInformation = finder.castView(view, R.id.rv_information, "field 'rvInformation'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onViewClicked(v);
            }
        });
        // The five star views go into fixed fields star1 to star5, one lookup each. A sixth star
        // would need a new field, a lookup here and a null in unbind.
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
        view = finder.findRequiredView(source, R.id.tv_review_desc, "field 'tvReviewDesc'");
        target.tvReviewDesc = finder.castView(view, R.id.tv_review_desc, "field 'tvReviewDesc'");
        view = finder.findRequiredView(source, R.id.btn_review, "field 'btnReview'");
        target.btnReview = finder.castView(view, R.id.btn_review, "field 'btnReview'");
        // The layout id review_parent_ll feeds the field llReviewParent, and the two names differ.
        // Renaming either one means keeping this pairing by hand.
        view = finder.findRequiredView(source, R.id.review_parent_ll, "field 'llReviewParent'");
        target.llReviewParent = finder.castView(view, R.id.review_parent_ll, "field 'llReviewParent'");
    }

    @Override
    public void unbind(T target) {
        // The nulls here mirror the assignments in bind one for one. A field added to bind without
        // a matching line here keeps its view referenced after unbind.
        target.ivInformation = null;
        target.rvInformation = null;
        target.star1 = null;
        target.star2 = null;
        target.star3 = null;
        target.star4 = null;
        target.star5 = null;
        target.tvRating = null;
        target.tvReviewDesc = null;
        target.btnReview = null;
        target.llReviewParent = null;
    }
}
