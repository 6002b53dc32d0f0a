/*
 * Produces GenderPresenter instances from one DataManager provider for injection. get() reads the
 * provider each time and constructs a new presenter. create builds the factory, while
 * newGenderPresenter builds a presenter from a DataManager passed in directly.
 */
package com.jm.bzzmart.ui.myaccount.presenter;

import com.jm.bzzmart.utils.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenderPresenter_Factory implements Factory<GenderPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public GenderPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public GenderPresenter get() {
    return provideInstance(dataManagerProvider);
  }

  public static GenderPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
    // A fresh presenter per call means no gender request state is shared between screens.
    return new GenderPresenter(dataManagerProvider.get());
  }

  public static GenderPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new GenderPresenter_Factory(dataManagerProvider);
  }

  public static GenderPresenter newGenderPresenter(DataManager dataManager) {
    return new GenderPresenter(dataManager);
  }
}
