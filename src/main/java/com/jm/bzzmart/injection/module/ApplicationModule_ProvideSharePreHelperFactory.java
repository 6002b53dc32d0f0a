/*
 * Dagger factory for the SharePreHelper from ApplicationModule. Every get() calls the module's
 * provideSharePreHelper through provideInstance and proxyProvideSharePreHelper; whether callers
 * share one helper depends on the module, since nothing is cached here.
 */
package com.jm.bzzmart.injection.module;

import com.jm.bzzmart.utils.SharePreHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideSharePreHelperFactory implements Factory<SharePreHelper> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideSharePreHelperFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SharePreHelper get() {
    return provideInstance(module);
  }

  public static SharePreHelper provideInstance(ApplicationModule module) {
    return proxyProvideSharePreHelper(module);
  }

  public static ApplicationModule_ProvideSharePreHelperFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideSharePreHelperFactory(module);
  }

  public static SharePreHelper proxyProvideSharePreHelper(ApplicationModule instance) {
    // A null helper from the module fails here with NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNull(
        instance.provideSharePreHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
