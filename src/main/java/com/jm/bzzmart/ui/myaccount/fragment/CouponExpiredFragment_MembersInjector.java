/*
 * Sets CouponExpiredFragment's @Inject presenter field. injectMembers takes one CouponPresenter
 * from the provider and passes it to the static injectCouponPresenter, which writes the field
 * directly.
 */
package com.jm.bzzmart.ui.myaccount.fragment;

import com.jm.bzzmart.ui.myaccount.presenter.CouponPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponExpiredFragment_MembersInjector implements MembersInjector<CouponExpiredFragment> {
  private final Provider<CouponPresenter> couponPresenterProvider;

  public CouponExpiredFragment_MembersInjector(Provider<CouponPresenter> couponPresenterProvider) {  
    this.couponPresenterProvider = couponPresenterProvider;
  }

  public static MembersInjector<CouponExpiredFragment> create(Provider<CouponPresenter> couponPresenterProvider) {
    return new CouponExpiredFragment_MembersInjector(couponPresenterProvider);
  }

  @Override
  public void injectMembers(CouponExpiredFragment instance) {  
    // Calls get() once for each injection. Whether the presenter is shared depends on the
    // provider's binding.
    injectCouponPresenter(instance, couponPresenterProvider.get());
  }

  public static void injectCouponPresenter(CouponExpiredFragment instance, CouponPresenter couponPresenter) {
    instance.couponPresenter = couponPresenter;
  }
}
