/*
 * Wires PostCommentActivity to its layout: bind finds the required comment list by id, casts it
 * and stores it in rvComment, and sends taps on the continue button to click(). unbind clears
 * rvComment so the activity no longer holds that view.
 */
package com.jm.bzzmart.ui.comment.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jm.bzzmart.R;

@SuppressWarnings("ResourceType")
public class PostCommentActivity$$ViewBinder<T extends PostCommentActivity>
		implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;

		view = finder.findRequiredView(source, R.id.rv_comment, "field 'rvComment'");
		target.rvComment = (RecyclerView) finder.castView(view, R.id.rv_comment, "field 'rvComment'");
		
		view = finder.findRequiredView(source, R.id.tv_continue, "method 'click'");
		// Debouncing ignores a repeat tap that arrives before the first is handled, instead of
		// calling click() for each.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View view) {
				target.click();
			}
		});
	}

	@Override public void unbind(T target) {
		target.rvComment = null;

	}
}
