/*
 * Puts a ForgottenPasswordPresenter into a ForgottenPasswordActivity's mPresenter field. The
 * injector keeps one provider, and each injectMembers call gets a presenter from it. That
 * presenter goes to the static injectMPresenter, which only assigns the field. create builds an
 * injector around a given provider.
 */
package com.jm.bzzmart.ui.myaccount.view;

import com.jm.bzzmart.ui.myaccount.presenter.ForgottenPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgottenPasswordActivity_MembersInjector implements MembersInjector<ForgottenPasswordActivity> {
  private final Provider<ForgottenPasswordPresenter> mPresenterProvider;

  public ForgottenPasswordActivity_MembersInjector(
      Provider<ForgottenPasswordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ForgottenPasswordActivity> create(
      Provider<ForgottenPasswordPresenter> mPresenterProvider) {
    return new ForgottenPasswordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ForgottenPasswordActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      ForgottenPasswordActivity instance, ForgottenPasswordPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
