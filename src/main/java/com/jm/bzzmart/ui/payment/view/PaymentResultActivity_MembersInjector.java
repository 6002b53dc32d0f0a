/*
 * Dagger member injector for the payment result activity: it keeps one provider per injected
 * presenter and, on each injectMembers call, fetches an instance from each and writes them into
 * the activity's fields. The static inject methods let each field be set on its own.
 */
package com.jm.bzzmart.ui.payment.view;

import com.jm.bzzmart.ui.msg.presenter.MessagePresenter;
import com.jm.bzzmart.ui.payment.presenter.PaymentConfirmPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentResultActivity_MembersInjector
    implements MembersInjector<PaymentResultActivity> {
  private final Provider<MessagePresenter> messagePresenterProvider;

  private final Provider<PaymentConfirmPresenter> payPresenterProvider;

  public PaymentResultActivity_MembersInjector(
      Provider<MessagePresenter> messagePresenterProvider,
      Provider<PaymentConfirmPresenter> payPresenterProvider) {
    this.messagePresenterProvider = messagePresenterProvider;
    this.payPresenterProvider = payPresenterProvider;
  }

  public static MembersInjector<PaymentResultActivity> create(
      Provider<MessagePresenter> messagePresenterProvider,
      Provider<PaymentConfirmPresenter> payPresenterProvider) {
    return new PaymentResultActivity_MembersInjector(messagePresenterProvider, payPresenterProvider);
  }

  @Override
  public void injectMembers(PaymentResultActivity instance) {
    // The message presenter is set before the payment presenter; each call asks both providers
    // again, so whether the objects are new depends on their binding scope.
    injectMessagePresenter(instance, messagePresenterProvider.get());
    injectPayPresenter(instance, payPresenterProvider.get());
  }

  public static void injectMessagePresenter(PaymentResultActivity instance,
      MessagePresenter messagePresenter) {
    instance.messagePresenter = messagePresenter;
  }

  public static void injectPayPresenter(PaymentResultActivity instance,
      PaymentConfirmPresenter payPresenter) {
    instance.payPresenter = payPresenter;
  }
}
