/*
 * Creates FacebookSignUpPresenter instances for dependency injection from a Context provider and a
 * DataManager provider.
 */
package com.jm.bzzmart.ui.login.presenter;

import android.content.Context;

import com.jm.bzzmart.utils.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacebookSignUpPresenter_Factory implements Factory<FacebookSignUpPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<DataManager> dataManagerProvider;

  public FacebookSignUpPresenter_Factory(
      Provider<Context> contextProvider, Provider<DataManager> dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Each call asks both providers again and returns a new presenter, so nothing is cached here.
   */
  @Override
  public FacebookSignUpPresenter get() {
    return provideInstance(contextProvider, dataManagerProvider);
  }

  public static FacebookSignUpPresenter provideInstance(
      Provider<Context> contextProvider, Provider<DataManager> dataManagerProvider) {
    return new FacebookSignUpPresenter(contextProvider.get(), dataManagerProvider.get());
  }

  /**
   * create stores the providers for later get calls.
   */
  public static FacebookSignUpPresenter_Factory create(
      Provider<Context> contextProvider, Provider<DataManager> dataManagerProvider) {
    return new FacebookSignUpPresenter_Factory(contextProvider, dataManagerProvider);
  }

  /**
   * newFacebookSignUpPresenter takes values that are already resolved and does not use any
   * provider.
   */
  public static FacebookSignUpPresenter newFacebookSignUpPresenter(
      Context context, DataManager dataManager) {
    return new FacebookSignUpPresenter(context, dataManager);
  }
}
