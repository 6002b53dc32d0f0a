/*
 * Injects the used-card fragment's presenter field, taking a fresh value from the Provider on each
 * injectMembers call. The static method sets the field without going through the provider.
 */
package com.jm.bzzmart.ui.myaccount.fragment;

import com.jm.bzzmart.ui.myaccount.presenter.BzzCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BzzCardUsedFragment_MembersInjector implements MembersInjector<BzzCardUsedFragment> {
  private final Provider<BzzCardPresenter> bzzCardPresenterProvider;

  public BzzCardUsedFragment_MembersInjector(Provider<BzzCardPresenter> bzzCardPresenterProvider) {
    this.bzzCardPresenterProvider = bzzCardPresenterProvider;
  }

  public static MembersInjector<BzzCardUsedFragment> create(Provider<BzzCardPresenter> bzzCardPresenterProvider) {
    return new BzzCardUsedFragment_MembersInjector(bzzCardPresenterProvider);
  }

  @Override
  public void injectMembers(BzzCardUsedFragment instance) {
    // A new provider call happens per injection, so sharing of a presenter across fragments
    // depends on the provider's scoping.
    injectBzzCardPresenter(instance, bzzCardPresenterProvider.get());
  }

  public static void injectBzzCardPresenter(BzzCardUsedFragment instance,
      BzzCardPresenter bzzCardPresenter) {
    instance.bzzCardPresenter = bzzCardPresenter;
  }
}
