/*
 * Fills the address selection activity's presenter field. injectMembers asks the provider for a
 * presenter on each call and stores it through the static injectMPresenter, which can also take a
 * caller's own presenter. create builds the injector just as the constructor does.
 */
package com.jm.bzzmart.ui.payment.view;

import com.jm.bzzmart.ui.payment.presenter.AddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressSelectActivity_MembersInjector implements MembersInjector<AddressSelectActivity> {
  private final Provider<AddressPresenter> mPresenterProvider;

  public AddressSelectActivity_MembersInjector(Provider<AddressPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddressSelectActivity> create(
      Provider<AddressPresenter> mPresenterProvider) {
    return new AddressSelectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddressSelectActivity instance) {
    // Each injection calls get() anew; whether the same presenter comes back depends on the
    // provider.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      AddressSelectActivity instance, AddressPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
