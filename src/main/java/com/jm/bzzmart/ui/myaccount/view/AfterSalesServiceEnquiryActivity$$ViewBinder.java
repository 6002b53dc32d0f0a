/*
 * Connects the enquiry screen's layout to the activity. bind finds each view by its resource ID,
 * casts it to the field's type and stores it on the target, then hooks the two opened checkboxes
 * and the continue button to activity methods. unbind clears the sixteen view fields again.
 * Because the checkbox listeners are attached here, any later setChecked call made by the activity
 * also runs onOpenYes or onOpenNo, including the calls in refreshView.
 */
package com.jm.bzzmart.ui.myaccount.view;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jm.bzzmart.R;

public class AfterSalesServiceEnquiryActivity$$ViewBinder<T extends AfterSalesServiceEnquiryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the layout lacks this ID, so every
    // view listed here must exist in the inflated layout. castView then casts the view to the
    // field's declared type.
    view = finder.findRequiredView(source, R.id.tv_order_no, "field 'tvOrderNo'");
    target.tvOrderNo = finder.castView(view, R.id.tv_order_no, "field 'tvOrderNo'");
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
    target.ivPic = finder.castView(view, R.id.iv_pic, "field 'ivPic'");
    view = finder.findRequiredView(source, R.id.tv_product_name, "field 'tvProductName'");
    target.tvProductName = finder.castView(view, R.id.tv_product_name, "field 'tvProductName'");
    view = finder.findRequiredView(source, R.id.et_first_name, "field 'etFirstName'");
    target.etFirstName = finder.castView(view, R.id.et_first_name, "field 'etFirstName'");
    view = finder.findRequiredView(source, R.id.et_email, "field 'etEmail'");
    target.etEmail = finder.castView(view, R.id.et_email, "field 'etEmail'");
    view = finder.findRequiredView(source, R.id.et_telephone, "field 'etTelephone'");
    target.etTelephone = finder.castView(view, R.id.et_telephone, "field 'etTelephone'");
    view = finder.findRequiredView(source, R.id.et_product_name, "field 'etProductName'");
    target.etProductName = finder.castView(view, R.id.et_product_name, "field 'etProductName'");
    view = finder.findRequiredView(source, R.id.et_product_code, "field 'etProductCode'");
    target.etProductCode = finder.castView(view, R.id.et_product_code, "field 'etProductCode'");
    view = finder.findRequiredView(source, R.id.et_quantity, "field 'etQuantity'");
    target.etQuantity = finder.castView(view, R.id.et_quantity, "field 'etQuantity'");
    view = finder.findRequiredView(source, R.id.rv_return_reason, "field 'rvReturnReason'");
    target.rvReturnReason = finder.castView(view, R.id.rv_return_reason, "field 'rvReturnReason'");
    // The view is looked up once and serves both the field and the listener, so the description
    // names both uses.
    view = finder.findRequiredView(source, R.id.cb_open_yes, "field 'cbOpenYes' and method 'onOpenYes'");
    target.cbOpenYes = finder.castView(view, R.id.cb_open_yes, "field 'cbOpenYes'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onOpenYes(p0, p1);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_open_no, "field 'cbOpenNo' and method 'onOpenNo'");
    target.cbOpenNo = finder.castView(view, R.id.cb_open_no, "field 'cbOpenNo'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onOpenNo(p0, p1);
      }
    });
    view = finder.findRequiredView(source, R.id.et_desc, "field 'etDesc'");
    target.etDesc = finder.castView(view, R.id.et_desc, "field 'etDesc'");
    view = finder.findRequiredView(source, R.id.rv_select_pic, "field 'rvSelectPic'");
    target.rvSelectPic = finder.castView(view, R.id.rv_select_pic, "field 'rvSelectPic'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_quantity, "field 'tvQuantity'");
    target.tvQuantity = finder.castView(view, R.id.tv_quantity, "field 'tvQuantity'");
    // The continue button is only wired to a method and has no field, so unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.tv_continue, "method 'onViewClicked'");
    // DebouncingOnClickListener drops taps that arrive while an earlier tap is still pending, so a
    // burst of taps leads to one onViewClicked call and one submit attempt.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvOrderNo = null;
    target.ivPic = null;
    target.tvProductName = null;
    target.etFirstName = null;
    target.etEmail = null;
    target.etTelephone = null;
    target.etProductName = null;
    target.etProductCode = null;
    target.etQuantity = null;
    target.rvReturnReason = null;
    target.cbOpenYes = null;
    target.cbOpenNo = null;
    target.etDesc = null;
    target.rvSelectPic = null;
    target.tvPrice = null;
    target.tvQuantity = null;
  }
}
