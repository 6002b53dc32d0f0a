/*
 * Builds DeliveryMethodPresenter objects for Dagger from a DataManager provider and a Context
 * provider. get hands off to provideInstance, which asks each provider for a value at call time
 * and passes both to the constructor, so each get returns a new presenter. create only wraps the
 * two providers, and newDeliveryMethodPresenter builds one from ready values without any provider.
 */
package com.jm.bzzmart.ui.payment.presenter;

import android.content.Context;

import com.jm.bzzmart.utils.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryMethodPresenter_Factory implements Factory<DeliveryMethodPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Context> contextProvider;

  public DeliveryMethodPresenter_Factory(
      Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {  
    this.dataManagerProvider = dataManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeliveryMethodPresenter get() {  
    return provideInstance(dataManagerProvider, contextProvider);
  }

  public static DeliveryMethodPresenter provideInstance(
      Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {
    // Providers are read in argument order, DataManager first and then Context; if either call
    // throws, no presenter is built.
    return new DeliveryMethodPresenter(dataManagerProvider.get(), contextProvider.get());
  }

  public static DeliveryMethodPresenter_Factory create(
      Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {  
    return new DeliveryMethodPresenter_Factory(dataManagerProvider, contextProvider);
  }

  /** Proxies {@link DeliveryMethodPresenter#DeliveryMethodPresenter(DataManager, Context)}. */
  public static DeliveryMethodPresenter newDeliveryMethodPresenter(
      DataManager dataManager, Context context) {  
    return new DeliveryMethodPresenter(dataManager, context);
  }
}
