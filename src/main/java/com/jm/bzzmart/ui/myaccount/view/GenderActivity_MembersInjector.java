/*
 * Fills GenderActivity's mPresenter field with a presenter taken from the held Provider each time
 * injectMembers runs. Until then the field is null, which is why GenderActivity.onCreate injects
 * before calling attachView.
 */
package com.jm.bzzmart.ui.myaccount.view;

import com.jm.bzzmart.ui.myaccount.presenter.GenderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GenderActivity_MembersInjector
    implements MembersInjector<GenderActivity> {
  private final Provider<GenderPresenter> mPresenterProvider;

  public GenderActivity_MembersInjector(
      Provider<GenderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GenderActivity> create(
      Provider<GenderPresenter> mPresenterProvider) {
    return new GenderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GenderActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      GenderActivity instance, GenderPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
