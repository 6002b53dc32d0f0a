/*
 * Dagger members-injector that sets MainActivity's mPresenter field. injectMembers takes a value
 * from the provider on each call and hands it to the static setter, which assigns the field
 * directly.
 */
package com.jm.bzzmart;

import com.jm.bzzmart.ui.myaccount.presenter.DownloadApkPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DownloadApkPresenter> mPresenterProvider;

  public MainActivity_MembersInjector(Provider<DownloadApkPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DownloadApkPresenter> mPresenterProvider) {
    return new MainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A new provider lookup happens on every injection; whether it returns the same presenter
    // depends on the provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      MainActivity instance, DownloadApkPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
