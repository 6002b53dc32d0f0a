/*
 * Dagger factory for UpgradePresenter. get reads one DataManager and one Context from the stored
 * providers and constructs a new presenter on every call, and each new presenter gets its own
 * adapter and level list. create wraps the two providers in a factory, and newUpgradePresenter
 * builds a presenter directly from ready objects.
 */
package com.jm.bzzmart.ui.myaccount.presenter;

import android.content.Context;

import com.jm.bzzmart.utils.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpgradePresenter_Factory implements Factory<UpgradePresenter> {
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<Context> contextProvider;

    public UpgradePresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public UpgradePresenter get() {
        return provideInstance(dataManagerProvider, contextProvider);
    }

    /**
     * Resolves DataManager first and then Context, matching the constructor's parameter order.
     */
    public static UpgradePresenter provideInstance(Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {
        return new UpgradePresenter(dataManagerProvider.get(), contextProvider.get());
    }

    public static UpgradePresenter_Factory create(Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {
        return new UpgradePresenter_Factory(dataManagerProvider, contextProvider);
    }

    public static UpgradePresenter newUpgradePresenter(DataManager dataManager, Context context) {
        return new UpgradePresenter(dataManager, context);
    }
}
