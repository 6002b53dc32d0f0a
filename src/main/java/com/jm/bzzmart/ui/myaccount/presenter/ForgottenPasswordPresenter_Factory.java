/*
 * Constructs ForgottenPasswordPresenter instances for injection from a DataManager provider and a
 * Context provider. Each get() resolves both providers and builds a new presenter, so the Context
 * it receives must be a BaseActivity for construction to succeed. create returns a factory over
 * the providers, and newForgottenPasswordPresenter takes ready values.
 */
package com.jm.bzzmart.ui.myaccount.presenter;

import android.content.Context;

import com.jm.bzzmart.utils.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgottenPasswordPresenter_Factory implements Factory<ForgottenPasswordPresenter> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<Context> contextProvider;

  public ForgottenPasswordPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<Context> contextProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ForgottenPasswordPresenter get() {
    return provideInstance(dataManagerProvider, contextProvider);
  }

  public static ForgottenPasswordPresenter provideInstance(Provider<DataManager> dataManagerProvider,
      Provider<Context> contextProvider) {
    // The Context obtained here is cast by the presenter's constructor, so a non-BaseActivity
    // value fails at this call.
    return new ForgottenPasswordPresenter(dataManagerProvider.get(), contextProvider.get());
  }

  public static ForgottenPasswordPresenter_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<Context> contextProvider) {
    return new ForgottenPasswordPresenter_Factory(dataManagerProvider, contextProvider);
  }

  public static ForgottenPasswordPresenter newForgottenPasswordPresenter(DataManager dataManager,
      Context context) {
    return new ForgottenPasswordPresenter(dataManager, context);
  }
}
