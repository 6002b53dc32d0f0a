/*
 * Supplies DataManager instances for dependency injection. get() pulls a WebService from the
 * provider and builds a new DataManager on every call, with no caching here. create wraps a
 * provider, and newDataManager builds one directly from a given WebService.
 */
package com.jm.bzzmart.utils;

import com.jm.bzzmart.base.remote.WebService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataManager_Factory implements Factory<DataManager> {
  private final Provider<WebService> webServiceProvider;

  public DataManager_Factory(Provider<WebService> webServiceProvider) {
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public DataManager get() {
    return provideInstance(webServiceProvider);
  }

  public static DataManager provideInstance(Provider<WebService> webServiceProvider) {
    return new DataManager(webServiceProvider.get());
  }

  public static DataManager_Factory create(Provider<WebService> webServiceProvider) {
    return new DataManager_Factory(webServiceProvider);
  }

  public static DataManager newDataManager(WebService webService) {
    return new DataManager(webService);
  }
}
