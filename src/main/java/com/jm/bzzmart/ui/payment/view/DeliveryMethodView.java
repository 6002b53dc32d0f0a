/*
 * Gives access to the delivery address id and buy type from the delivery method screen's extras.
 */
package com.jm.bzzmart.ui.payment.view;

import com.jm.bzzmart.base.mvp.MvpView;

public interface DeliveryMethodView extends MvpView {
    String getAddressId();

    String getBuyType();
}
