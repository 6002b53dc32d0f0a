/*
 * Provides EwalletPresenter objects from a DataManager provider and an activity Context provider.
 * Every get() call reads both providers and returns a newly constructed presenter. The static
 * create method wraps providers in a factory, and newEwalletPresenter constructs a presenter from
 * concrete values.
 */
package com.jm.bzzmart.ui.myaccount.presenter;

import android.content.Context;

import com.jm.bzzmart.utils.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EwalletPresenter_Factory implements Factory<EwalletPresenter> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<Context> contextProvider;

  public EwalletPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<Context> contextProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public EwalletPresenter get() {
    return provideInstance(dataManagerProvider, contextProvider);
  }

  public static EwalletPresenter provideInstance(Provider<DataManager> dataManagerProvider,
      Provider<Context> contextProvider) {
    // DataManager is resolved before Context, the order the constructor declares them.
    return new EwalletPresenter(dataManagerProvider.get(), contextProvider.get());
  }

  public static EwalletPresenter_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<Context> contextProvider) {
    return new EwalletPresenter_Factory(dataManagerProvider, contextProvider);
  }

  public static EwalletPresenter newEwalletPresenter(DataManager dataManager, Context context) {
    return new EwalletPresenter(dataManager, context);
  }
}
