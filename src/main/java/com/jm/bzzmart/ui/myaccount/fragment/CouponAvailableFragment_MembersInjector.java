/*
 * Sets CouponAvailableFragment's @Inject presenter field. injectMembers takes one CouponPresenter
 * from the provider and passes it to the static injectCouponPresenter, which assigns the
 * package-private field.
 */
package com.jm.bzzmart.ui.myaccount.fragment;

import com.jm.bzzmart.ui.myaccount.presenter.CouponPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponAvailableFragment_MembersInjector implements MembersInjector<CouponAvailableFragment> {
  private final Provider<CouponPresenter> couponPresenterProvider;

  public CouponAvailableFragment_MembersInjector(Provider<CouponPresenter> couponPresenterProvider) {  
    this.couponPresenterProvider = couponPresenterProvider;
  }

  public static MembersInjector<CouponAvailableFragment> create(Provider<CouponPresenter> couponPresenterProvider) {
    return new CouponAvailableFragment_MembersInjector(couponPresenterProvider);
  }

  @Override
  public void injectMembers(CouponAvailableFragment instance) {  
    // Calls get() once for each injection. Whether the presenter is shared with other fragments
    // depends on the provider's binding.
    injectCouponPresenter(instance, couponPresenterProvider.get());
  }

  public static void injectCouponPresenter(CouponAvailableFragment instance, CouponPresenter couponPresenter) {
    instance.couponPresenter = couponPresenter;
  }
}
