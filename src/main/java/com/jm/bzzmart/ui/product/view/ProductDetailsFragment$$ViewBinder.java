/*
 * Binds the view with id rv to a ProductDetailsFragment's rv field, and sets that field to null on
 * unbind.
 */
package com.jm.bzzmart.ui.product.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;

public class ProductDetailsFragment$$ViewBinder<T extends ProductDetailsFragment>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Throws when the layout has no view with this id; the quoted text only names the field.
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
  }

  @Override public void unbind(T target) {
    target.rv = null;
  }
}
