/*
 * Looks up each view of an after-sales list row by its resource id and stores it in the matching
 * field of the row holder, and clears all fourteen fields again on unbind. The holder's
 * constructor calls ButterKnife.bind, so every field is set before the holder fills a row with
 * data.
 */
package com.jm.bzzmart.ui.myaccount.presenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;

/**
 * Typed on the holder class so that it can write the holder's fields directly, which needs those
 * fields to be non-private.
 */
public class AfterSalesServicePresenter$SalesAdapter$ViewHolder$$ViewBinder<T extends AfterSalesServicePresenter.SalesAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One reusable local, overwritten by each lookup before the next cast or assignment.
        View view;
        // findRequiredView fails with an error naming the field when the id is absent from the row
        // layout, so a renamed id shows up at bind time instead of as a later null access.
        view = finder.findRequiredView(source, R.id.order_from_recycle_adt_order_id, "field 'tvOrderId'");
        // castView converts to the field's declared type, inferred from the assignment target, and
        // a view of the wrong class fails with the same field description.
        target.tvOrderId = finder.castView(view, R.id.order_from_recycle_adt_order_id, "field 'tvOrderId'");
        view = finder.findRequiredView(source, R.id.order_from_recycle_adt_status, "field 'tvAdtStatus'");
        target.tvAdtStatus = finder.castView(view, R.id.order_from_recycle_adt_status, "field 'tvAdtStatus'");
        view = finder.findRequiredView(source, R.id.order_from_recycle_adt_image, "field 'ivAdtImage'");
        target.ivAdtImage = finder.castView(view, R.id.order_from_recycle_adt_image, "field 'ivAdtImage'");
        view = finder.findRequiredView(source, R.id.order_from_recycle_adt_name, "field 'tvAdtName'");
        target.tvAdtName = finder.castView(view, R.id.order_from_recycle_adt_name, "field 'tvAdtName'");
        view = finder.findRequiredView(source, R.id.order_from_recycle_adt_option_name, "field 'tvAdtOptionName'");
        target.tvAdtOptionName = finder.castView(view, R.id.order_from_recycle_adt_option_name, "field 'tvAdtOptionName'");
        view = finder.findRequiredView(source, R.id.order_from_recycle_adt_price, "field 'tvAdtPrice'");
        target.tvAdtPrice = finder.castView(view, R.id.order_from_recycle_adt_price, "field 'tvAdtPrice'");
        view = finder.findRequiredView(source, R.id.order_from_recycle_adt_bv, "field 'tvAdtBv'");
        target.tvAdtBv = finder.castView(view, R.id.order_from_recycle_adt_bv, "field 'tvAdtBv'");
        view = finder.findRequiredView(source, R.id.order_from_recycle_adt_xcount, "field 'tvAdtXcount'");
        target.tvAdtXcount = finder.castView(view, R.id.order_from_recycle_adt_xcount, "field 'tvAdtXcount'");
        view = finder.findRequiredView(source, R.id.order_from_recycle_adt_view_comment, "field 'tvAdtViewComment'");
        target.tvAdtViewComment = finder.castView(view, R.id.order_from_recycle_adt_view_comment, "field 'tvAdtViewComment'");
        view = finder.findRequiredView(source, R.id.order_from_recycle_adt_order_again, "field 'tvAdtOrderAgain'");
        target.tvAdtOrderAgain = finder.castView(view, R.id.order_from_recycle_adt_order_again, "field 'tvAdtOrderAgain'");
        view = finder.findRequiredView(source, R.id.ll_price, "field 'llPrice'");
        target.llPrice = finder.castView(view, R.id.ll_price, "field 'llPrice'");
        view = finder.findRequiredView(source, R.id.order_from_adt_comment_layout, "field 'llButton'");
        // The three plain View fields need no cast, so the found view is stored as it is.
        target.llButton = view;
        view = finder.findRequiredView(source, R.id.order_from_recycle_adt_csi_layout, "field 'orderLayout'");
        target.orderLayout = view;
        view = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
        target.vLine = view;
    }

    @Override
    public void unbind(T target) {
        // Nulling every field drops the holder's references to the row's views. onBindViewHolder
        // must not run on this holder afterwards, since it calls methods on these fields without
        // checks.
        target.tvOrderId = null;
        target.tvAdtStatus = null;
        target.ivAdtImage = null;
        target.tvAdtName = null;
        target.tvAdtOptionName = null;
        target.tvAdtPrice = null;
        target.tvAdtBv = null;
        target.tvAdtXcount = null;
        target.tvAdtViewComment = null;
        target.tvAdtOrderAgain = null;
        target.llPrice = null;
        target.llButton = null;
        target.orderLayout = null;
        target.vLine = null;
    }
}
