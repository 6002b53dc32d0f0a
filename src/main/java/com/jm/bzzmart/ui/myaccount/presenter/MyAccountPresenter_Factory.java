/*
 * Lets Dagger obtain MyAccountPresenter through its package-private constructor. get() delegates
 * to provideInstance, which asks each provider for a value and builds a new presenter, so this
 * class never reuses an instance itself. create() wraps the two providers, and
 * newMyAccountPresenter() builds a presenter from values already resolved.
 */
package com.jm.bzzmart.ui.myaccount.presenter;

import android.content.Context;

import com.jm.bzzmart.utils.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAccountPresenter_Factory implements Factory<MyAccountPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Context> contextProvider;

  public MyAccountPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<Context> contextProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MyAccountPresenter get() {
    return provideInstance(dataManagerProvider, contextProvider);
  }

  public static MyAccountPresenter provideInstance(
      Provider<DataManager> dataManagerProvider,
      Provider<Context> contextProvider) {
    // Arguments follow the constructor order: the DataManager, then the activity Context.
    return new MyAccountPresenter(dataManagerProvider.get(), contextProvider.get());
  }

  public static MyAccountPresenter_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<Context> contextProvider) {
    return new MyAccountPresenter_Factory(dataManagerProvider, contextProvider);
  }

  public static MyAccountPresenter newMyAccountPresenter(
      DataManager dataManager,
      Context context) {
    return new MyAccountPresenter(dataManager, context);
  }
}
