/*
 * Dagger factory for ProductDetailsFragmentPresenter, holding a DataManager provider and a Context
 * provider. Nothing is resolved when the factory is made. Each get() call goes through
 * provideInstance, which pulls fresh values from both providers and returns a new presenter.
 * create() just wraps the providers, while newProductDetailsFragmentPresenter() takes resolved
 * values and skips the providers.
 */
package com.jm.bzzmart.ui.product.presenter;

import android.content.Context;

import com.jm.bzzmart.utils.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDetailsFragmentPresenter_Factory implements Factory<ProductDetailsFragmentPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Context> contextProvider;

  public ProductDetailsFragmentPresenter_Factory(
      Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProductDetailsFragmentPresenter get() {
    return provideInstance(dataManagerProvider, contextProvider);
  }

  /**
   * The presenter constructor creates its image adapter, so each instance made here has its own
   * adapter and url list.
   */
  public static ProductDetailsFragmentPresenter provideInstance(
      Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {
    return new ProductDetailsFragmentPresenter(dataManagerProvider.get(), contextProvider.get());
  }

  public static ProductDetailsFragmentPresenter_Factory create(
      Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {
    return new ProductDetailsFragmentPresenter_Factory(dataManagerProvider, contextProvider);
  }

  public static ProductDetailsFragmentPresenter newProductDetailsFragmentPresenter(
      DataManager dataManager, Context context) {
    return new ProductDetailsFragmentPresenter(dataManager, context);
  }
}
