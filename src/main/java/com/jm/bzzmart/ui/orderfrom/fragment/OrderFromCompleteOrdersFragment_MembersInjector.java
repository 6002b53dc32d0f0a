/*
 * Sets the presenter field of OrderFromCompleteOrdersFragment. The injector holds a provider, and
 * injectMembers takes a presenter from it on each call and hands it to injectOrderFromPresenter,
 * which writes the field.
 */
package com.jm.bzzmart.ui.orderfrom.fragment;

import com.jm.bzzmart.ui.orderfrom.presenter.OrderFromPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderFromCompleteOrdersFragment_MembersInjector implements MembersInjector<OrderFromCompleteOrdersFragment> {
  private final Provider<OrderFromPresenter> orderFromPresenterProvider;

  public OrderFromCompleteOrdersFragment_MembersInjector(
      Provider<OrderFromPresenter> orderFromPresenterProvider) {
    this.orderFromPresenterProvider = orderFromPresenterProvider;
  }

  public static MembersInjector<OrderFromCompleteOrdersFragment> create(
      Provider<OrderFromPresenter> orderFromPresenterProvider) {
    return new OrderFromCompleteOrdersFragment_MembersInjector(orderFromPresenterProvider);
  }

  @Override
  public void injectMembers(OrderFromCompleteOrdersFragment instance) {
    // Each call goes back to the provider; whether the presenter is new or shared depends on how
    // the provider is scoped.
    injectOrderFromPresenter(instance, orderFromPresenterProvider.get());
  }

  public static void injectOrderFromPresenter(
      OrderFromCompleteOrdersFragment instance,
      OrderFromPresenter orderFromPresenter) {
    // This is a direct field write, so the fragment's orderFromPresenter has to stay non-private.
    instance.orderFromPresenter = orderFromPresenter;
  }
}
