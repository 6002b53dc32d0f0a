/*
 * Dagger factory for MyCartPresenter. Each get() pulls a DataManager and a Context from their
 * providers and passes them to a new presenter, DataManager first, in the constructor's parameter
 * order. No instance is cached, so every call yields a separate presenter.
 */
package com.jm.bzzmart.ui.homepage.presenter;

import android.content.Context;

import com.jm.bzzmart.utils.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCartPresenter_Factory implements Factory<MyCartPresenter> {
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<Context> contextProvider;

    public MyCartPresenter_Factory(
            Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public MyCartPresenter get() {
        return provideInstance(dataManagerProvider, contextProvider);
    }

    public static MyCartPresenter provideInstance(
            Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {
        // Both providers are read on every call, DataManager before Context.
        return new MyCartPresenter(dataManagerProvider.get(), contextProvider.get());
    }

    public static MyCartPresenter_Factory create(
            Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {
        return new MyCartPresenter_Factory(dataManagerProvider, contextProvider);
    }

    /** Proxies {@link MyCartPresenter#MyCartPresenter(DataManager, Context)}. */
    public static MyCartPresenter newMyCartPresenter(DataManager dataManager, Context context) {
        return new MyCartPresenter(dataManager, context);
    }
}
