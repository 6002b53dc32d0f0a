/*
 * Builds CategoryPresenter instances from a data manager provider and a context provider. get
 * delegates to the static provideInstance, which reads both providers on each call and passes
 * their values to the presenter's constructor. create wraps the providers in a new factory, and
 * newCategoryPresenter builds a presenter from values the caller already holds.
 */
package com.jm.bzzmart.ui.newHomePage.presenter;

import android.content.Context;

import com.jm.bzzmart.utils.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryPresenter_Factory implements Factory<CategoryPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Context> contextProvider;

  public CategoryPresenter_Factory(
      Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CategoryPresenter get() {
    return provideInstance(dataManagerProvider, contextProvider);
  }

  public static CategoryPresenter provideInstance(
      Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {
    // That constructor casts the context to MainActivity, so the context provider must supply one.
    return new CategoryPresenter(dataManagerProvider.get(), contextProvider.get());
  }

  public static CategoryPresenter_Factory create(
      Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {
    return new CategoryPresenter_Factory(dataManagerProvider, contextProvider);
  }

  public static CategoryPresenter newCategoryPresenter(
      DataManager dataManager, Context context) {
    return new CategoryPresenter(dataManager, context);
  }
}
