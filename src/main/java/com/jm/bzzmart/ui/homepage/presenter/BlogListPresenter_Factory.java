/*
 * Builds BlogListPresenter instances for dependency injection. create keeps the two providers, and
 * each get call takes a DataManager and Context from them and calls the package-private
 * constructor. newBlogListPresenter builds one from values the caller already holds. Nothing is
 * cached, so every get call yields a separate presenter.
 */
package com.jm.bzzmart.ui.homepage.presenter;

import android.content.Context;

import com.jm.bzzmart.utils.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlogListPresenter_Factory
    implements Factory<BlogListPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Context> contextProvider;

  public BlogListPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<Context> contextProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BlogListPresenter get() {
    return provideInstance(dataManagerProvider, contextProvider);
  }

  public static BlogListPresenter provideInstance(
      Provider<DataManager> dataManagerProvider,
      Provider<Context> contextProvider) {
    // The DataManager comes before the Context, following the constructor's parameter order.
    return new BlogListPresenter(dataManagerProvider.get(), contextProvider.get());
  }

  public static BlogListPresenter_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<Context> contextProvider) {
    return new BlogListPresenter_Factory(dataManagerProvider, contextProvider);
  }

  public static BlogListPresenter newBlogListPresenter(
      DataManager dataManager,
      Context context) {
    return new BlogListPresenter(dataManager, context);
  }
}
