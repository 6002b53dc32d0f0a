/*
 * Supplies WebService to the Dagger graph. get() calls provideInstance, which reaches
 * ApplicationModule.provideWebService through proxyProvideWebService. Nothing is stored here
 * besides the module, so each request calls the module again.
 */
package com.jm.bzzmart.injection.module;

import com.jm.bzzmart.base.remote.WebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideWebServiceFactory implements Factory<WebService> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideWebServiceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public WebService get() {
    return provideInstance(module);
  }

  public static WebService provideInstance(ApplicationModule module) {
    return proxyProvideWebService(module);
  }

  public static ApplicationModule_ProvideWebServiceFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideWebServiceFactory(module);
  }

  /**
   * A null result from provideWebService fails immediately with NullPointerException instead of
   * being handed to an injected field.
   */
  public static WebService proxyProvideWebService(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideWebService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
