/*
 * Supplies DaoSession to the Dagger graph by forwarding get() through provideInstance to
 * ApplicationModule.provideDaoSession. No instance is cached in this class, so each get() calls
 * the module method again.
 */
package com.jm.bzzmart.injection.module;

import com.jm.bzzmart.database.DaoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideDaoSessionFactory implements Factory<DaoSession> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideDaoSessionFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public DaoSession get() {
    return provideInstance(module);
  }

  public static DaoSession provideInstance(ApplicationModule module) {
    return proxyProvideDaoSession(module);
  }

  public static ApplicationModule_ProvideDaoSessionFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideDaoSessionFactory(module);
  }

  public static DaoSession proxyProvideDaoSession(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideDaoSession(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
