/*
 * Builds AddAddressPresenter instances for dependency injection. Each get() call reads a
 * DataManager and then a Context from the stored providers and creates a new presenter, so this
 * class caches no instance. create wraps a pair of providers in a new factory, and
 * newAddAddressPresenter builds a presenter directly from values the caller already has.
 */
package com.jm.bzzmart.ui.payment.presenter;

import android.content.Context;

import com.jm.bzzmart.utils.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAddressPresenter_Factory implements Factory<AddAddressPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Context> contextProvider;

  public AddAddressPresenter_Factory(
      Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {
        
    this.dataManagerProvider = dataManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AddAddressPresenter get() {
    // Each call yields a new presenter, so any scoping has to come from whoever holds this
    // factory.
    return provideInstance(dataManagerProvider, contextProvider);
  }

  public static AddAddressPresenter provideInstance(
      Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {
    // Provider values are read in constructor-argument order: the data manager first, then the
    // context.
    return new AddAddressPresenter(dataManagerProvider.get(), contextProvider.get());
  }

  public static AddAddressPresenter_Factory create(
      Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {
    return new AddAddressPresenter_Factory(dataManagerProvider, contextProvider);
  }

  /**
   * Lets code that already has both dependencies skip the providers.
   */
  public static AddAddressPresenter newAddAddressPresenter(
      DataManager dataManager, Context context) {
    return new AddAddressPresenter(dataManager, context);
  }
}
