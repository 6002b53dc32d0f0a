/*
 * Supplies CouponPresenter objects to the injector from a DataManager provider and an activity
 * Context provider. Each get() pulls a fresh value from both providers and constructs a new
 * presenter, so presenters are not shared between calls. create wraps the providers in a factory,
 * and newCouponPresenter builds a presenter from already-resolved arguments.
 */
package com.jm.bzzmart.ui.myaccount.presenter;

import android.content.Context;

import com.jm.bzzmart.utils.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponPresenter_Factory implements Factory<CouponPresenter> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<Context> contextProvider;

  public CouponPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<Context> contextProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CouponPresenter get() {
    return provideInstance(dataManagerProvider, contextProvider);
  }

  public static CouponPresenter provideInstance(Provider<DataManager> dataManagerProvider,
      Provider<Context> contextProvider) {
    // Providers are read in constructor parameter order, DataManager first and Context second.
    return new CouponPresenter(dataManagerProvider.get(), contextProvider.get());
  }

  public static CouponPresenter_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<Context> contextProvider) {
    return new CouponPresenter_Factory(dataManagerProvider, contextProvider);
  }

  public static CouponPresenter newCouponPresenter(DataManager dataManager, Context context) {
    return new CouponPresenter(dataManager, context);
  }
}
