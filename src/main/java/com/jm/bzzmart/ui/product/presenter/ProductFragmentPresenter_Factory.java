/*
 * Dagger factory for ProductFragmentPresenter, built from a DataManager provider and a Context
 * provider. get() delegates to provideInstance, which reads both providers on each call and
 * returns a new presenter, so nothing is cached at this level. create() only stores the providers,
 * and newProductFragmentPresenter() builds a presenter from values already in hand.
 */
package com.jm.bzzmart.ui.product.presenter;

import android.content.Context;

import com.jm.bzzmart.utils.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductFragmentPresenter_Factory implements Factory<ProductFragmentPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Context> contextProvider;

  public ProductFragmentPresenter_Factory(
      Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProductFragmentPresenter get() {
    return provideInstance(dataManagerProvider, contextProvider);
  }

  /**
   * The providers are read in constructor argument order, DataManager first and then Context.
   */
  public static ProductFragmentPresenter provideInstance(Provider<DataManager> dataManagerProvider,
      Provider<Context> contextProvider) {
    return new ProductFragmentPresenter(dataManagerProvider.get(), contextProvider.get());
  }

  public static ProductFragmentPresenter_Factory create(
      Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {
    return new ProductFragmentPresenter_Factory(dataManagerProvider, contextProvider);
  }

  public static ProductFragmentPresenter newProductFragmentPresenter(DataManager dataManager,
      Context context) {
    return new ProductFragmentPresenter(dataManager, context);
  }
}
