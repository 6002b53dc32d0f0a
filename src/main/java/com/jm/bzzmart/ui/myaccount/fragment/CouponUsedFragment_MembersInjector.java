/*
 * Gives a CouponUsedFragment its CouponPresenter by writing the package-private field directly,
 * taking the presenter from a Provider each time members are injected.
 */
package com.jm.bzzmart.ui.myaccount.fragment;

import com.jm.bzzmart.ui.myaccount.presenter.CouponPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponUsedFragment_MembersInjector implements MembersInjector<CouponUsedFragment> {
  private final Provider<CouponPresenter> couponPresenterProvider;

  public CouponUsedFragment_MembersInjector(Provider<CouponPresenter> couponPresenterProvider) {
    this.couponPresenterProvider = couponPresenterProvider;
  }

  public static MembersInjector<CouponUsedFragment> create(
      Provider<CouponPresenter> couponPresenterProvider) {
    return new CouponUsedFragment_MembersInjector(couponPresenterProvider);
  }

  @Override
  public void injectMembers(CouponUsedFragment instance) {
    // Asks the provider for a presenter on every call, so whether fragments share one instance
    // depends on how that provider is scoped.
    injectCouponPresenter(instance, couponPresenterProvider.get());
  }

  public static void injectCouponPresenter(
      CouponUsedFragment instance, CouponPresenter couponPresenter) {
    // Plain field assignment; it needs the field to be non-private and in this package.
    instance.couponPresenter = couponPresenter;
  }
}
