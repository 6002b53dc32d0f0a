/*
 * Dagger members injector for NewMyCartFragment. injectMembers takes one presenter from the
 * provider and stores it in the fragment's mPresenter field through the static setter.
 */
package com.jm.bzzmart.ui.newHomePage.view;

import com.jm.bzzmart.ui.newHomePage.presenter.NewMyCartPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMyCartFragment_MembersInjector implements MembersInjector<NewMyCartFragment> {
  private final Provider<NewMyCartPresenter> mPresenterProvider;

  public NewMyCartFragment_MembersInjector(Provider<NewMyCartPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewMyCartFragment> create(
      Provider<NewMyCartPresenter> mPresenterProvider) {
    return new NewMyCartFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewMyCartFragment instance) {
    // Whether successive fragments share a presenter depends on how the provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      NewMyCartFragment instance, NewMyCartPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
