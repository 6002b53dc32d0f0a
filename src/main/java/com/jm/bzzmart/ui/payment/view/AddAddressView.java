/*
 * The calls the presenter makes back into the add-address screen: filling the country and zone
 * pickers, refreshing cities and reporting a saved address.
 */
package com.jm.bzzmart.ui.payment.view;

import com.jm.bzzmart.base.mvp.MvpView;
import com.jm.bzzmart.data.entity.Address;
import com.jm.bzzmart.data.entity.Country;
import com.jm.bzzmart.data.entity.Zone;

public interface AddAddressView extends MvpView {
    void refreshCountryList(Country data);

    void refreshZoneList(Zone data);

    void refreshCityList();

    void saveSuccess(Address.AddressesBean data);
}
