/*
 * Dagger factory for PostCommentPresenter. get() pulls a DataManager and a Context from the two
 * providers and builds a new presenter on every call, with no caching.
 */
package com.jm.bzzmart.ui.comment.presenter;

import android.content.Context;

import com.jm.bzzmart.utils.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostCommentPresenter_Factory implements Factory<PostCommentPresenter> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<Context> contextProvider;

  public PostCommentPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<Context> contextProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override public PostCommentPresenter get() {
    return provideInstance(dataManagerProvider, contextProvider);
  }

  public static PostCommentPresenter provideInstance(
      Provider<DataManager> dataManagerProvider,
      Provider<Context> contextProvider) {
    return new PostCommentPresenter(dataManagerProvider.get(), contextProvider.get());
  }

  /**
   * Only stores the providers; no presenter is made until get() is called.
   */
  public static PostCommentPresenter_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<Context> contextProvider) {
    return new PostCommentPresenter_Factory(dataManagerProvider, contextProvider);
  }

  /**
   * Skips the providers and passes the given dependencies straight to the constructor.
   */
  public static PostCommentPresenter newPostCommentPresenter(
      DataManager dataManager, Context context) {
    return new PostCommentPresenter(dataManager, context);
  }
}
