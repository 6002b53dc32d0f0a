/*
 * Supplies AfterSalesServiceStatusPresenter to the injector from a DataManager provider. Each
 * get() resolves the provider again and constructs a new presenter.
 */
package com.jm.bzzmart.ui.myaccount.presenter;

import com.jm.bzzmart.utils.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AfterSalesServiceStatusPresenter_Factory
        implements Factory<AfterSalesServiceStatusPresenter> {
    private final Provider<DataManager> dataManagerProvider;

    public AfterSalesServiceStatusPresenter_Factory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public AfterSalesServiceStatusPresenter get() {
        // Shared construction path for get() and direct callers of provideInstance.
        return provideInstance(dataManagerProvider);
    }

    public static AfterSalesServiceStatusPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
        return new AfterSalesServiceStatusPresenter(dataManagerProvider.get());
    }

    public static AfterSalesServiceStatusPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
        return new AfterSalesServiceStatusPresenter_Factory(dataManagerProvider);
    }

    public static AfterSalesServiceStatusPresenter newAfterSalesServiceStatusPresenter(
            DataManager dataManager) {
        // For callers that already hold a DataManager.
        return new AfterSalesServiceStatusPresenter(dataManager);
    }
}
