/*
 * Creates LoginPresenter instances for dependency injection from a Context provider and a
 * DataManager provider.
 */
package com.jm.bzzmart.ui.login.presenter;

import android.content.Context;

import com.jm.bzzmart.utils.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<DataManager> dataManagerProvider;

  public LoginPresenter_Factory(
      Provider<Context> contextProvider, Provider<DataManager> dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Each call asks both providers again and builds a new presenter.
   */
  @Override
  public LoginPresenter get() {
    return provideInstance(contextProvider, dataManagerProvider);
  }

  public static LoginPresenter provideInstance(
      Provider<Context> contextProvider, Provider<DataManager> dataManagerProvider) {
    return new LoginPresenter(contextProvider.get(), dataManagerProvider.get());
  }

  /**
   * create stores the providers for later get calls.
   */
  public static LoginPresenter_Factory create(
      Provider<Context> contextProvider, Provider<DataManager> dataManagerProvider) {
    return new LoginPresenter_Factory(contextProvider, dataManagerProvider);
  }

  /**
   * newLoginPresenter takes values that are already resolved and does not use any provider.
   */
  public static LoginPresenter newLoginPresenter(Context context, DataManager dataManager) {
    return new LoginPresenter(context, dataManager);
  }
}
