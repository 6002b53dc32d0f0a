/*
 * ButterKnife binder that looks up MainActivity's pager and footer menu by view ID in bind and
 * clears both fields in unbind.
 */
package com.jm.bzzmart;

import android.view.View;

import butterknife.ButterKnife;

import com.jm.bzzmart.widget.adapter.MyViewPager;
import com.jm.bzzmart.widget.view.FootMenuButton;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the ID is absent from the layout; the quoted text names the field
    // in the error message.
    view = finder.findRequiredView(source, R.id.container, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.container, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.foot_menu_btn, "field 'foot_menus'");
    target.foot_menus = finder.castView(view, R.id.foot_menu_btn, "field 'foot_menus'");
  }

  @Override
  public void unbind(T target) {
    target.mViewPager = null;
    target.foot_menus = null;
  }
}
