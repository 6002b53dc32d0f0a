/*
 * Dagger factory for TopUpPresenter. get reads one DataManager and one Context from the stored
 * providers and constructs a new presenter on every call. create wraps the two providers in a
 * factory, and newTopUpPresenter builds a presenter directly for callers that already hold both
 * objects.
 */
package com.jm.bzzmart.ui.myaccount.presenter;

import android.content.Context;

import com.jm.bzzmart.utils.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopUpPresenter_Factory implements Factory<TopUpPresenter> {
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<Context> contextProvider;

    public TopUpPresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public TopUpPresenter get() {
        return provideInstance(dataManagerProvider, contextProvider);
    }

    /**
     * Resolves the providers in constructor parameter order, DataManager first and then Context,
     * and calls the package-private constructor.
     */
    public static TopUpPresenter provideInstance(Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {
        return new TopUpPresenter(dataManagerProvider.get(), contextProvider.get());
    }

    public static TopUpPresenter_Factory create(Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {
        return new TopUpPresenter_Factory(dataManagerProvider, contextProvider);
    }

    public static TopUpPresenter newTopUpPresenter(DataManager dataManager, Context context) {
        return new TopUpPresenter(dataManager, context);
    }
}
