/*
 * Fills AddressListActivity's injected presenter field. injectMembers takes a presenter from the
 * provider on each call and assigns it through the static injectMPresenter, which can also be
 * called directly. Whether the presenter is shared or new depends on the provider's scope.
 */
package com.jm.bzzmart.ui.payment.view;

import com.jm.bzzmart.ui.payment.presenter.AddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressListActivity_MembersInjector
    implements MembersInjector<AddressListActivity> {
  private final Provider<AddressPresenter> mPresenterProvider;

  public AddressListActivity_MembersInjector(Provider<AddressPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddressListActivity> create(
      Provider<AddressPresenter> mPresenterProvider) {
    return new AddressListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddressListActivity instance) {
    // Runs from getActivityComponent().inject, before onCreate uses the presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      AddressListActivity instance, AddressPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
