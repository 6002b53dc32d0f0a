/*
 * MVP view callbacks for address selection: show an address, or null, together with whether any
 * address exists.
 */
package com.jm.bzzmart.ui.payment.view;

import com.jm.bzzmart.base.mvp.MvpView;
import com.jm.bzzmart.data.entity.Address;

public interface AddressView extends MvpView {
    void clickFinish(Address.AddressesBean bean);

    void setDefaultAddress(Address.AddressesBean bean, boolean hasAddress);
}
