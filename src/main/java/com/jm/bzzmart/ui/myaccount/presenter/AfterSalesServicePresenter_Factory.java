/*
 * Supplies AfterSalesServicePresenter to the injector. It keeps providers for the DataManager and
 * the activity Context, and each get() resolves both and builds a new presenter, with no caching
 * between calls. The static helpers build a factory from providers, or a presenter from values
 * already resolved.
 */
package com.jm.bzzmart.ui.myaccount.presenter;

import android.content.Context;

import com.jm.bzzmart.utils.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AfterSalesServicePresenter_Factory implements Factory<AfterSalesServicePresenter> {
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<Context> contextProvider;

    public AfterSalesServicePresenter_Factory(
            Provider<DataManager> dataManagerProvider,
            Provider<Context> contextProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public AfterSalesServicePresenter get() {
        // Delegates to the static form, so get() and direct calls to provideInstance build the
        // presenter the same way.
        return provideInstance(dataManagerProvider, contextProvider);
    }

    public static AfterSalesServicePresenter provideInstance(
            Provider<DataManager> dataManagerProvider,
            Provider<Context> contextProvider) {
        return new AfterSalesServicePresenter(dataManagerProvider.get(), contextProvider.get());
    }

    public static AfterSalesServicePresenter_Factory create(
            Provider<DataManager> dataManagerProvider,
            Provider<Context> contextProvider) {
        return new AfterSalesServicePresenter_Factory(dataManagerProvider, contextProvider);
    }

    /**
     * Skips the providers entirely; the caller passes dependencies it has already resolved.
     */
    public static AfterSalesServicePresenter newAfterSalesServicePresenter(
            DataManager dataManager, Context context) {
        return new AfterSalesServicePresenter(dataManager, context);
    }
}
