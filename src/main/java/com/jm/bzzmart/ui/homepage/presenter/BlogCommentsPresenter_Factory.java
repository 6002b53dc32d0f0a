/*
 * Builds BlogCommentsPresenter instances for dependency injection. create wraps the two providers,
 * and each get call takes a fresh DataManager and Context from them and calls the presenter's
 * package-private constructor. newBlogCommentsPresenter does the same with values already in hand.
 * Nothing is cached, so every get returns a new presenter.
 */
package com.jm.bzzmart.ui.homepage.presenter;

import android.content.Context;

import com.jm.bzzmart.utils.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlogCommentsPresenter_Factory
    implements Factory<BlogCommentsPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Context> contextProvider;

  public BlogCommentsPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<Context> contextProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BlogCommentsPresenter get() {
    return provideInstance(dataManagerProvider, contextProvider);
  }

  public static BlogCommentsPresenter provideInstance(
      Provider<DataManager> dataManagerProvider,
      Provider<Context> contextProvider) {
    // The providers are asked in the order the constructor parameters appear: DataManager first,
    // then Context.
    return new BlogCommentsPresenter(dataManagerProvider.get(), contextProvider.get());
  }

  public static BlogCommentsPresenter_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<Context> contextProvider) {
    return new BlogCommentsPresenter_Factory(dataManagerProvider, contextProvider);
  }

  public static BlogCommentsPresenter newBlogCommentsPresenter(
      DataManager dataManager,
      Context context) {
    return new BlogCommentsPresenter(dataManager, context);
  }
}
