/*
 * Connects a product-information view holder to its layout through ButterKnife. bind finds three
 * required views by id and casts each into a field of the holder. It also gives the rvInformation
 * view a debounced click handler that forwards to onViewClicked. unbind clears the same three
 * fields.
 */
package com.jm.bzzmart.ui.newProductDetail.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jm.bzzmart.R;

public class NewProductDetailActivity$ProductInformationViewHolder$$ViewBinder<T extends NewProductDetailActivity.ProductInformationViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is not found under source, so the layout must contain
        // all three ids before bind runs; the quoted text is used only in that error message.
        view = finder.findRequiredView(source, R.id.iv_information, "field 'ivInformation'");
        target.ivInformation = finder.castView(view, R.id.iv_information, "field 'ivInformation'");
        view = finder.findRequiredView(source, R.id.rv_information, "field 'rvInformation' and method 'onViewClicked'");
        target.rvInformation = finder.castView(view, R.id.rv_information, "field 'rvInformation'");
        // DebouncingOnClickListener ignores a second click that arrives before the first one is
        // reset, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
        target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    }

    @Override
    public void unbind(T target) {
        // Setting each field back to null drops the holder's references, so the views are not kept
        // alive after unbind.
        target.ivInformation = null;
        target.rvInformation = null;
        target.rv = null;
    }
}
