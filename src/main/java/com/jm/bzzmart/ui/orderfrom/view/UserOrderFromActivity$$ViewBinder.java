/*
 * Binds the tab strip and pager of UserOrderFromActivity through ButterKnife. bind looks up each
 * view by id, fails with a message naming the field if the view is absent, casts it to TabLayout
 * or ViewPager and assigns the activity's package-visible field. unbind sets both fields back to
 * null, so the activity keeps no references to the views afterwards.
 */
package com.jm.bzzmart.ui.orderfrom.view;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;

public class UserOrderFromActivity$$ViewBinder<T extends UserOrderFromActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_order_from_act_tablayout, "field 'tabLayout'");
    target.tabLayout = (TabLayout) finder.castView(view, R.id.user_order_from_act_tablayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.user_order_from_act_viewpager, "field 'viewPager'");
    target.viewPager = (ViewPager) finder.castView(view, R.id.user_order_from_act_viewpager, "field 'viewPager'");
  }

  @Override
  public void unbind(T target) {
    target.tabLayout = null;
    target.viewPager = null;
  }
}
