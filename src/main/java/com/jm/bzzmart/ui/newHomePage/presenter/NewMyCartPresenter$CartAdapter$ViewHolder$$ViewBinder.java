/*
 * Fills the nine view fields of a cart product row: logo, name, option text, price, the
 * AddAndDelView quantity control, divider, delete button, check icon and the content FrameLayout.
 * bind looks each one up by id in order and casts it to its field type, and unbind nulls every
 * field.
 */
package com.jm.bzzmart.ui.newHomePage.presenter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;
import com.jm.bzzmart.widget.view.AddAndDelView;

public class NewMyCartPresenter$CartAdapter$ViewHolder$$ViewBinder<T extends NewMyCartPresenter.CartAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'");
    target.ivLogo = finder.<ImageView>castView(view, R.id.iv_logo, "field 'ivLogo'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.<TextView>castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_slice, "field 'tvSlice'");
    target.tvSlice = finder.<TextView>castView(view, R.id.tv_slice, "field 'tvSlice'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.<TextView>castView(view, R.id.tv_price, "field 'tvPrice'");
    // ll_add is cast to AddAndDelView, so the layout must use that widget under this id; the
    // holder adds and removes its text listener as the row enters and leaves the window.
    view = finder.findRequiredView(source, R.id.ll_add, "field 'vAdd'");
    target.vAdd = finder.<AddAndDelView>castView(view, R.id.ll_add, "field 'vAdd'");
    view = finder.findRequiredView(source, R.id.divider, "field 'divider'");
    target.divider = view;
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'");
    target.tvDelete = finder.<TextView>castView(view, R.id.tv_delete, "field 'tvDelete'");
    view = finder.findRequiredView(source, R.id.iv_check, "field 'ivCheck'");
    target.ivCheck = finder.<ImageView>castView(view, R.id.iv_check, "field 'ivCheck'");
    // fl_content is the tappable area that opens product details, separate from the row root that
    // the holder casts to SlidingMenu.
    view = finder.findRequiredView(source, R.id.fl_content, "field 'flContent'");
    target.flContent = finder.<FrameLayout>castView(view, R.id.fl_content, "field 'flContent'");
  }

  @Override
  public void unbind(T target) {
    target.ivLogo = null;
    target.tvName = null;
    target.tvSlice = null;
    target.tvPrice = null;
    target.vAdd = null;
    target.divider = null;
    target.tvDelete = null;
    target.ivCheck = null;
    target.flContent = null;
  }
}
