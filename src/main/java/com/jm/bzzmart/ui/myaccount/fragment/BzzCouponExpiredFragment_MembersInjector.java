/*
 * A Dagger members injector that sets BzzCouponExpiredFragment's presenter field from a Provider.
 * injectMembers calls get on the provider each time it runs, so whether fragments share one
 * presenter depends on how that provider is scoped. The static injectBzzCouponPresenter does the
 * same assignment with a presenter passed in by the caller.
 */
package com.jm.bzzmart.ui.myaccount.fragment;

import com.jm.bzzmart.ui.myaccount.presenter.BzzCouponPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BzzCouponExpiredFragment_MembersInjector
    implements MembersInjector<BzzCouponExpiredFragment> {
  /**
   * Set once in the constructor, and asked for a fresh value on every injectMembers call.
   */
  private final Provider<BzzCouponPresenter> bzzCouponPresenterProvider;

  public BzzCouponExpiredFragment_MembersInjector(
      Provider<BzzCouponPresenter> bzzCouponPresenterProvider) {
    this.bzzCouponPresenterProvider = bzzCouponPresenterProvider;
  }

  public static MembersInjector<BzzCouponExpiredFragment> create(
      Provider<BzzCouponPresenter> bzzCouponPresenterProvider) {
    return new BzzCouponExpiredFragment_MembersInjector(bzzCouponPresenterProvider);
  }

  @Override
  public void injectMembers(BzzCouponExpiredFragment instance) {
    injectBzzCouponPresenter(instance, bzzCouponPresenterProvider.get());
  }

  public static void injectBzzCouponPresenter(
      BzzCouponExpiredFragment instance, BzzCouponPresenter bzzCouponPresenter) {
    instance.bzzCouponPresenter = bzzCouponPresenter;
  }
}
