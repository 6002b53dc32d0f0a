/*
 * Fills the delivery method activity's presenter field. injectMembers takes a presenter from the
 * provider on each call and assigns it through the static injectMPresenter, which callers can also
 * use with a presenter they already have. create returns a new injector around the given provider.
 */
package com.jm.bzzmart.ui.payment.view;

import com.jm.bzzmart.ui.payment.presenter.DeliveryMethodPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryMethodActivity_MembersInjector implements MembersInjector<DeliveryMethodActivity> {
  private final Provider<DeliveryMethodPresenter> mPresenterProvider;

  public DeliveryMethodActivity_MembersInjector(Provider<DeliveryMethodPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeliveryMethodActivity> create(
      Provider<DeliveryMethodPresenter> mPresenterProvider) {
    return new DeliveryMethodActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeliveryMethodActivity instance) {
    // Calls the provider once per injection; whether instances are shared depends on how the
    // presenter is bound.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      DeliveryMethodActivity instance, DeliveryMethodPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
