/*
 * Supplies ForgottenPasswordSubmitActivity's presenter. Each injectMembers call asks the held
 * Provider for a presenter and writes it straight into the activity's package-visible mPresenter
 * field.
 */
package com.jm.bzzmart.ui.myaccount.view;

import com.jm.bzzmart.ui.myaccount.presenter.ForgottenPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgottenPasswordSubmitActivity_MembersInjector
    implements MembersInjector<ForgottenPasswordSubmitActivity> {
  private final Provider<ForgottenPasswordPresenter> mPresenterProvider;

  public ForgottenPasswordSubmitActivity_MembersInjector(
      Provider<ForgottenPasswordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ForgottenPasswordSubmitActivity> create(
      Provider<ForgottenPasswordPresenter> mPresenterProvider) {
    return new ForgottenPasswordSubmitActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ForgottenPasswordSubmitActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static, so the field can be set with a presenter already obtained elsewhere. It assigns
   * without any check, so a null argument leaves mPresenter null.
   */
  public static void injectMPresenter(
      ForgottenPasswordSubmitActivity instance, ForgottenPasswordPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
