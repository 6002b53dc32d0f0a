/*
 * Declares the singleton-scoped root graph built from ApplicationModule. Its provision methods are
 * the only bindings that dependent components such as ActivityComponent can draw on.
 */
package com.jm.bzzmart.injection.component;

import android.app.Application;
import android.content.Context;

import com.jm.bzzmart.database.DaoSession;
import com.jm.bzzmart.injection.ApplicationContext;
import com.jm.bzzmart.injection.module.ApplicationModule;
import com.jm.bzzmart.utils.DataManager;
import com.jm.bzzmart.utils.SharePreHelper;

import dagger.Component;

import javax.inject.Singleton;

/**
 * This component exposes application-wide dependencies to dependent components
 */
@Singleton
@Component(modules = {ApplicationModule.class})
public interface ApplicationComponent {

    Application application();

    // The qualifier selects the Context binding marked @ApplicationContext, kept apart from any
    // @ActivityContext binding.
    @ApplicationContext
    Context context();

    DaoSession daoSession();

    DataManager dataManager();

    SharePreHelper SharePreHelper();


}
