/*
 * Sets the to-be-shipped fragment's presenter field from a Dagger Provider: create wraps the
 * provider, injectMembers calls get() once for each injection, and the static setter writes the
 * package-visible field directly.
 */
package com.jm.bzzmart.ui.orderfrom.fragment;

import com.jm.bzzmart.ui.orderfrom.presenter.OrderFromPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderFromToBeShippedFragment_MembersInjector implements MembersInjector<OrderFromToBeShippedFragment> {
  private final Provider<OrderFromPresenter> orderFromPresenterProvider;

  public OrderFromToBeShippedFragment_MembersInjector(Provider<OrderFromPresenter> orderFromPresenterProvider) {  
    this.orderFromPresenterProvider = orderFromPresenterProvider;
  }

  public static MembersInjector<OrderFromToBeShippedFragment> create(Provider<OrderFromPresenter> orderFromPresenterProvider) {  
    return new OrderFromToBeShippedFragment_MembersInjector(orderFromPresenterProvider);
  }

  @Override
  public void injectMembers(OrderFromToBeShippedFragment instance) {  
    // The call to get() happens on every injection; whether it returns a new presenter or a shared
    // one depends on the provider's binding.
    injectOrderFromPresenter(instance, orderFromPresenterProvider.get());  
  }

  /**
   * Static, so the field can be set without an injector instance; it assigns the value as given.
   */
  public static void injectOrderFromPresenter(OrderFromToBeShippedFragment instance, OrderFromPresenter orderFromPresenter) {  
    instance.orderFromPresenter = orderFromPresenter;  
  }
}
