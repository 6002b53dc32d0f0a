/*
 * Binds one image cell of the comment image grid. The image view and the delete label are looked
 * up by id, must both exist, and are cast and stored on the ViewHolder. unbind nulls both fields
 * so the holder lets go of the cell's views.
 */
package com.jm.bzzmart.ui.comment.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;

@SuppressWarnings("ResourceType")
public class PostCommentActivity$ImageAdapter$ViewHolder$$ViewBinder<T extends PostCommentActivity.ImageAdapter.ViewHolder>
		implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;

		view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
		target.ivImage = (ImageView) finder.castView(view, R.id.iv_image, "field 'ivImage'");
		
		view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'");
		target.tvDelete = (TextView) finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
		
	}

	@Override public void unbind(T target) {
		target.ivImage = null;
		target.tvDelete = null;
	}
}
