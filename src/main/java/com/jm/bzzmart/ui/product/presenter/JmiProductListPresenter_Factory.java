/*
 * Builds JmiProductListPresenter objects for Dagger from a DataManager provider and a Context
 * provider. The factory holds the providers, not their values, so nothing is resolved until get()
 * is called. get() delegates to provideInstance, which reads both providers at call time, so each
 * call makes a new presenter. create() only wraps the providers, and newJmiProductListPresenter()
 * uses values already in hand.
 */
package com.jm.bzzmart.ui.product.presenter;

import android.content.Context;

import com.jm.bzzmart.utils.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JmiProductListPresenter_Factory implements Factory<JmiProductListPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Context> contextProvider;

  public JmiProductListPresenter_Factory(
      Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public JmiProductListPresenter get() {
    return provideInstance(dataManagerProvider, contextProvider);
  }

  public static JmiProductListPresenter provideInstance(Provider<DataManager> dataManagerProvider,
      Provider<Context> contextProvider) {
    return new JmiProductListPresenter(dataManagerProvider.get(), contextProvider.get());
  }

  public static JmiProductListPresenter_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<Context> contextProvider) {
    return new JmiProductListPresenter_Factory(dataManagerProvider, contextProvider);
  }

  public static JmiProductListPresenter newJmiProductListPresenter(DataManager dataManager,
      Context context) {
    return new JmiProductListPresenter(dataManager, context);
  }
}
