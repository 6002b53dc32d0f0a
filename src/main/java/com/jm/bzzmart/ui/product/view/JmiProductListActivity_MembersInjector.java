/*
 * Sets a JmiProductListActivity's mPresenter field. The provider is kept from the constructor or
 * create, and injectMembers takes one presenter from it per call. That presenter goes to the
 * static injectMPresenter, which only assigns the field and can also be called directly.
 */
package com.jm.bzzmart.ui.product.view;

import com.jm.bzzmart.ui.product.presenter.JmiProductListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JmiProductListActivity_MembersInjector
    implements MembersInjector<JmiProductListActivity> {
  private final Provider<JmiProductListPresenter> mPresenterProvider;

  public JmiProductListActivity_MembersInjector(
      Provider<JmiProductListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<JmiProductListActivity> create(
      Provider<JmiProductListPresenter> mPresenterProvider) {
    return new JmiProductListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(JmiProductListActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      JmiProductListActivity instance, JmiProductListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
