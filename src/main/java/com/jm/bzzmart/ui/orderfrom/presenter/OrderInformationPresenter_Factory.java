/*
 * Supplies OrderInformationPresenter instances to Dagger by reading a DataManager and a Context
 * from its two providers and calling the package-private constructor. get builds a new presenter
 * on each call through provideInstance. create returns a factory over the given providers, and
 * newOrderInformationPresenter builds a presenter from values already in hand, bypassing the
 * providers.
 */
package com.jm.bzzmart.ui.orderfrom.presenter;

import android.content.Context;

import com.jm.bzzmart.utils.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderInformationPresenter_Factory
    implements Factory<OrderInformationPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Context> contextProvider;

  public OrderInformationPresenter_Factory(
      Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OrderInformationPresenter get() {
    return provideInstance(dataManagerProvider, contextProvider);
  }

  /**
   * The providers are read in constructor-argument order, DataManager first and then Context.
   */
  public static OrderInformationPresenter provideInstance(
      Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {
    return new OrderInformationPresenter(dataManagerProvider.get(), contextProvider.get());
  }

  public static OrderInformationPresenter_Factory create(
      Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {
    return new OrderInformationPresenter_Factory(dataManagerProvider, contextProvider);
  }

  public static OrderInformationPresenter newOrderInformationPresenter(
      DataManager dataManager, Context context) {
    return new OrderInformationPresenter(dataManager, context);
  }
}
