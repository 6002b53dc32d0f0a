/*
 * Dagger factory for MessagePresenter, built from a DataManager and a Context. get() pulls a value
 * from each provider and calls the constructor, so each call yields a new presenter unless the
 * component scopes it; newMessagePresenter builds one from values already in hand.
 */
package com.jm.bzzmart.ui.msg.presenter;

import android.content.Context;

import com.jm.bzzmart.utils.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagePresenter_Factory implements Factory<MessagePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Context> contextProvider;

  public MessagePresenter_Factory(
      Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MessagePresenter get() {
    return provideInstance(dataManagerProvider, contextProvider);
  }

  public static MessagePresenter provideInstance(
      Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {
    // The DataManager provider is asked before the Context provider, matching the constructor's
    // argument order.
    return new MessagePresenter(dataManagerProvider.get(), contextProvider.get());
  }

  public static MessagePresenter_Factory create(
      Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {
    return new MessagePresenter_Factory(dataManagerProvider, contextProvider);
  }

  public static MessagePresenter newMessagePresenter(DataManager dataManager, Context context) {
    return new MessagePresenter(dataManager, context);
  }
}
