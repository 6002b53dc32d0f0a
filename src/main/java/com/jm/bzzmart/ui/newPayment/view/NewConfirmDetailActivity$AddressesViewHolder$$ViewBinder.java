/*
 * Fills the address row's single tvAddress field from the view with id tv_address, cast to
 * TextView, and clears it on unbind. bind stops with an error if source lacks that id.
 */
package com.jm.bzzmart.ui.newPayment.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;

public class NewConfirmDetailActivity$AddressesViewHolder$$ViewBinder<T extends com.jm.bzzmart.ui.newPayment.view.NewConfirmDetailActivity.AddressesViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
        target.tvAddress = (TextView) finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    }

    @Override
    public void unbind(T target) {
        target.tvAddress = null;
    }
}
