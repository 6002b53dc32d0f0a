/*
 * Builds SearchResultPresenter instances for dependency injection: create stores providers for the
 * DataManager and Context, and get resolves both at call time and hands them to the presenter
 * constructor.
 */
package com.jm.bzzmart.ui.product.presenter;

import android.content.Context;

import com.jm.bzzmart.utils.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchResultPresenter_Factory implements Factory<SearchResultPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Context> contextProvider;

  public SearchResultPresenter_Factory(
      Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchResultPresenter get() {
    // Each call makes a new presenter and asks both providers again; nothing is cached here.
    return provideInstance(dataManagerProvider, contextProvider);
  }

  public static SearchResultPresenter provideInstance(
      Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {
    return new SearchResultPresenter(dataManagerProvider.get(), contextProvider.get());
  }

  public static SearchResultPresenter_Factory create(
      Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {
    return new SearchResultPresenter_Factory(dataManagerProvider, contextProvider);
  }

  /**
   * Builds directly from dependencies that are already resolved, without going through providers.
   */
  public static SearchResultPresenter newSearchResultPresenter(
      DataManager dataManager, Context context) {
    return new SearchResultPresenter(dataManager, context);
  }
}
