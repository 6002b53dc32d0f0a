/*
 * Sets BzzCouponUsedFragment's @Inject presenter field. injectMembers takes one presenter from the
 * provider and passes it to the static injectBzzCouponPresenter, which writes the package-private
 * field directly.
 */
package com.jm.bzzmart.ui.myaccount.fragment;

import com.jm.bzzmart.ui.myaccount.presenter.BzzCouponPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BzzCouponUsedFragment_MembersInjector implements MembersInjector<BzzCouponUsedFragment> {
  private final Provider<BzzCouponPresenter> bzzCouponPresenterProvider;

  public BzzCouponUsedFragment_MembersInjector(Provider<BzzCouponPresenter> bzzCouponPresenterProvider) {  
    this.bzzCouponPresenterProvider = bzzCouponPresenterProvider;
  }

  public static MembersInjector<BzzCouponUsedFragment> create(Provider<BzzCouponPresenter> bzzCouponPresenterProvider) {
    return new BzzCouponUsedFragment_MembersInjector(bzzCouponPresenterProvider);
  }

  @Override
  public void injectMembers(BzzCouponUsedFragment instance) {  
    // Calls get() once for each injection. Whether every fragment receives the same presenter
    // depends on how the provider is bound.
    injectBzzCouponPresenter(instance, bzzCouponPresenterProvider.get());
  }

  public static void injectBzzCouponPresenter(BzzCouponUsedFragment instance, BzzCouponPresenter bzzCouponPresenter) {
    instance.bzzCouponPresenter = bzzCouponPresenter;
  }
}
