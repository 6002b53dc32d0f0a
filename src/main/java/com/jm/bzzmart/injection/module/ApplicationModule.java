/*
 * Builds the application-wide objects from the one Application it is given. The Application and
 * its @ApplicationContext Context come straight from the field, while DaoSession, WebService and
 * SharePreHelper are marked @Singleton, so the component creates each at most once.
 */
package com.jm.bzzmart.injection.module;

import android.app.Application;
import android.content.Context;

import com.jm.bzzmart.App;
import com.jm.bzzmart.base.remote.WebService;
import com.jm.bzzmart.database.DaoSession;
import com.jm.bzzmart.injection.ApplicationContext;
import com.jm.bzzmart.utils.SharePreHelper;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Provide application-level dependencies.
 */
@Module
public class ApplicationModule {
    protected final Application mApplication;

    public ApplicationModule(Application application) {
        mApplication = application;
    }

    @Provides
    Application provideApplication() {
        return mApplication;
    }

    @Provides
    @ApplicationContext
    Context provideContext() {
        return mApplication;
    }

    @Provides
    @Singleton
    DaoSession provideDaoSession() {
        // Takes the session App already holds instead of opening the database here.
        return App.getDaoSession();
    }

    @Provides
    @Singleton
    WebService provideWebService() {
        return WebService.Creator.create();
    }

    @Provides
    @Singleton
    SharePreHelper provideSharePreHelper() {
        // Built on the Application, not an activity, so it can outlive any screen.
        return new SharePreHelper(mApplication);
    }
}
