/*
 * Creates RegisterPresenter instances for dependency injection from a Context provider and a
 * DataManager provider.
 */
package com.jm.bzzmart.ui.login.presenter;

import android.content.Context;

import com.jm.bzzmart.utils.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<DataManager> dataManagerProvider;

  public RegisterPresenter_Factory(
      Provider<Context> contextProvider, Provider<DataManager> dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Each call asks both providers again and returns a new presenter, so this factory caches
   * nothing.
   */
  @Override
  public RegisterPresenter get() {
    return provideInstance(contextProvider, dataManagerProvider);
  }

  public static RegisterPresenter provideInstance(
      Provider<Context> contextProvider, Provider<DataManager> dataManagerProvider) {
    return new RegisterPresenter(contextProvider.get(), dataManagerProvider.get());
  }

  /**
   * create stores the providers for later get calls.
   */
  public static RegisterPresenter_Factory create(
      Provider<Context> contextProvider, Provider<DataManager> dataManagerProvider) {
    return new RegisterPresenter_Factory(contextProvider, dataManagerProvider);
  }

  /**
   * newRegisterPresenter takes values that are already resolved and does not use any provider.
   */
  public static RegisterPresenter newRegisterPresenter(
      Context context, DataManager dataManager) {
    return new RegisterPresenter(context, dataManager);
  }
}
