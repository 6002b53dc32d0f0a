/*
 * Connects the views of one banner row to the fields of ProductFragmentPresenter.BannerViewHolder
 * through ButterKnife, and lets them go again. bind finds each of the fourteen views by resource
 * id inside source and stores it on target. unbind sets the same fourteen fields back to null, so
 * the two lists must be kept in step whenever a field is added or removed.
 */
package com.jm.bzzmart.ui.product.presenter;

import android.view.View;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;

public class ProductFragmentPresenter$BannerViewHolder$$ViewBinder<T extends ProductFragmentPresenter.BannerViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the layout has no view with this id, and names the quoted field
    // in its message. castView then narrows the View to the field's declared type, such as the
    // MyViewPager held in vp, and a mismatched type fails there too.
    view = finder.findRequiredView(source, R.id.vp, "field 'vp'");
    target.vp = finder.castView(view, R.id.vp, "field 'vp'");
    view = finder.findRequiredView(source, R.id.ci_dot, "field 'ciDot'");
    target.ciDot = finder.castView(view, R.id.ci_dot, "field 'ciDot'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'");
    target.tvDesc = finder.castView(view, R.id.tv_desc, "field 'tvDesc'");
    view = finder.findRequiredView(source, R.id.normal_divider, "field 'normalDivider'");
    // Both divider fields are declared as plain View, so the found view is stored without a cast.
    target.normalDivider = view;
    view = finder.findRequiredView(source, R.id.group_divider, "field 'groupDivider'");
    target.groupDivider = view;
    view = finder.findRequiredView(source, R.id.rl_group, "field 'rlGroup'");
    target.rlGroup = finder.castView(view, R.id.rl_group, "field 'rlGroup'");
    view = finder.findRequiredView(source, R.id.ll_normal, "field 'llNormal'");
    target.llNormal = finder.castView(view, R.id.ll_normal, "field 'llNormal'");
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'");
    target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
    view = finder.findRequiredView(source, R.id.tv_current_sold, "field 'tvCurrentSold'");
    target.tvCurrentSold = finder.castView(view, R.id.tv_current_sold, "field 'tvCurrentSold'");
    view = finder.findRequiredView(source, R.id.tv_current_group_price, "field 'tvCurrentGroupPrice'");
    target.tvCurrentGroupPrice = finder.castView(view, R.id.tv_current_group_price, "field 'tvCurrentGroupPrice'");
    view = finder.findRequiredView(source, R.id.tv_min_price, "field 'tvMinPrice'");
    target.tvMinPrice = finder.castView(view, R.id.tv_min_price, "field 'tvMinPrice'");
    view = finder.findRequiredView(source, R.id.tv_group_price, "field 'tvGroupPrice'");
    target.tvGroupPrice = finder.castView(view, R.id.tv_group_price, "field 'tvGroupPrice'");
    view = finder.findRequiredView(source, R.id.tv_stock, "field 'tvStock'");
    target.tvStock = finder.castView(view, R.id.tv_stock, "field 'tvStock'");
  }

  @Override
  public void unbind(T target) {
    // After this the holder keeps no reference to its row's views, and any field read later is
    // null.
    target.vp = null;
    target.ciDot = null;
    target.tvName = null;
    target.tvDesc = null;
    target.normalDivider = null;
    target.groupDivider = null;
    target.rlGroup = null;
    target.llNormal = null;
    target.tvEndTime = null;
    target.tvCurrentSold = null;
    target.tvCurrentGroupPrice = null;
    target.tvMinPrice = null;
    target.tvGroupPrice = null;
    target.tvStock = null;
  }
}
