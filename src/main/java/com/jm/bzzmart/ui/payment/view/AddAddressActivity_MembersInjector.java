/*
 * Fills the activity's injected presenter field. Each injectMembers call takes a presenter from
 * the provider and assigns it through the static injectMPresenter, which can also be called
 * directly with a ready-made instance. Whether the presenter is shared or new depends on the
 * provider's scope.
 */
package com.jm.bzzmart.ui.payment.view;

import com.jm.bzzmart.ui.payment.presenter.AddAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddAddressActivity_MembersInjector
    implements MembersInjector<AddAddressActivity> {
  private final Provider<AddAddressPresenter> mPresenterProvider;

  public AddAddressActivity_MembersInjector(Provider<AddAddressPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddAddressActivity> create(
      Provider<AddAddressPresenter> mPresenterProvider) {
    return new AddAddressActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddAddressActivity instance) {
    // Called from getActivityComponent().inject, so the presenter is set before onCreate calls
    // attachView.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      AddAddressActivity instance, AddAddressPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
