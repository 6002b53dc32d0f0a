/*
 * Builds PaymentConfirmPresenter objects for Dagger from a DataManager provider and a Context
 * provider. get hands off to provideInstance, which reads both providers at call time and passes
 * the values to the constructor, so each get yields a new presenter. create only wraps the
 * providers, and newPaymentConfirmPresenter builds one from ready values without any provider.
 */
package com.jm.bzzmart.ui.payment.presenter;

import android.content.Context;

import com.jm.bzzmart.utils.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentConfirmPresenter_Factory implements Factory<PaymentConfirmPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Context> contextProvider;

  public PaymentConfirmPresenter_Factory(
      Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {  
    this.dataManagerProvider = dataManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentConfirmPresenter get() {  
    return provideInstance(dataManagerProvider, contextProvider);
  }

  public static PaymentConfirmPresenter provideInstance(
      Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {
    // DataManager is fetched before Context; if either provider throws, no presenter is created.
    return new PaymentConfirmPresenter(dataManagerProvider.get(), contextProvider.get());
  }

  public static PaymentConfirmPresenter_Factory create(
      Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {  
    return new PaymentConfirmPresenter_Factory(dataManagerProvider, contextProvider);
  }

  /** Proxies {@link PaymentConfirmPresenter#PaymentConfirmPresenter(DataManager, Context)}. */
  public static PaymentConfirmPresenter newPaymentConfirmPresenter(
      DataManager dataManager, Context context) {  
    return new PaymentConfirmPresenter(dataManager, context);
  }
}
