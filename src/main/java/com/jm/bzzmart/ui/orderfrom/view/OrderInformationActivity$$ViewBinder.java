/*
 * Connects an OrderInformationActivity's view fields to the views in its layout and wires up its
 * two action buttons. bind looks up each resource id in source, casts the found view to the
 * field's type and stores it on target. The cancel and confirm buttons also get a click listener
 * that passes the clicked view to target.onViewClicked, which tells the two apart by id. unbind
 * later sets each of those fields back to null, so it must list the same fields that bind fills.
 */
package com.jm.bzzmart.ui.orderfrom.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jm.bzzmart.R;

/**
 * The type bound on T lets one binder serve the activity and any subclass of it, because every
 * field and onViewClicked are reached through target.
 */
public class OrderInformationActivity$$ViewBinder<T extends OrderInformationActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Views are searched for in source and stored on target, and finder decides how source is
   * searched. The layout must already be in place: a lookup that finds nothing fails at once, and
   * the fields after it stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error built from the quoted description when no view has this
    // id. A renamed or removed id in the layout therefore shows up here, naming the field.
    view = finder.findRequiredView(source, R.id.payback_tv, "field 'paybackTv'");
    // castView converts the found view to the declared type of paybackTv. A view of the wrong
    // class in the layout fails here with the same kind of description, rather than later at first
    // use.
    target.paybackTv = finder.castView(view, R.id.payback_tv, "field 'paybackTv'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_email, "field 'tvEmail'");
    target.tvEmail = finder.castView(view, R.id.tv_email, "field 'tvEmail'");
    view = finder.findRequiredView(source, R.id.ll_business, "field 'llBusiness'");
    target.llBusiness = finder.castView(view, R.id.ll_business, "field 'llBusiness'");
    // This divider is made visible together with llBusiness when the order carries seller details.
    view = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    // vLine is declared as a plain View, so the found view is stored as it is, with no cast.
    target.vLine = view;
    view = finder.findRequiredView(source, R.id.rv_order_return_history, "field 'rvOrderReturnHistory'");
    target.rvOrderReturnHistory = finder.castView(view, R.id.rv_order_return_history, "field 'rvOrderReturnHistory'");
    view = finder.findRequiredView(source, R.id.ll_order_return_history, "field 'llOrderReturnHistory'");
    target.llOrderReturnHistory = finder.castView(view, R.id.ll_order_return_history, "field 'llOrderReturnHistory'");
    view = finder.findRequiredView(source, R.id.order_information_comment_text, "field 'orderInformationCommentText'");
    target.orderInformationCommentText = finder.castView(view, R.id.order_information_comment_text, "field 'orderInformationCommentText'");
    view = finder.findRequiredView(source, R.id.order_information_comment, "field 'orderInformationComment'");
    target.orderInformationComment = finder.castView(view, R.id.order_information_comment, "field 'orderInformationComment'");
    view = finder.findRequiredView(source, R.id.order_information_comment_layout, "field 'orderInformationCommentLayout'");
    target.orderInformationCommentLayout = finder.castView(view, R.id.order_information_comment_layout, "field 'orderInformationCommentLayout'");
    view = finder.findRequiredView(source, R.id.order_information_status, "field 'status'");
    target.status = finder.castView(view, R.id.order_information_status, "field 'status'");
    view = finder.findRequiredView(source, R.id.order_information_awb_number, "field 'awbNumber'");
    target.awbNumber = finder.castView(view, R.id.order_information_awb_number, "field 'awbNumber'");
    view = finder.findRequiredView(source, R.id.order_information_data_added, "field 'dataAdded'");
    target.dataAdded = finder.castView(view, R.id.order_information_data_added, "field 'dataAdded'");
    view = finder.findRequiredView(source, R.id.order_information_shipping_name, "field 'shippingName'");
    target.shippingName = finder.castView(view, R.id.order_information_shipping_name, "field 'shippingName'");
    view = finder.findRequiredView(source, R.id.order_information_shipping_mobile, "field 'shippingMobile'");
    target.shippingMobile = finder.castView(view, R.id.order_information_shipping_mobile, "field 'shippingMobile'");
    view = finder.findRequiredView(source, R.id.order_information_shipping_address, "field 'shippingAddress'");
    target.shippingAddress = finder.castView(view, R.id.order_information_shipping_address, "field 'shippingAddress'");
    view = finder.findRequiredView(source, R.id.order_information_shipmentevent_text, "field 'shipmentevent_text'");
    target.shipmentevent_text = finder.castView(view, R.id.order_information_shipmentevent_text, "field 'shipmentevent_text'");
    view = finder.findRequiredView(source, R.id.order_information_shipmentevent_date, "field 'shipmentevent_date'");
    target.shipmentevent_date = finder.castView(view, R.id.order_information_shipmentevent_date, "field 'shipmentevent_date'");
    view = finder.findRequiredView(source, R.id.order_infirmation_recycler_total, "field 'recyclerTotal'");
    target.recyclerTotal = finder.castView(view, R.id.order_infirmation_recycler_total, "field 'recyclerTotal'");
    view = finder.findRequiredView(source, R.id.order_information_products_recycler, "field 'products_recycler'");
    target.products_recycler = finder.castView(view, R.id.order_information_products_recycler, "field 'products_recycler'");
    view = finder.findRequiredView(source, R.id.order_information_you_might_like, "field 'you_might_like'");
    target.you_might_like = finder.castView(view, R.id.order_information_you_might_like, "field 'you_might_like'");
    view = finder.findRequiredView(source, R.id.order_information_shipmentevent_layout, "field 'shipmentevent_layout'");
    target.shipmentevent_layout = finder.castView(view, R.id.order_information_shipmentevent_layout, "field 'shipmentevent_layout'");
    view = finder.findRequiredView(source, R.id.order_information_act_button_first, "field 'buttonFirst'");
    target.buttonFirst = finder.castView(view, R.id.order_information_act_button_first, "field 'buttonFirst'");
    view = finder.findRequiredView(source, R.id.order_information_act_button_second, "field 'buttonSecond'");
    target.buttonSecond = finder.castView(view, R.id.order_information_act_button_second, "field 'buttonSecond'");
    view = finder.findRequiredView(source, R.id.order_information_act_button_layout, "field 'buttonLayout'");
    target.buttonLayout = finder.castView(view, R.id.order_information_act_button_layout, "field 'buttonLayout'");
    view = finder.findRequiredView(source, R.id.order_information_act_layout, "field 'actLayout'");
    target.actLayout = finder.castView(view, R.id.order_information_act_layout, "field 'actLayout'");
    view = finder.findRequiredView(source, R.id.order_information_mygroup_layout, "field 'mygroup_layout'");
    target.mygroup_layout = finder.castView(view, R.id.order_information_mygroup_layout, "field 'mygroup_layout'");
    view = finder.findRequiredView(source, R.id.order_information_gp, "field 'mygroup_gp'");
    target.mygroup_gp = finder.castView(view, R.id.order_information_gp, "field 'mygroup_gp'");
    view = finder.findRequiredView(source, R.id.order_information_cgp, "field 'mygroup_cgp'");
    target.mygroup_cgp = finder.castView(view, R.id.order_information_cgp, "field 'mygroup_cgp'");
    view = finder.findRequiredView(source, R.id.order_information_owis, "field 'mygroup_owis'");
    target.mygroup_owis = finder.castView(view, R.id.order_information_owis, "field 'mygroup_owis'");
    // The description names both the field and the handler because this one view serves two
    // bindings: it is stored in confirmBtn and it also receives the click listener below.
    view = finder.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onViewClicked'");
    target.confirmBtn = finder.castView(view, R.id.confirm_btn, "field 'confirmBtn'");
    // DebouncingOnClickListener drops a second click that arrives before its posted reset runs, so
    // a fast double tap on confirm leads to one onViewClicked call, not two.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // target is captured as a final parameter, so the listener keeps a reference to the
          // activity for as long as the view holds this listener.
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.address_ll, "field 'addressLL'");
    target.addressLL = finder.castView(view, R.id.address_ll, "field 'addressLL'");
    // Cancel follows the same pattern as confirm, with its own listener instance sending clicks to
    // the same handler.
    view = finder.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onViewClicked'");
    target.cancelBtn = finder.castView(view, R.id.cancel_btn, "field 'cancelBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // Both buttons arrive in onViewClicked with the clicked view, and its id selects the
          // cancel or the confirm branch.
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Drops the activity's references to the bound views by nulling every field that bind assigned;
   * any code that touches those fields afterwards sees null.
   */
  @Override public void unbind(T target) {
    target.paybackTv = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvPhone = null;
    target.tvEmail = null;
    target.llBusiness = null;
    target.vLine = null;
    target.rvOrderReturnHistory = null;
    target.llOrderReturnHistory = null;
    target.orderInformationCommentText = null;
    target.orderInformationComment = null;
    target.orderInformationCommentLayout = null;
    target.status = null;
    target.awbNumber = null;
    target.dataAdded = null;
    target.shippingName = null;
    target.shippingMobile = null;
    target.shippingAddress = null;
    target.shipmentevent_text = null;
    target.shipmentevent_date = null;
    target.recyclerTotal = null;
    target.products_recycler = null;
    target.you_might_like = null;
    target.shipmentevent_layout = null;
    target.buttonFirst = null;
    target.buttonSecond = null;
    target.buttonLayout = null;
    target.actLayout = null;
    target.mygroup_layout = null;
    target.mygroup_gp = null;
    target.mygroup_cgp = null;
    target.mygroup_owis = null;
    target.confirmBtn = null;
    target.addressLL = null;
    target.cancelBtn = null;
  }
}
