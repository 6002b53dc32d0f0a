/*
 * Gives a MyAccountFragment its MyAccountPresenter by writing the package-private field directly,
 * taking the presenter from a Provider each time members are injected.
 */
package com.jm.bzzmart.ui.myaccount.fragment;

import com.jm.bzzmart.ui.myaccount.presenter.MyAccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAccountFragment_MembersInjector implements MembersInjector<MyAccountFragment> {
  private final Provider<MyAccountPresenter> myAccountPresenterProvider;

  public MyAccountFragment_MembersInjector(
      Provider<MyAccountPresenter> myAccountPresenterProvider) {
    this.myAccountPresenterProvider = myAccountPresenterProvider;
  }

  public static MembersInjector<MyAccountFragment> create(
      Provider<MyAccountPresenter> myAccountPresenterProvider) {
    return new MyAccountFragment_MembersInjector(myAccountPresenterProvider);
  }

  @Override
  public void injectMembers(MyAccountFragment instance) {
    // Asks the provider for a presenter on every call, so whether fragments share one instance
    // depends on how that provider is scoped.
    injectMyAccountPresenter(instance, myAccountPresenterProvider.get());
  }

  public static void injectMyAccountPresenter(
      MyAccountFragment instance, MyAccountPresenter myAccountPresenter) {
    // Plain field assignment; it needs the field to be non-private and in this package.
    instance.myAccountPresenter = myAccountPresenter;
  }
}
