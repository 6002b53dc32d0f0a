/*
 * Builds NewMyCartPresenter instances for Dagger from a DataManager provider and a Context
 * provider. get() hands off to the static provideInstance, which asks each provider for a value on
 * every call, so this class keeps no instance of its own.
 */
package com.jm.bzzmart.ui.newHomePage.presenter;

import android.content.Context;

import com.jm.bzzmart.utils.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewMyCartPresenter_Factory implements Factory<NewMyCartPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Context> contextProvider;

  public NewMyCartPresenter_Factory(
      Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NewMyCartPresenter get() {
    return provideInstance(dataManagerProvider, contextProvider);
  }

  public static NewMyCartPresenter provideInstance(
      Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {
    return new NewMyCartPresenter(dataManagerProvider.get(), contextProvider.get());
  }

  public static NewMyCartPresenter_Factory create(
      Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {
    return new NewMyCartPresenter_Factory(dataManagerProvider, contextProvider);
  }

  /**
   * Skips the providers: the caller passes both dependencies directly.
   */
  public static NewMyCartPresenter newNewMyCartPresenter(
      DataManager dataManager, Context context) {
    return new NewMyCartPresenter(dataManager, context);
  }
}
