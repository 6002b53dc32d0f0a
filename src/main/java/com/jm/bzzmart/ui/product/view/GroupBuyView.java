/*
 * Marker view type for the group-buy screen; it adds no methods to MvpView.
 */
package com.jm.bzzmart.ui.product.view;

import com.jm.bzzmart.base.mvp.MvpView;

public interface GroupBuyView extends MvpView {
}
