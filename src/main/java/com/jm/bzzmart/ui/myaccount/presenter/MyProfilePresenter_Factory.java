/*
 * Dagger factory for MyProfilePresenter, whose constructor is package-private. get() resolves the
 * DataManager and activity Context providers and builds a new presenter on each call. create()
 * stores the two providers in a factory, and newMyProfilePresenter() constructs a presenter
 * directly from resolved values.
 */
package com.jm.bzzmart.ui.myaccount.presenter;

import android.content.Context;

import com.jm.bzzmart.utils.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyProfilePresenter_Factory implements Factory<MyProfilePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Context> contextProvider;

  public MyProfilePresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<Context> contextProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MyProfilePresenter get() {
    return provideInstance(dataManagerProvider, contextProvider);
  }

  public static MyProfilePresenter provideInstance(
      Provider<DataManager> dataManagerProvider,
      Provider<Context> contextProvider) {
    // Provider values are read here, when a presenter is built, not when the factory is created,
    // so nothing is resolved until get() runs.
    return new MyProfilePresenter(dataManagerProvider.get(), contextProvider.get());
  }

  public static MyProfilePresenter_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<Context> contextProvider) {
    return new MyProfilePresenter_Factory(dataManagerProvider, contextProvider);
  }

  public static MyProfilePresenter newMyProfilePresenter(
      DataManager dataManager,
      Context context) {
    return new MyProfilePresenter(dataManager, context);
  }
}
