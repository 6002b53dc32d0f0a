/*
 * Binds the member renewal screen's eight views into MemberRenewalActivity's package-private
 * fields. The three plan checkboxes and the confirm payment view forward clicks to getViewOnClick,
 * which switches on the view id; the three plan images and the recycler view are bound without
 * listeners. The local view is reassigned for each lookup, so each setOnClickListener attaches to
 * the view found just above it. A missing id fails at bind time with the quoted description.
 */
package com.jm.bzzmart.ui.myaccount.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jm.bzzmart.R;

public class MemberRenewalActivity$$ViewBinder<T extends MemberRenewalActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.member_renewal_year_one_checkbox, "field 'oneCheckBox' and method 'getViewOnClick'");
    target.oneCheckBox = finder.castView(view, R.id.member_renewal_year_one_checkbox, "field 'oneCheckBox'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not run getViewOnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.getViewOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.member_renewal_year_two_checkbox, "field 'twoCheckBox' and method 'getViewOnClick'");
    target.twoCheckBox = finder.castView(view, R.id.member_renewal_year_two_checkbox, "field 'twoCheckBox'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.getViewOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.member_renewal_year_three_checkbox, "field 'threeCheckBox' and method 'getViewOnClick'");
    target.threeCheckBox = finder.castView(view, R.id.member_renewal_year_three_checkbox, "field 'threeCheckBox'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.getViewOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.member_renewal_year_one_image, "field 'oneImage'");
    target.oneImage = finder.castView(view, R.id.member_renewal_year_one_image, "field 'oneImage'");
    view = finder.findRequiredView(source, R.id.member_renewal_year_two_image, "field 'twoImage'");
    target.twoImage = finder.castView(view, R.id.member_renewal_year_two_image, "field 'twoImage'");
    view = finder.findRequiredView(source, R.id.member_renewal_year_three_image, "field 'threeImage'");
    target.threeImage = finder.castView(view, R.id.member_renewal_year_three_image, "field 'threeImage'");
    // This listener is the only route from the confirm payment view to the order request in the
    // activity.
    view = finder.findRequiredView(source, R.id.member_renewal_act_confirm_payment, "field 'confirmPayment' and method 'getViewOnClick'");
    target.confirmPayment = finder.castView(view, R.id.member_renewal_act_confirm_payment, "field 'confirmPayment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.getViewOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.member_renewal_act_recyclerview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.member_renewal_act_recyclerview, "field 'recyclerView'");
  }

  /**
   * Drops all eight view references, so the activity must not touch them after unbinding.
   */
  @Override public void unbind(T target) {
    target.oneCheckBox = null;
    target.twoCheckBox = null;
    target.threeCheckBox = null;
    target.oneImage = null;
    target.twoImage = null;
    target.threeImage = null;
    target.confirmPayment = null;
    target.recyclerView = null;
  }
}
