/*
 * Binds the header holder's tag container: bind looks up the required tags_view in the source and
 * casts it into tagsView, and unbind sets the field back to null so the holder stops holding the
 * view.
 */
package com.jm.bzzmart.ui.product.presenter;

import android.view.View;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;
import com.jm.bzzmart.widget.view.TagsView;

public class CommentsFragmentPresenter$CommentsHeaderViewHolder$$ViewBinder<T extends CommentsFragmentPresenter.CommentsHeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tagsView = finder.castView((View) finder.findRequiredView(source, R.id.tags_view, "field 'tagsView'"), R.id.tags_view, "field 'tagsView'");
  }

  @Override
  public void unbind(T target) {
    target.tagsView = null;
  }
}
