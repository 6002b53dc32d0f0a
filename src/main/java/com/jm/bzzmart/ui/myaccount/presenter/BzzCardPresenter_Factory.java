/*
 * Supplies BzzCardPresenter to the injector. It stores providers for DataManager and the activity
 * Context, and every get() asks both providers again and constructs a new presenter. create builds
 * the factory from providers, and newBzzCardPresenter builds a presenter from resolved values.
 */
package com.jm.bzzmart.ui.myaccount.presenter;

import android.content.Context;

import com.jm.bzzmart.utils.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BzzCardPresenter_Factory implements Factory<BzzCardPresenter> {
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<Context> contextProvider;

    public BzzCardPresenter_Factory(
            Provider<DataManager> dataManagerProvider,
            Provider<Context> contextProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public BzzCardPresenter get() {
        return provideInstance(dataManagerProvider, contextProvider);
    }

    public static BzzCardPresenter provideInstance(
            Provider<DataManager> dataManagerProvider,
            Provider<Context> contextProvider) {
        // Java evaluates arguments left to right, so DataManager is resolved before Context,
        // matching the constructor's parameter order.
        return new BzzCardPresenter(dataManagerProvider.get(), contextProvider.get());
    }

    public static BzzCardPresenter_Factory create(
            Provider<DataManager> dataManagerProvider,
            Provider<Context> contextProvider) {
        return new BzzCardPresenter_Factory(dataManagerProvider, contextProvider);
    }

    public static BzzCardPresenter newBzzCardPresenter(
            DataManager dataManager, Context context) {
        return new BzzCardPresenter(dataManager, context);
    }
}
