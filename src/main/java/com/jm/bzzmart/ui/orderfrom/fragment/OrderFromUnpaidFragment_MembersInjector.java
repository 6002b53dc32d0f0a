/*
 * Fills the unpaid fragment's presenter field from a Dagger Provider: create builds the injector,
 * injectMembers takes one value from the provider and passes it to the static setter, which
 * assigns the package-visible field.
 */
package com.jm.bzzmart.ui.orderfrom.fragment;

import com.jm.bzzmart.ui.orderfrom.presenter.OrderFromPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderFromUnpaidFragment_MembersInjector implements MembersInjector<OrderFromUnpaidFragment> {
  private final Provider<OrderFromPresenter> orderFromPresenterProvider;

  public OrderFromUnpaidFragment_MembersInjector(Provider<OrderFromPresenter> orderFromPresenterProvider) {  
    this.orderFromPresenterProvider = orderFromPresenterProvider;
  }

  public static MembersInjector<OrderFromUnpaidFragment> create(Provider<OrderFromPresenter> orderFromPresenterProvider) {  
    return new OrderFromUnpaidFragment_MembersInjector(orderFromPresenterProvider);
  }

  @Override
  public void injectMembers(OrderFromUnpaidFragment instance) {  
    // get() is called once for each injection; whether the presenter is new or shared depends on
    // the provider's binding.
    injectOrderFromPresenter(instance, orderFromPresenterProvider.get());  
  }

  /**
   * Static, so the field can be set without an injector instance.
   */
  public static void injectOrderFromPresenter(OrderFromUnpaidFragment instance, OrderFromPresenter orderFromPresenter) {  
    instance.orderFromPresenter = orderFromPresenter;  
  }
}
