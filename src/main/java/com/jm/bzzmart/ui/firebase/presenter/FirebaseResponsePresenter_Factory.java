/*
 * Builds FirebaseResponsePresenter instances for the injection graph from a DataManager provider
 * and a Context provider. It lives in the presenter's package because the presenter's constructor
 * has no access modifier, so the constructor is package-private.
 */
package com.jm.bzzmart.ui.firebase.presenter;

import android.content.Context;

import com.jm.bzzmart.utils.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseResponsePresenter_Factory implements Factory<FirebaseResponsePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Context> contextProvider;

  public FirebaseResponsePresenter_Factory(
      Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseResponsePresenter get() {
    // Each call pulls fresh values from both providers and returns a new presenter; nothing is
    // cached here.
    return provideInstance(dataManagerProvider, contextProvider);
  }

  public static FirebaseResponsePresenter provideInstance(
      Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {
    return new FirebaseResponsePresenter(dataManagerProvider.get(), contextProvider.get());
  }

  public static FirebaseResponsePresenter_Factory create(
      Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {
    return new FirebaseResponsePresenter_Factory(dataManagerProvider, contextProvider);
  }

  /**
   * Skips the providers and builds a presenter from values already in hand.
   */
  public static FirebaseResponsePresenter newFirebaseResponsePresenter(
      DataManager dataManager, Context context) {
    return new FirebaseResponsePresenter(dataManager, context);
  }
}
