/*
 * Builds NewConfirmDetailPresenter instances for Dagger from two providers, one for the
 * DataManager and one for the activity Context. Both get() and the static helpers call the
 * presenter's package-private constructor.
 */
package com.jm.bzzmart.ui.newPayment.presenter;

import android.content.Context;

import com.jm.bzzmart.utils.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewConfirmDetailPresenter_Factory implements Factory<NewConfirmDetailPresenter> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<Context> contextProvider;

  public NewConfirmDetailPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<Context> contextProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NewConfirmDetailPresenter get() {
    return provideInstance(dataManagerProvider, contextProvider);
  }

  /**
   * Reads each provider once and passes the values to the constructor in the order DataManager,
   * Context.
   */
  public static NewConfirmDetailPresenter provideInstance(
      Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {
    return new NewConfirmDetailPresenter(dataManagerProvider.get(), contextProvider.get());
  }

  public static NewConfirmDetailPresenter_Factory create(
      Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {
    return new NewConfirmDetailPresenter_Factory(dataManagerProvider, contextProvider);
  }

  /**
   * Builds a presenter from values that are already resolved, bypassing the providers.
   */
  public static NewConfirmDetailPresenter newNewConfirmDetailPresenter(DataManager dataManager,
      Context context) {
    return new NewConfirmDetailPresenter(dataManager, context);
  }
}
