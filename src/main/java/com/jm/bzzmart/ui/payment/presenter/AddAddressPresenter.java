/*
 * Collects a new or edited address for the view, loading countries when the view attaches and
 * zones for a chosen country on request, then saving the address through the data manager. Each
 * request subscribes with an RxSubscriber bound to this presenter and passes results to the
 * attached view. Load errors only show a toast. Saving shows a loading dialog first and dismisses
 * it on both success and error.
 */
package com.jm.bzzmart.ui.payment.presenter;

import android.content.Context;

import com.jm.bzzmart.base.mvp.BasePresenter;
import com.jm.bzzmart.data.entity.Address;
import com.jm.bzzmart.data.entity.Country;
import com.jm.bzzmart.data.entity.Zone;
import com.jm.bzzmart.injection.ActivityContext;
import com.jm.bzzmart.rx.handler.RxSubscriber;
import com.jm.bzzmart.ui.payment.view.AddAddressView;
import com.jm.bzzmart.utils.DataManager;
import com.jm.bzzmart.utils.ToastUtil;

import javax.inject.Inject;

public class AddAddressPresenter extends BasePresenter<AddAddressView> {
    private DataManager dataManager;
    private Context context;

    @Inject
    AddAddressPresenter(DataManager dataManager, @ActivityContext Context context) {
        this.dataManager = dataManager;
        this.context = context;
    }

    @Override
    public void onAttachView() {
        // The country list is refreshed once for each Country the source emits.
        dataManager.getCountries()
                .subscribe(new RxSubscriber<Country>(this) {
                    @Override
                    public void onNext(Country country) {
                        mMvpView.refreshCountryList(country);
                    }

                    @Override
                    public void onError(String message) {
                        ToastUtil.toast(message);
                    }
                });
    }

    /**
     * The caller passes the id of the country picked in the view, and it reaches the data manager
     * unchanged.
     */
    public void getZones(String countryId) {
        dataManager.getZones(countryId)
                .subscribe(new RxSubscriber<Zone>(this) {
                    @Override
                    public void onNext(Zone zone) {
                        mMvpView.refreshZoneList(zone);
                    }

                    @Override
                    public void onError(String message) {
                        ToastUtil.toast(message);
                    }
                });
    }

    /**
     * All eleven values go to the data manager in this order, so any change to the parameter list
     * must keep the call below in step.
     */
    public void save(String firstName, String lastName, String telephone, String company,
                     String address1, String address2, String city, String postCode, String countryId, String zoneId, String id) {
        mMvpView.showDialog("loading...");
        dataManager.saveAddress(firstName, lastName, telephone, company,
                address1, address2, city, postCode, countryId, zoneId, id)
                .subscribe(new RxSubscriber<Address.AddressesBean>(this) {
                    @Override
                    public void onNext(Address.AddressesBean addressesBean) {
                        // The dialog is dismissed before saveSuccess so that it is gone even if
                        // the view closes itself there.
                        mMvpView.dismissDialog();
                        mMvpView.saveSuccess(addressesBean);
                    }

                    @Override
                    public void onError(String message) {
                        mMvpView.dismissDialog();
                        ToastUtil.toast(message);
                    }
                });
    }

    /**
     * Nothing to release on detach, since no subscription is stored here.
     */
    @Override
    public void onDetachView() {

    }

}
