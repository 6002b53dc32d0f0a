/*
 * Builds HomeFragmentPresenter instances for dependency injection. create stores providers for a
 * DataManager and a Context, and each get call asks both providers and passes the results to the
 * presenter's constructor. newHomeFragmentPresenter skips the providers and takes the two values
 * directly. No instance is cached, so each get returns a new presenter.
 */
package com.jm.bzzmart.ui.homepage.presenter;

import android.content.Context;

import com.jm.bzzmart.utils.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeFragmentPresenter_Factory
    implements Factory<HomeFragmentPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Context> contextProvider;

  public HomeFragmentPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<Context> contextProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeFragmentPresenter get() {
    return provideInstance(dataManagerProvider, contextProvider);
  }

  public static HomeFragmentPresenter provideInstance(
      Provider<DataManager> dataManagerProvider,
      Provider<Context> contextProvider) {
    // The DataManager provider is asked first, then the Context provider, matching the
    // constructor's argument order.
    return new HomeFragmentPresenter(dataManagerProvider.get(), contextProvider.get());
  }

  public static HomeFragmentPresenter_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<Context> contextProvider) {
    return new HomeFragmentPresenter_Factory(dataManagerProvider, contextProvider);
  }

  public static HomeFragmentPresenter newHomeFragmentPresenter(
      DataManager dataManager,
      Context context) {
    return new HomeFragmentPresenter(dataManager, context);
  }
}
