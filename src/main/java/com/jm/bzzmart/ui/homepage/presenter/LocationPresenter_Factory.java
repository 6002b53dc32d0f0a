/*
 * Dagger factory for LocationPresenter. Each get() call reads the context provider and builds a
 * new presenter, with nothing cached. create wraps a provider, while provideInstance and
 * newLocationPresenter construct the presenter directly.
 */
package com.jm.bzzmart.ui.homepage.presenter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationPresenter_Factory implements Factory<LocationPresenter> {
    private final Provider<Context> contextProvider;

    public LocationPresenter_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public LocationPresenter get() {
        // Delegates to the static path so both routes share one construction.
        return provideInstance(contextProvider);
    }

    public static LocationPresenter provideInstance(Provider<Context> contextProvider) {
        return new LocationPresenter(contextProvider.get());
    }

    public static LocationPresenter_Factory create(Provider<Context> contextProvider) {
        return new LocationPresenter_Factory(contextProvider);
    }

    /** Proxies {@link LocationPresenter#LocationPresenter(Context)}. */
    public static LocationPresenter newLocationPresenter(Context context) {
        return new LocationPresenter(context);
    }
}
