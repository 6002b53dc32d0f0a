/*
 * Supplies MemberRenewalPresenter to Dagger. The presenter's constructor is package-private, and
 * this factory sits in the same package, so the graph can reach it. get() resolves fresh values
 * from the data-manager and context providers on each call and constructs a new presenter.
 * create() wraps providers, and newMemberRenewalPresenter() builds a presenter from values already
 * in hand.
 */
package com.jm.bzzmart.ui.myaccount.presenter;

import android.content.Context;

import com.jm.bzzmart.utils.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberRenewalPresenter_Factory implements Factory<MemberRenewalPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Context> contextProvider;

  public MemberRenewalPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<Context> contextProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MemberRenewalPresenter get() {
    return provideInstance(dataManagerProvider, contextProvider);
  }

  public static MemberRenewalPresenter provideInstance(
      Provider<DataManager> dataManagerProvider,
      Provider<Context> contextProvider) {
    // Each provider is read once per call, data manager before context, matching the constructor's
    // order.
    return new MemberRenewalPresenter(dataManagerProvider.get(), contextProvider.get());
  }

  public static MemberRenewalPresenter_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<Context> contextProvider) {
    return new MemberRenewalPresenter_Factory(dataManagerProvider, contextProvider);
  }

  public static MemberRenewalPresenter newMemberRenewalPresenter(
      DataManager dataManager,
      Context context) {
    return new MemberRenewalPresenter(dataManager, context);
  }
}
