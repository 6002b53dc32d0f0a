/*
 * Sets the presenter field of a ProductFragment from a Provider. create wraps the provider, and
 * each injectMembers call takes one instance from it and passes it to injectMPresenter, which
 * writes it straight into the fragment's mPresenter field.
 */
package com.jm.bzzmart.ui.product.view;

import com.jm.bzzmart.ui.product.presenter.ProductFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductFragment_MembersInjector implements MembersInjector<ProductFragment> {
  private final Provider<ProductFragmentPresenter> mPresenterProvider;

  public ProductFragment_MembersInjector(Provider<ProductFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductFragment> create(Provider<ProductFragmentPresenter> mPresenterProvider) {
    return new ProductFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductFragment instance) {
    // The provider is asked again on every call, so whether fragments share a presenter depends on
    // that provider.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ProductFragment instance,
      ProductFragmentPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
