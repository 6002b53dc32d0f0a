/*
 * Sets the presenter field of OrderFromDeliveringFragment. The injector keeps a provider, and
 * injectMembers takes a presenter from it each time and stores it through
 * injectOrderFromPresenter.
 */
package com.jm.bzzmart.ui.orderfrom.fragment;

import com.jm.bzzmart.ui.orderfrom.presenter.OrderFromPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderFromDeliveringFragment_MembersInjector implements MembersInjector<OrderFromDeliveringFragment> {
  private final Provider<OrderFromPresenter> orderFromPresenterProvider;

  public OrderFromDeliveringFragment_MembersInjector(
      Provider<OrderFromPresenter> orderFromPresenterProvider) {
    this.orderFromPresenterProvider = orderFromPresenterProvider;
  }

  public static MembersInjector<OrderFromDeliveringFragment> create(
      Provider<OrderFromPresenter> orderFromPresenterProvider) {
    return new OrderFromDeliveringFragment_MembersInjector(orderFromPresenterProvider);
  }

  @Override
  public void injectMembers(OrderFromDeliveringFragment instance) {
    // Whether each get returns a new presenter or a shared one depends on how the provider is
    // scoped.
    injectOrderFromPresenter(instance, orderFromPresenterProvider.get());
  }

  public static void injectOrderFromPresenter(
      OrderFromDeliveringFragment instance,
      OrderFromPresenter orderFromPresenter) {
    // This is a direct field write, so orderFromPresenter in the fragment must stay non-private.
    instance.orderFromPresenter = orderFromPresenter;
  }
}
