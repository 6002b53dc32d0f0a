/*
 * Dagger member injector that fills the activity's @Inject presenter field from a provider.
 * injectMembers asks the provider for a presenter on each call and hands it to injectMPresenter,
 * which writes the field directly.
 */
package com.jm.bzzmart.ui.payment.view;

import com.jm.bzzmart.ui.payment.presenter.PaymentMethodPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentMethodActivity_MembersInjector implements MembersInjector<PaymentMethodActivity> {
  /**
   * Supplies the presenter; whether get returns a new or shared instance depends on the binding's
   * scope.
   */
  private final Provider<PaymentMethodPresenter> mPresenterProvider;

  public PaymentMethodActivity_MembersInjector(Provider<PaymentMethodPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PaymentMethodActivity> create(Provider<PaymentMethodPresenter> mPresenterProvider) {
    return new PaymentMethodActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PaymentMethodActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(PaymentMethodActivity instance, PaymentMethodPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
