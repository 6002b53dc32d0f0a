/*
 * Supplies SettingsActivity with its DownloadApkPresenter. Each injectMembers call gets one
 * presenter from the provider, and injectMPresenter writes it straight into the activity's
 * mPresenter field, which therefore must stay non-private. create and the constructor only store
 * the provider.
 */
package com.jm.bzzmart.ui.myaccount.view;

import com.jm.bzzmart.ui.myaccount.presenter.DownloadApkPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector
    implements MembersInjector<SettingsActivity> {
  private final Provider<DownloadApkPresenter> mPresenterProvider;

  public SettingsActivity_MembersInjector(
      Provider<DownloadApkPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<DownloadApkPresenter> mPresenterProvider) {
    return new SettingsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      SettingsActivity instance, DownloadApkPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
