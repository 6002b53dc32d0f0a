/*
 * Dagger factory that makes SearchPresenter objects from a DataManager provider and a Context
 * provider. get() hands off to provideInstance, which reads both providers at call time and
 * returns a new presenter each time. create() only wraps the providers, and newSearchPresenter()
 * builds a presenter from values already resolved.
 */
package com.jm.bzzmart.ui.product.presenter;

import android.content.Context;

import com.jm.bzzmart.utils.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Context> contextProvider;

  public SearchPresenter_Factory(
      Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call returns a separate presenter, and nothing is kept between calls.
   */
  @Override
  public SearchPresenter get() {
    return provideInstance(dataManagerProvider, contextProvider);
  }

  public static SearchPresenter provideInstance(Provider<DataManager> dataManagerProvider,
      Provider<Context> contextProvider) {
    return new SearchPresenter(dataManagerProvider.get(), contextProvider.get());
  }

  public static SearchPresenter_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<Context> contextProvider) {
    return new SearchPresenter_Factory(dataManagerProvider, contextProvider);
  }

  public static SearchPresenter newSearchPresenter(DataManager dataManager, Context context) {
    return new SearchPresenter(dataManager, context);
  }
}
