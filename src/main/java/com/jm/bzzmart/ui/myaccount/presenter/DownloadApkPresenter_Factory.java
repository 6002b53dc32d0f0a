/*
 * Creates DownloadApkPresenter instances for injection from a single DataManager provider. get()
 * resolves the provider on every call and constructs a new presenter, so no instance is reused.
 * create builds the factory itself, and newDownloadApkPresenter skips providers entirely.
 */
package com.jm.bzzmart.ui.myaccount.presenter;

import com.jm.bzzmart.utils.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadApkPresenter_Factory implements Factory<DownloadApkPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public DownloadApkPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DownloadApkPresenter get() {
    return provideInstance(dataManagerProvider);
  }

  public static DownloadApkPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
    // Only DataManager is needed because this presenter takes no Context.
    return new DownloadApkPresenter(dataManagerProvider.get());
  }

  public static DownloadApkPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new DownloadApkPresenter_Factory(dataManagerProvider);
  }

  public static DownloadApkPresenter newDownloadApkPresenter(DataManager dataManager) {
    return new DownloadApkPresenter(dataManager);
  }
}
