/*
 * Builds group-buy presenters for injection. get draws a data manager and an activity context from
 * the stored providers on each call and hands them to provideInstance, so every call returns a new
 * presenter. create wraps a pair of providers in a factory, and newGroupBuyPresenter constructs a
 * presenter directly from values already in hand.
 */
package com.jm.bzzmart.ui.product.presenter;

import android.content.Context;

import com.jm.bzzmart.utils.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupBuyPresenter_Factory implements Factory<GroupBuyPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Context> contextProvider;

  public GroupBuyPresenter_Factory(
      Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GroupBuyPresenter get() {
    return provideInstance(dataManagerProvider, contextProvider);
  }

  public static GroupBuyPresenter provideInstance(
      Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {
    return new GroupBuyPresenter(dataManagerProvider.get(), contextProvider.get());
  }

  public static GroupBuyPresenter_Factory create(
      Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {
    return new GroupBuyPresenter_Factory(dataManagerProvider, contextProvider);
  }

  public static GroupBuyPresenter newGroupBuyPresenter(DataManager dataManager, Context context) {
    return new GroupBuyPresenter(dataManager, context);
  }
}
