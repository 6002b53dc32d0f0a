/*
 * Sets a ProductDetailsActivity's presenter field. The provider is kept from construction or
 * create, and each injectMembers call takes one instance from it. That instance goes to the static
 * injectPresenter, which only assigns the field, so a caller that already holds a presenter can
 * use it directly without a provider.
 */
package com.jm.bzzmart.ui.product.view;

import com.jm.bzzmart.ui.product.presenter.ProductDetailsActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductDetailsActivity_MembersInjector
    implements MembersInjector<ProductDetailsActivity> {
  private final Provider<ProductDetailsActivityPresenter> presenterProvider;

  public ProductDetailsActivity_MembersInjector(
      Provider<ProductDetailsActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProductDetailsActivity> create(
      Provider<ProductDetailsActivityPresenter> presenterProvider) {
    return new ProductDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProductDetailsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ProductDetailsActivity instance,
      ProductDetailsActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
