/*
 * Builds LikedPresenter instances for Dagger: get() pulls a DataManager and an activity Context
 * from the two providers and passes them to the constructor, so every call yields a new presenter
 * unless the providers themselves cache. create() wraps providers in a factory, while
 * newLikedPresenter() skips providers and takes ready values.
 */
package com.jm.bzzmart.ui.myaccount.presenter;

import android.content.Context;

import com.jm.bzzmart.utils.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LikedPresenter_Factory implements Factory<LikedPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Context> contextProvider;

  public LikedPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<Context> contextProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LikedPresenter get() {
    return provideInstance(dataManagerProvider, contextProvider);
  }

  public static LikedPresenter provideInstance(
      Provider<DataManager> dataManagerProvider,
      Provider<Context> contextProvider) {
    // Provider order must match the constructor: data manager first, then context.
    return new LikedPresenter(dataManagerProvider.get(), contextProvider.get());
  }

  public static LikedPresenter_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<Context> contextProvider) {
    return new LikedPresenter_Factory(dataManagerProvider, contextProvider);
  }

  public static LikedPresenter newLikedPresenter(DataManager dataManager, Context context) {
    return new LikedPresenter(dataManager, context);
  }
}
