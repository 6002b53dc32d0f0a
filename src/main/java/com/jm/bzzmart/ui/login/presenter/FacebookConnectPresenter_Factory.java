/*
 * Creates FacebookConnectPresenter instances for dependency injection from a Context provider and
 * a DataManager provider.
 */
package com.jm.bzzmart.ui.login.presenter;

import android.content.Context;

import com.jm.bzzmart.utils.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacebookConnectPresenter_Factory implements Factory<FacebookConnectPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<DataManager> dataManagerProvider;

  public FacebookConnectPresenter_Factory(
      Provider<Context> contextProvider, Provider<DataManager> dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Each call asks both providers again and returns a new presenter, so this factory holds no
   * presenter of its own.
   */
  @Override
  public FacebookConnectPresenter get() {
    return provideInstance(contextProvider, dataManagerProvider);
  }

  public static FacebookConnectPresenter provideInstance(
      Provider<Context> contextProvider, Provider<DataManager> dataManagerProvider) {
    return new FacebookConnectPresenter(
        contextProvider.get(), dataManagerProvider.get());
  }

  /**
   * create stores the providers for later get calls.
   */
  public static FacebookConnectPresenter_Factory create(
      Provider<Context> contextProvider, Provider<DataManager> dataManagerProvider) {
    return new FacebookConnectPresenter_Factory(contextProvider, dataManagerProvider);
  }

  /**
   * newFacebookConnectPresenter takes values that are already resolved and does not use any
   * provider.
   */
  public static FacebookConnectPresenter newFacebookConnectPresenter(
      Context context, DataManager dataManager) {
    return new FacebookConnectPresenter(context, dataManager);
  }
}
