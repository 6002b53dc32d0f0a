package com.jm.bzzmart.ui.myaccount.presenter;

import android.content.Context;

import com.jm.bzzmart.utils.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates AfterSalesServiceEnquiryPresenter instances for Dagger from a DataManager provider and a
 * Context provider.
 */
public final class AfterSalesServiceEnquiryPresenter_Factory implements Factory<AfterSalesServiceEnquiryPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Context> contextProvider;

  public AfterSalesServiceEnquiryPresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {  
    this.dataManagerProvider = dataManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AfterSalesServiceEnquiryPresenter get() {  
    // Each get resolves both providers again and builds a new presenter, so the factory keeps no
    // instance of its own.
    return provideInstance(dataManagerProvider, contextProvider);
  }

  public static AfterSalesServiceEnquiryPresenter provideInstance(Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {  
    // The Context argument is passed to the constructor's ActivityContext-qualified parameter.
    return new AfterSalesServiceEnquiryPresenter(dataManagerProvider.get(), contextProvider.get());
  }

  public static AfterSalesServiceEnquiryPresenter_Factory create(Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {  
    // Wraps the providers without resolving them; values are only fetched when get is called.
    return new AfterSalesServiceEnquiryPresenter_Factory(dataManagerProvider, contextProvider);
  }

  public static AfterSalesServiceEnquiryPresenter newAfterSalesServiceEnquiryPresenter(DataManager dataManager, Context context) {  
    // Builds a presenter from values that are already resolved, without going through any
    // provider.
    return new AfterSalesServiceEnquiryPresenter(dataManager, context);
  }
}
