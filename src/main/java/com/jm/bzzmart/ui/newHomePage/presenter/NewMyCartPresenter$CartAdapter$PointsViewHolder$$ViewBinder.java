/*
 * Wires the points row: the maximum-points label, the points EditText and the available-points
 * label are found by id and cast into PointsViewHolder fields, and unbind nulls all three.
 */
package com.jm.bzzmart.ui.newHomePage.presenter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;

public class NewMyCartPresenter$CartAdapter$PointsViewHolder$$ViewBinder<T extends NewMyCartPresenter.CartAdapter.PointsViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_max_point, "field 'tvMaxPoint'");
    target.tvMaxPoint = finder.<TextView>castView(view, R.id.tv_max_point, "field 'tvMaxPoint'");
    // et_point must be an EditText in the layout, because the holder attaches a TextWatcher to it
    // and reads its text back.
    view = finder.findRequiredView(source, R.id.et_point, "field 'etPoint'");
    target.etPoint = finder.<EditText>castView(view, R.id.et_point, "field 'etPoint'");
    view = finder.findRequiredView(source, R.id.tv_use_point, "field 'tvUsePoint'");
    target.tvUsePoint = finder.<TextView>castView(view, R.id.tv_use_point, "field 'tvUsePoint'");
  }

  @Override
  public void unbind(T target) {
    target.tvMaxPoint = null;
    target.etPoint = null;
    target.tvUsePoint = null;
  }
}
