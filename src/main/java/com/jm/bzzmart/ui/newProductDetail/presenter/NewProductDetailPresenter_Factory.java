/*
 * Builds NewProductDetailPresenter instances for Dagger injection. It holds one provider for
 * DataManager and one for the activity Context. Each get() asks both providers for a value and
 * constructs a new presenter from them. The static helpers let callers create the factory or the
 * presenter directly when they already hold the providers or the dependencies.
 */
package com.jm.bzzmart.ui.newProductDetail.presenter;

import android.content.Context;

import com.jm.bzzmart.utils.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewProductDetailPresenter_Factory
    implements Factory<NewProductDetailPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Context> contextProvider;

  public NewProductDetailPresenter_Factory(Provider<DataManager> dataManagerProvider,Provider<Context> contextProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NewProductDetailPresenter get() {
    // A new presenter is built on every call, and nothing is cached in this class.
    return provideInstance(dataManagerProvider,contextProvider);
  }

  public static NewProductDetailPresenter provideInstance(
      Provider<DataManager> dataManagerProvider,Provider<Context> contextProvider) {
    return new NewProductDetailPresenter(dataManagerProvider.get(),contextProvider.get());
  }

  public static NewProductDetailPresenter_Factory create(
      Provider<DataManager> dataManagerProvider,Provider<Context> contextProvider) {
    return new NewProductDetailPresenter_Factory(dataManagerProvider,contextProvider);
  }

  /**
   * Skips the providers and passes the given values straight to the constructor.
   */
  public static NewProductDetailPresenter newNewProductDetailPresenter(DataManager dataManager,Context context) {
    return new NewProductDetailPresenter(dataManager,context);
  }
}
