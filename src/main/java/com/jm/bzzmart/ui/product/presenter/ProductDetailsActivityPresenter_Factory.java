/*
 * Dagger factory that creates ProductDetailsActivityPresenter from a DataManager provider and a
 * Context provider. get() calls provideInstance, which pulls a value from each provider on every
 * call and builds a new presenter, so nothing is cached here. create() only wraps the two
 * providers. newProductDetailsActivityPresenter() builds a presenter straight from resolved
 * values.
 */
package com.jm.bzzmart.ui.product.presenter;

import android.content.Context;

import com.jm.bzzmart.utils.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDetailsActivityPresenter_Factory implements Factory<ProductDetailsActivityPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Context> contextProvider;

  public ProductDetailsActivityPresenter_Factory(
      Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * The presenter treats whatever Context the provider gives as its activity context, because this
   * factory does not check it.
   */
  @Override
  public ProductDetailsActivityPresenter get() {
    return provideInstance(dataManagerProvider, contextProvider);
  }

  public static ProductDetailsActivityPresenter provideInstance(
      Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {
    return new ProductDetailsActivityPresenter(dataManagerProvider.get(), contextProvider.get());
  }

  public static ProductDetailsActivityPresenter_Factory create(
      Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {
    return new ProductDetailsActivityPresenter_Factory(dataManagerProvider, contextProvider);
  }

  public static ProductDetailsActivityPresenter newProductDetailsActivityPresenter(
      DataManager dataManager, Context context) {
    return new ProductDetailsActivityPresenter(dataManager, context);
  }
}
