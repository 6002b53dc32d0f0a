/*
 * Builds InviteFriendsPresenter objects for injection from a DataManager provider and an activity
 * Context provider. Each get() pulls new values from both providers and returns a new presenter
 * instance. The static create and newInviteFriendsPresenter helpers build a factory from providers
 * or a presenter from concrete arguments.
 */
package com.jm.bzzmart.ui.myaccount.presenter;

import android.content.Context;

import com.jm.bzzmart.utils.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteFriendsPresenter_Factory implements Factory<InviteFriendsPresenter> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<Context> contextProvider;

  public InviteFriendsPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<Context> contextProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public InviteFriendsPresenter get() {
    return provideInstance(dataManagerProvider, contextProvider);
  }

  public static InviteFriendsPresenter provideInstance(Provider<DataManager> dataManagerProvider,
      Provider<Context> contextProvider) {
    // Arguments are resolved in constructor order, DataManager and then Context, each time a
    // presenter is requested.
    return new InviteFriendsPresenter(dataManagerProvider.get(), contextProvider.get());
  }

  public static InviteFriendsPresenter_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<Context> contextProvider) {
    return new InviteFriendsPresenter_Factory(dataManagerProvider, contextProvider);
  }

  public static InviteFriendsPresenter newInviteFriendsPresenter(DataManager dataManager,
      Context context) {
    return new InviteFriendsPresenter(dataManager, context);
  }
}
