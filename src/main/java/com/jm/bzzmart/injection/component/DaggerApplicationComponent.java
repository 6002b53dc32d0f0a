/*
 * Wires the application-wide objects from one ApplicationModule. build() checks that the module
 * was given, then initialize wraps each module factory in DoubleCheck, so the first get() creates
 * the object and later calls return that same one. DataManager is made from the WebService
 * provider, so it shares the single WebService rather than getting its own. Application and
 * Context are not cached: each call goes back to the module.
 */
package com.jm.bzzmart.injection.component;

import android.app.Application;
import android.content.Context;

import com.jm.bzzmart.base.remote.WebService;
import com.jm.bzzmart.database.DaoSession;
import com.jm.bzzmart.injection.module.ApplicationModule;
import com.jm.bzzmart.injection.module.ApplicationModule_ProvideApplicationFactory;
import com.jm.bzzmart.injection.module.ApplicationModule_ProvideContextFactory;
import com.jm.bzzmart.injection.module.ApplicationModule_ProvideDaoSessionFactory;
import com.jm.bzzmart.injection.module.ApplicationModule_ProvideSharePreHelperFactory;
import com.jm.bzzmart.injection.module.ApplicationModule_ProvideWebServiceFactory;
import com.jm.bzzmart.utils.DataManager;
import com.jm.bzzmart.utils.DataManager_Factory;
import com.jm.bzzmart.utils.SharePreHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The application component: the @Singleton bindings (DaoSession, WebService, DataManager,
 * SharePreHelper) are created once per component and shared by every screen's component.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private ApplicationModule applicationModule;

  private Provider<DaoSession> provideDaoSessionProvider;

  private Provider<WebService> provideWebServiceProvider;

  private Provider<DataManager> dataManagerProvider;

  private Provider<SharePreHelper> provideSharePreHelperProvider;

  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.applicationModule = builder.applicationModule;
    // Nothing is created yet; the providers are lazy, so App.getDaoSession() is first called when
    // daoSession() is.
    this.provideDaoSessionProvider =
        DoubleCheck.provider(ApplicationModule_ProvideDaoSessionFactory.create(builder.applicationModule));
    this.provideWebServiceProvider =
        DoubleCheck.provider(ApplicationModule_ProvideWebServiceFactory.create(builder.applicationModule));
    // Must run after provideWebServiceProvider is assigned, because DataManager_Factory captures
    // the provider reference it is given; done earlier, it would capture null and DataManager
    // would get no WebService.
    this.dataManagerProvider = DoubleCheck.provider(DataManager_Factory.create(provideWebServiceProvider));
    this.provideSharePreHelperProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideSharePreHelperFactory.create(builder.applicationModule));
  }

  @Override
  public Application application() {
    // No provider is kept; the module returns its stored Application on each call.
    return ApplicationModule_ProvideApplicationFactory.proxyProvideApplication(applicationModule);
  }

  @Override
  public Context context() {
    return ApplicationModule_ProvideContextFactory.proxyProvideContext(applicationModule);
  }

  @Override
  public DaoSession daoSession() {
    return provideDaoSessionProvider.get();
  }

  @Override
  public DataManager dataManager() {
    return dataManagerProvider.get();
  }

  @Override
  public SharePreHelper SharePreHelper() {
    return provideSharePreHelperProvider.get();
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    public ApplicationComponent build() {
      // Fails here, at build time, instead of with a NullPointerException later inside a factory.
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // checkNotNull refuses a null module at once, so build() only sees null when this method was
      // never called.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
