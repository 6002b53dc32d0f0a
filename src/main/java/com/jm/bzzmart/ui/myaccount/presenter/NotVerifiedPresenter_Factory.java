/*
 * Provides NotVerifiedPresenter to Dagger through its package-private constructor. get() calls
 * provideInstance, which resolves the context provider and then the data-manager provider and
 * constructs a new presenter on each call. create() wraps the providers, and
 * newNotVerifiedPresenter() takes already-resolved values.
 */
package com.jm.bzzmart.ui.myaccount.presenter;

import android.content.Context;

import com.jm.bzzmart.utils.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotVerifiedPresenter_Factory implements Factory<NotVerifiedPresenter> {
  /**
   * Fields and parameters list the context first because the presenter's constructor takes it
   * first; swapping them would not compile, since the two provider types differ.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DataManager> dataManagerProvider;

  public NotVerifiedPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public NotVerifiedPresenter get() {
    return provideInstance(contextProvider, dataManagerProvider);
  }

  public static NotVerifiedPresenter provideInstance(
      Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider) {
    return new NotVerifiedPresenter(contextProvider.get(), dataManagerProvider.get());
  }

  public static NotVerifiedPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider) {
    return new NotVerifiedPresenter_Factory(contextProvider, dataManagerProvider);
  }

  public static NotVerifiedPresenter newNotVerifiedPresenter(
      Context context,
      DataManager dataManager) {
    return new NotVerifiedPresenter(context, dataManager);
  }
}
