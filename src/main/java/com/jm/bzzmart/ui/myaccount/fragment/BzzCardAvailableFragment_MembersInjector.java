/*
 * Sets the fragment's @Inject presenter field from a Provider, which is asked for a presenter on
 * each injectMembers call. injectBzzCardPresenter also lets a caller set the field directly.
 */
package com.jm.bzzmart.ui.myaccount.fragment;

import com.jm.bzzmart.ui.myaccount.presenter.BzzCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BzzCardAvailableFragment_MembersInjector implements MembersInjector<BzzCardAvailableFragment> {
  private final Provider<BzzCardPresenter> bzzCardPresenterProvider;

  public BzzCardAvailableFragment_MembersInjector(Provider<BzzCardPresenter> bzzCardPresenterProvider) {
    this.bzzCardPresenterProvider = bzzCardPresenterProvider;
  }

  public static MembersInjector<BzzCardAvailableFragment> create(Provider<BzzCardPresenter> bzzCardPresenterProvider) {
    return new BzzCardAvailableFragment_MembersInjector(bzzCardPresenterProvider);
  }

  @Override
  public void injectMembers(BzzCardAvailableFragment instance) {
    // Each call asks the provider again, so whether fragments share one presenter depends on how
    // that provider is scoped.
    injectBzzCardPresenter(instance, bzzCardPresenterProvider.get());
  }

  public static void injectBzzCardPresenter(BzzCardAvailableFragment instance, BzzCardPresenter bzzCardPresenter) {
    instance.bzzCardPresenter = bzzCardPresenter;
  }
}
