/*
 * Builds AddressPresenter instances for dependency injection. Each get() call reads a DataManager
 * and then a Context from the stored providers and constructs a new presenter, which in turn
 * creates its own adapter and address list. create wraps a pair of providers in a new factory, and
 * newAddressPresenter builds a presenter directly from values the caller already holds.
 */
package com.jm.bzzmart.ui.payment.presenter;

import android.content.Context;

import com.jm.bzzmart.utils.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressPresenter_Factory implements Factory<AddressPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Context> contextProvider;

  public AddressPresenter_Factory(
      Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {
        
    this.dataManagerProvider = dataManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AddressPresenter get() {
    // Nothing is cached, so repeated calls give separate presenters with separate lists.
    return provideInstance(dataManagerProvider, contextProvider);
  }

  public static AddressPresenter provideInstance(
      Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {
    // The data manager is read first, then the context, matching the constructor's order.
    return new AddressPresenter(dataManagerProvider.get(), contextProvider.get());
  }

  public static AddressPresenter_Factory create(
      Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {
    return new AddressPresenter_Factory(dataManagerProvider, contextProvider);
  }

  public static AddressPresenter newAddressPresenter(DataManager dataManager, Context context) {
    return new AddressPresenter(dataManager, context);
  }
}
