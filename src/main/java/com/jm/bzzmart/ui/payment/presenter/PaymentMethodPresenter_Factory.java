/*
 * Builds PaymentMethodPresenter objects for Dagger from a DataManager provider and a Context
 * provider. get hands off to provideInstance, which reads both providers at call time and passes
 * the values to the constructor, so each get yields a new presenter. create only wraps the
 * providers, and newPaymentMethodPresenter builds one from ready values.
 */
package com.jm.bzzmart.ui.payment.presenter;

import android.content.Context;

import com.jm.bzzmart.utils.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentMethodPresenter_Factory implements Factory<PaymentMethodPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Context> contextProvider;

  public PaymentMethodPresenter_Factory(
      Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {  
    this.dataManagerProvider = dataManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentMethodPresenter get() {  
    return provideInstance(dataManagerProvider, contextProvider);
  }

  public static PaymentMethodPresenter provideInstance(
      Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {
    // DataManager is fetched before Context; if either provider throws, no presenter is created.
    return new PaymentMethodPresenter(dataManagerProvider.get(), contextProvider.get());
  }

  public static PaymentMethodPresenter_Factory create(
      Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {  
    return new PaymentMethodPresenter_Factory(dataManagerProvider, contextProvider);
  }

  /** Proxies {@link PaymentMethodPresenter#PaymentMethodPresenter(DataManager, Context)}. */
  public static PaymentMethodPresenter newPaymentMethodPresenter(
      DataManager dataManager, Context context) {  
    return new PaymentMethodPresenter(dataManager, context);
  }
}
