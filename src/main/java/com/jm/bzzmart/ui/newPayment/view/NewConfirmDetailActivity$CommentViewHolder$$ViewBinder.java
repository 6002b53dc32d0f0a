/*
 * Binds the seven views of the order summary row: the comment input and the total, reward, coupon,
 * shipping, confirm and sub-total texts. bind resolves each id in source through findRequiredView,
 * so a missing id stops it with an error. castView then checks that the view is an EditText or
 * TextView before it is stored on the target. unbind sets every field back to null so the holder
 * drops its views.
 */
package com.jm.bzzmart.ui.newPayment.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;

public class NewConfirmDetailActivity$CommentViewHolder$$ViewBinder<T extends com.jm.bzzmart.ui.newPayment.view.NewConfirmDetailActivity.CommentViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.et_pay_comment, "field 'etPayComment'");
        target.etPayComment = (EditText) finder.castView(view, R.id.et_pay_comment, "field 'etPayComment'");
        view = (View) finder.findRequiredView(source, R.id.tv_total, "field 'tvTotal'");
        target.tvTotal = (TextView) finder.castView(view, R.id.tv_total, "field 'tvTotal'");
        // tvCp is the row where the holder shows the total whose code is reward.
        view = (View) finder.findRequiredView(source, R.id.tv_cp, "field 'tvCp'");
        target.tvCp = (TextView) finder.castView(view, R.id.tv_cp, "field 'tvCp'");
        view = (View) finder.findRequiredView(source, R.id.tv_coupon, "field 'tvCoupon'");
        target.tvCoupon = (TextView) finder.castView(view, R.id.tv_coupon, "field 'tvCoupon'");
        // The field name differs from the id: tvShipping takes the view with id tv_shipping_total,
        // which the holder fills with the summed shipping cost.
        view = (View) finder.findRequiredView(source, R.id.tv_shipping_total, "field 'tvShipping'");
        target.tvShipping = (TextView) finder.castView(view, R.id.tv_shipping_total, "field 'tvShipping'");
        view = (View) finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm'");
        target.tvConfirm = (TextView) finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
        view = (View) finder.findRequiredView(source, R.id.tv_sub_total, "field 'tvSubTotal'");
        target.tvSubTotal = (TextView) finder.castView(view, R.id.tv_sub_total, "field 'tvSubTotal'");
    }

    @Override
    public void unbind(T target) {
        target.etPayComment = null;
        target.tvTotal = null;
        target.tvCp = null;
        target.tvCoupon = null;
        target.tvShipping = null;
        target.tvConfirm = null;
        target.tvSubTotal = null;
    }
}
