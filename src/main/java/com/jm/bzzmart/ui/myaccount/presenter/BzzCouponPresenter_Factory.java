/*
 * Supplies BzzCouponPresenter to the injector in the same way as the card presenter's factory. It
 * stores two providers, and get() resolves both and builds a new presenter each time. Static
 * helpers build the factory or the presenter directly.
 */
package com.jm.bzzmart.ui.myaccount.presenter;

import android.content.Context;

import com.jm.bzzmart.utils.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BzzCouponPresenter_Factory implements Factory<BzzCouponPresenter> {
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<Context> contextProvider;

    public BzzCouponPresenter_Factory(
            Provider<DataManager> dataManagerProvider,
            Provider<Context> contextProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public BzzCouponPresenter get() {
        // Routing through the static method keeps one construction path for get() and for direct
        // callers.
        return provideInstance(dataManagerProvider, contextProvider);
    }

    public static BzzCouponPresenter provideInstance(
            Provider<DataManager> dataManagerProvider,
            Provider<Context> contextProvider) {
        return new BzzCouponPresenter(dataManagerProvider.get(), contextProvider.get());
    }

    public static BzzCouponPresenter_Factory create(
            Provider<DataManager> dataManagerProvider,
            Provider<Context> contextProvider) {
        return new BzzCouponPresenter_Factory(dataManagerProvider, contextProvider);
    }

    public static BzzCouponPresenter newBzzCouponPresenter(
            DataManager dataManager, Context context) {
        // Needs the DataManager and Context already in hand.
        return new BzzCouponPresenter(dataManager, context);
    }
}
