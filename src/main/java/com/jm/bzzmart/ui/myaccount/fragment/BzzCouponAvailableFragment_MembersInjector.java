/*
 * A Dagger members injector that sets BzzCouponAvailableFragment's presenter field from a
 * Provider. injectMembers calls get on the provider each time it runs, so whether fragments share
 * one presenter depends on how that provider is scoped. The static injectBzzCouponPresenter does
 * the same assignment with a presenter passed in by the caller.
 */
package com.jm.bzzmart.ui.myaccount.fragment;

import com.jm.bzzmart.ui.myaccount.presenter.BzzCouponPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BzzCouponAvailableFragment_MembersInjector
    implements MembersInjector<BzzCouponAvailableFragment> {
  /**
   * Set once in the constructor, and asked for a fresh value on every injectMembers call.
   */
  private final Provider<BzzCouponPresenter> bzzCouponPresenterProvider;

  public BzzCouponAvailableFragment_MembersInjector(
      Provider<BzzCouponPresenter> bzzCouponPresenterProvider) {
    this.bzzCouponPresenterProvider = bzzCouponPresenterProvider;
  }

  public static MembersInjector<BzzCouponAvailableFragment> create(
      Provider<BzzCouponPresenter> bzzCouponPresenterProvider) {
    return new BzzCouponAvailableFragment_MembersInjector(bzzCouponPresenterProvider);
  }

  @Override
  public void injectMembers(BzzCouponAvailableFragment instance) {
    injectBzzCouponPresenter(instance, bzzCouponPresenterProvider.get());
  }

  public static void injectBzzCouponPresenter(
      BzzCouponAvailableFragment instance, BzzCouponPresenter bzzCouponPresenter) {
    instance.bzzCouponPresenter = bzzCouponPresenter;
  }
}
