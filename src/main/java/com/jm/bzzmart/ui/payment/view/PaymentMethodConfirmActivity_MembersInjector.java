/*
 * Dagger member injector for the payment confirmation activity: on each injectMembers call it asks
 * its provider for a presenter and writes it into the activity's mPresenter field. The static
 * injectMPresenter lets that single field be set directly.
 */
package com.jm.bzzmart.ui.payment.view;

import com.jm.bzzmart.ui.payment.presenter.PaymentConfirmPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentMethodConfirmActivity_MembersInjector
    implements MembersInjector<PaymentMethodConfirmActivity> {
  private final Provider<PaymentConfirmPresenter> mPresenterProvider;

  public PaymentMethodConfirmActivity_MembersInjector(
      Provider<PaymentConfirmPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PaymentMethodConfirmActivity> create(
      Provider<PaymentConfirmPresenter> mPresenterProvider) {
    return new PaymentMethodConfirmActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PaymentMethodConfirmActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(PaymentMethodConfirmActivity instance,
      PaymentConfirmPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
