/*
 * Builds OrderFromPresenter instances for Dagger. get reads a DataManager and a Context from the
 * two providers on every call and passes them to the package-private constructor, so how long
 * those dependencies live is decided by the providers, not here. create wraps a pair of providers
 * in a factory, and newOrderFromPresenter builds a presenter from values the caller already holds.
 */
package com.jm.bzzmart.ui.orderfrom.presenter;

import android.content.Context;

import com.jm.bzzmart.utils.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderFromPresenter_Factory implements Factory<OrderFromPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Context> contextProvider;

  public OrderFromPresenter_Factory(
      Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OrderFromPresenter get() {
    return provideInstance(dataManagerProvider, contextProvider);
  }

  public static OrderFromPresenter provideInstance(
      Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {
    return new OrderFromPresenter(dataManagerProvider.get(), contextProvider.get());
  }

  public static OrderFromPresenter_Factory create(
      Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {
    return new OrderFromPresenter_Factory(dataManagerProvider, contextProvider);
  }

  /**
   * Skips the providers entirely, so the caller owns both arguments it passes in.
   */
  public static OrderFromPresenter newOrderFromPresenter(
      DataManager dataManager, Context context) {
    return new OrderFromPresenter(dataManager, context);
  }
}
