/*
 * Builds MyGroupDetailsPresenter instances from two providers. get delegates to the static
 * provideInstance, which asks each provider for its value on every call and passes both to the
 * presenter's constructor. create wraps the two providers in a new factory, and
 * newMyGroupDetailsPresenter builds a presenter directly from values the caller already holds.
 */
package com.jm.bzzmart.ui.mygroup.presenter;

import android.content.Context;

import com.jm.bzzmart.utils.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyGroupDetailsPresenter_Factory implements Factory<MyGroupDetailsPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Context> contextProvider;

  public MyGroupDetailsPresenter_Factory(
      Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MyGroupDetailsPresenter get() {
    return provideInstance(dataManagerProvider, contextProvider);
  }

  /**
   * The providers are read in constructor order, data manager first and context second.
   */
  public static MyGroupDetailsPresenter provideInstance(
      Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {
    return new MyGroupDetailsPresenter(dataManagerProvider.get(), contextProvider.get());
  }

  public static MyGroupDetailsPresenter_Factory create(
      Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {
    return new MyGroupDetailsPresenter_Factory(dataManagerProvider, contextProvider);
  }

  /**
   * Skips the providers entirely when both dependencies are already in hand.
   */
  public static MyGroupDetailsPresenter newMyGroupDetailsPresenter(
      DataManager dataManager, Context context) {
    return new MyGroupDetailsPresenter(dataManager, context);
  }
}
