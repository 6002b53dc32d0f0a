/*
 * ButterKnife binder for BlogDetailsActivity. bind looks up fourteen required views in source,
 * casts thirteen of them into target fields, and wires six to target.onViewClicked through
 * debouncing listeners. tv_buy is the clicked view with no field, so unbind, which nulls the
 * thirteen fields, never touches it. The quoted strings only name the field or method in the error
 * raised when a view is missing or of the wrong type.
 */
package com.jm.bzzmart.ui.homepage.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jm.bzzmart.R;
import com.jm.bzzmart.widget.view.DrawableTextView;

public class BlogDetailsActivity$$ViewBinder<T extends BlogDetailsActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each listener gets the clicked view as its own
        // parameter, so reassigning this local later has no effect on it.
        View view;
        view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
        // castView checks the type, so a layout where iv_head is not an ImageView fails at bind
        // time and not later.
        target.ivHead = finder.<ImageView>castView(view, R.id.iv_head, "field 'ivHead'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.<DrawableTextView>castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
        target.tvDate = finder.<TextView>castView(view, R.id.tv_date, "field 'tvDate'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.tvContent = finder.<TextView>castView(view, R.id.tv_content, "field 'tvContent'");
        view = finder.findRequiredView(source, R.id.tv_read_num, "field 'tvReadNum'");
        target.tvReadNum = finder.<TextView>castView(view, R.id.tv_read_num, "field 'tvReadNum'");
        // An id that has both a field and a click method is looked up once, and that one view
        // serves both.
        view = finder.findRequiredView(source, R.id.tv_like_num, "field 'tvLikeNum' and method 'onViewClicked'");
        target.tvLikeNum = finder.<DrawableTextView>castView(view, R.id.tv_like_num, "field 'tvLikeNum'");
        // The debouncing listener ignores a click that comes right after another debounced click,
        // so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                // target is final so the listener can capture it. All six listeners call the same
                // method, which tells them apart by view id.
                target.onViewClicked(view);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_comment_num, "field 'tvCommentNum' and method 'onViewClicked'");
        target.tvCommentNum = finder.<DrawableTextView>castView(view, R.id.tv_comment_num, "field 'tvCommentNum'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = finder.findRequiredView(source, R.id.rv_pic, "field 'rvPic'");
        target.rvPic = finder.<RecyclerView>castView(view, R.id.rv_pic, "field 'rvPic'");
        view = finder.findRequiredView(source, R.id.iv_like, "field 'ivLike' and method 'onViewClicked'");
        target.ivLike = finder.<ImageView>castView(view, R.id.iv_like, "field 'ivLike'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // tv_like_num2 and tv_comment_num2 are plain TextViews with no click handling, unlike
        // tv_like_num and tv_comment_num.
        view = finder.findRequiredView(source, R.id.tv_like_num2, "field 'tvLikeNum2'");
        target.tvLikeNum2 = finder.<TextView>castView(view, R.id.tv_like_num2, "field 'tvLikeNum2'");
        view = finder.findRequiredView(source, R.id.iv_comments, "field 'ivComments' and method 'onViewClicked'");
        target.ivComments = finder.<ImageView>castView(view, R.id.iv_comments, "field 'ivComments'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_comment_num2, "field 'tvCommentNum2'");
        target.tvCommentNum2 = finder.<TextView>castView(view, R.id.tv_comment_num2, "field 'tvCommentNum2'");
        view = finder.findRequiredView(source, R.id.iv_love, "field 'ivLove' and method 'onViewClicked'");
        target.ivLove = finder.<ImageView>castView(view, R.id.iv_love, "field 'ivLove'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // tv_buy is still required, so a layout without it fails bind even though no field holds
        // it.
        view = finder.findRequiredView(source, R.id.tv_buy, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    /**
     * Only fields are nulled; the listeners set in bind stay on the views.
     */
    @Override public void unbind(T target) {
        target.ivHead = null;
        target.tvName = null;
        target.tvDate = null;
        target.tvContent = null;
        target.tvReadNum = null;
        target.tvLikeNum = null;
        target.tvCommentNum = null;
        target.rvPic = null;
        target.ivLike = null;
        target.tvLikeNum2 = null;
        target.ivComments = null;
        target.tvCommentNum2 = null;
        target.ivLove = null;
    }
}
