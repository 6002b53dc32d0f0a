/*
 * Builds NewHomeFragmentPresenter instances from a data manager provider and a context provider.
 * get delegates to the static provideInstance, which asks both providers for their values on each
 * call and passes them to the presenter's constructor. create wraps the two providers in a new
 * factory.
 */
package com.jm.bzzmart.ui.newHomePage.presenter;

import android.content.Context;

import com.jm.bzzmart.utils.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewHomeFragmentPresenter_Factory implements Factory<NewHomeFragmentPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Context> contextProvider;

  public NewHomeFragmentPresenter_Factory(
      Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NewHomeFragmentPresenter get() {
    return provideInstance(dataManagerProvider, contextProvider);
  }

  public static NewHomeFragmentPresenter provideInstance(
      Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {
    // The providers are read in constructor order: data manager first, then context.
    return new NewHomeFragmentPresenter(dataManagerProvider.get(), contextProvider.get());
  }

  public static NewHomeFragmentPresenter_Factory create(
      Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {
    return new NewHomeFragmentPresenter_Factory(dataManagerProvider, contextProvider);
  }

  /**
   * Builds a presenter directly from a data manager and context already in hand, skipping the
   * providers.
   */
  public static NewHomeFragmentPresenter newNewHomeFragmentPresenter(
      DataManager dataManager, Context context) {
    return new NewHomeFragmentPresenter(dataManager, context);
  }
}
