/*
 * Binds MyGroupActivity's tab layout and view pager to their views by id, and clears both fields
 * again on unbind.
 */
package com.jm.bzzmart.ui.mygroup.view;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;

public class MyGroupActivity$$ViewBinder<T extends MyGroupActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from the source, and the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.my_group_act_tablayout, "field 'tabLayout'");
    target.tabLayout = (TabLayout) finder.castView(view, R.id.my_group_act_tablayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.my_group_act_viewpager, "field 'viewPager'");
    target.viewPager = (ViewPager) finder.castView(view, R.id.my_group_act_viewpager, "field 'viewPager'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to the views.
    target.tabLayout = null;
    target.viewPager = null;
  }
}
