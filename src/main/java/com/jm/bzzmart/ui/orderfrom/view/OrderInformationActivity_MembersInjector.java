/*
 * Sets the presenter field of an OrderInformationActivity for Dagger. injectMembers takes a value
 * from the provider on each call and writes it straight into the instance's
 * orderInformationPresenteer field. That field therefore has to stay non-private and keep its
 * exact spelling. create wraps a provider, and the static inject method lets a caller set the
 * field with a presenter it has already built.
 */
package com.jm.bzzmart.ui.orderfrom.view;

import com.jm.bzzmart.ui.orderfrom.presenter.OrderInformationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderInformationActivity_MembersInjector
    implements MembersInjector<OrderInformationActivity> {
  private final Provider<OrderInformationPresenter> orderInformationPresenteerProvider;

  public OrderInformationActivity_MembersInjector(
      Provider<OrderInformationPresenter> orderInformationPresenteerProvider) {
    this.orderInformationPresenteerProvider = orderInformationPresenteerProvider;
  }

  public static MembersInjector<OrderInformationActivity> create(
      Provider<OrderInformationPresenter> orderInformationPresenteerProvider) {
    return new OrderInformationActivity_MembersInjector(orderInformationPresenteerProvider);
  }

  @Override
  public void injectMembers(OrderInformationActivity instance) {
    injectOrderInformationPresenteer(instance, orderInformationPresenteerProvider.get());
  }

  public static void injectOrderInformationPresenteer(
      OrderInformationActivity instance,
      OrderInformationPresenter orderInformationPresenteer) {
    instance.orderInformationPresenteer = orderInformationPresenteer;
  }
}
