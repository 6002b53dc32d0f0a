/*
 * Sets a ProductDetailsFragment's mPresenter field. Each injectMembers call takes one presenter
 * from the provider kept since construction or create. It hands that presenter to the static
 * injectMPresenter, which only assigns the field, so a caller holding a presenter can skip the
 * provider.
 */
package com.jm.bzzmart.ui.product.view;

import com.jm.bzzmart.ui.product.presenter.ProductDetailsFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductDetailsFragment_MembersInjector
    implements MembersInjector<ProductDetailsFragment> {
  private final Provider<ProductDetailsFragmentPresenter> mPresenterProvider;

  public ProductDetailsFragment_MembersInjector(
      Provider<ProductDetailsFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductDetailsFragment> create(
      Provider<ProductDetailsFragmentPresenter> mPresenterProvider) {
    return new ProductDetailsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductDetailsFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      ProductDetailsFragment instance,
      ProductDetailsFragmentPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
