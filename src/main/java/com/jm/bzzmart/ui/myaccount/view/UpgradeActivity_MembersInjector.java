/*
 * Dagger member injector for UpgradeActivity. injectMembers takes a presenter from the provider
 * given at construction and writes it into the activity's mPresenter field. create is a static
 * shorthand for the constructor, and injectMPresenter sets the field directly.
 */
package com.jm.bzzmart.ui.myaccount.view;

import com.jm.bzzmart.ui.myaccount.presenter.UpgradePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpgradeActivity_MembersInjector implements MembersInjector<UpgradeActivity> {
  private final Provider<UpgradePresenter> mPresenterProvider;

  public UpgradeActivity_MembersInjector(Provider<UpgradePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpgradeActivity> create(
      Provider<UpgradePresenter> mPresenterProvider) {
    return new UpgradeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UpgradeActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(UpgradeActivity instance, UpgradePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
