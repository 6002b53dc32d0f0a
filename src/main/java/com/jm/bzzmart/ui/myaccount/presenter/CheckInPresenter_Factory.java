/*
 * Builds CheckInPresenter instances for dependency injection from two javax.inject Providers, one
 * for DataManager and one for the activity Context. get() asks both providers for a value on every
 * call, so each call yields a new presenter. The static helpers create a factory from providers,
 * or a presenter directly from ready values without any provider.
 */
package com.jm.bzzmart.ui.myaccount.presenter;

import android.content.Context;

import com.jm.bzzmart.utils.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInPresenter_Factory implements Factory<CheckInPresenter> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<Context> contextProvider;

  public CheckInPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<Context> contextProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CheckInPresenter get() {
    return provideInstance(dataManagerProvider, contextProvider);
  }

  public static CheckInPresenter provideInstance(Provider<DataManager> dataManagerProvider,
      Provider<Context> contextProvider) {
    // DataManager is fetched before Context, matching the constructor's parameter order.
    return new CheckInPresenter(dataManagerProvider.get(), contextProvider.get());
  }

  public static CheckInPresenter_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<Context> contextProvider) {
    return new CheckInPresenter_Factory(dataManagerProvider, contextProvider);
  }

  public static CheckInPresenter newCheckInPresenter(DataManager dataManager, Context context) {
    return new CheckInPresenter(dataManager, context);
  }
}
