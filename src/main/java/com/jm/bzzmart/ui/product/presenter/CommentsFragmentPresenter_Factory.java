/*
 * Creates the comments presenter from a data manager and an activity context. get pulls both
 * values from the stored providers on every call and passes them through provideInstance. create
 * wraps a pair of providers, and newCommentsFragmentPresenter builds a presenter from values
 * already in hand.
 */
package com.jm.bzzmart.ui.product.presenter;

import android.content.Context;

import com.jm.bzzmart.utils.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentsFragmentPresenter_Factory implements Factory<CommentsFragmentPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Context> contextProvider;

  public CommentsFragmentPresenter_Factory(
      Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CommentsFragmentPresenter get() {
    // Nothing is cached: two get calls give two presenters, each with its own list and page state.
    return provideInstance(dataManagerProvider, contextProvider);
  }

  public static CommentsFragmentPresenter provideInstance(
      Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {
    return new CommentsFragmentPresenter(dataManagerProvider.get(), contextProvider.get());
  }

  public static CommentsFragmentPresenter_Factory create(
      Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {
    return new CommentsFragmentPresenter_Factory(dataManagerProvider, contextProvider);
  }

  public static CommentsFragmentPresenter newCommentsFragmentPresenter(
      DataManager dataManager, Context context) {
    return new CommentsFragmentPresenter(dataManager, context);
  }
}
