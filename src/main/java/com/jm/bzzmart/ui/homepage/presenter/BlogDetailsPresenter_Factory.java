/*
 * Builds BlogDetailsPresenter instances for dependency injection. create stores the DataManager
 * and Context providers, and each get call draws from both and calls the package-private
 * constructor. newBlogDetailsPresenter takes ready values instead. No instance is kept, so each
 * get returns a new presenter.
 */
package com.jm.bzzmart.ui.homepage.presenter;

import android.content.Context;

import com.jm.bzzmart.utils.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlogDetailsPresenter_Factory
    implements Factory<BlogDetailsPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Context> contextProvider;

  public BlogDetailsPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<Context> contextProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BlogDetailsPresenter get() {
    return provideInstance(dataManagerProvider, contextProvider);
  }

  public static BlogDetailsPresenter provideInstance(
      Provider<DataManager> dataManagerProvider,
      Provider<Context> contextProvider) {
    // The DataManager is resolved before the Context, matching the constructor's parameter order.
    return new BlogDetailsPresenter(dataManagerProvider.get(), contextProvider.get());
  }

  public static BlogDetailsPresenter_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<Context> contextProvider) {
    return new BlogDetailsPresenter_Factory(dataManagerProvider, contextProvider);
  }

  public static BlogDetailsPresenter newBlogDetailsPresenter(
      DataManager dataManager,
      Context context) {
    return new BlogDetailsPresenter(dataManager, context);
  }
}
