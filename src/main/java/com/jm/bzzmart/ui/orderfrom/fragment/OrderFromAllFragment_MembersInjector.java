/*
 * Sets the presenter field of OrderFromAllFragment. The injector keeps a provider, and each
 * injectMembers call takes one presenter from it and stores it through injectOrderFromPresenter.
 */
package com.jm.bzzmart.ui.orderfrom.fragment;

import com.jm.bzzmart.ui.orderfrom.presenter.OrderFromPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderFromAllFragment_MembersInjector implements MembersInjector<OrderFromAllFragment> {
  private final Provider<OrderFromPresenter> orderFromPresenterProvider;

  public OrderFromAllFragment_MembersInjector(Provider<OrderFromPresenter> orderFromPresenterProvider) {
    this.orderFromPresenterProvider = orderFromPresenterProvider;
  }

  public static MembersInjector<OrderFromAllFragment> create(
      Provider<OrderFromPresenter> orderFromPresenterProvider) {
    return new OrderFromAllFragment_MembersInjector(orderFromPresenterProvider);
  }

  @Override
  public void injectMembers(OrderFromAllFragment instance) {
    // Whether each get returns a new presenter or a shared one depends on how the provider is
    // scoped.
    injectOrderFromPresenter(instance, orderFromPresenterProvider.get());
  }

  public static void injectOrderFromPresenter(
      OrderFromAllFragment instance, OrderFromPresenter orderFromPresenter) {
    // This is a direct field write, so orderFromPresenter must stay non-private.
    instance.orderFromPresenter = orderFromPresenter;
  }
}
