/*
 * Wires InputPasswordDialog's views for ButterKnife: bind finds four views in the given source by
 * id, casts them into the dialog's package-visible fields, and gives the link and cancel views
 * click listeners that forward to the dialog's onViewClicked. unbind nulls those same four fields.
 * The description strings name the field and method, and the library reports them if a required
 * view is missing.
 */
package com.jm.bzzmart.ui.myaccount.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jm.bzzmart.R;

public class InputPasswordDialog$$ViewBinder<T extends InputPasswordDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_link, "field 'tvLink' and method 'onViewClicked'");
    target.tvLink = finder.castView(view, R.id.tv_link, "field 'tvLink'");
    // A DebouncingOnClickListener ignores a click that arrives in quick succession after another,
    // so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.qrCode_parent_ll, "field 'qrCodeParentLl'");
    target.qrCodeParentLl = finder.castView(view, R.id.qrCode_parent_ll, "field 'qrCodeParentLl'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.tvLink = null;
    target.tvCancel = null;
    target.qrCodeParentLl = null;
    target.etPassword = null;
  }
}
