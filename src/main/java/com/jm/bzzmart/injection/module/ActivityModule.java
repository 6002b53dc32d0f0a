/*
 * Holds one Activity and gives it out as the @ActivityContext Context, so code asking for that
 * qualifier gets the screen's activity itself.
 */
package com.jm.bzzmart.injection.module;

import android.app.Activity;
import android.content.Context;

import com.jm.bzzmart.injection.ActivityContext;

import dagger.Module;
import dagger.Provides;

/**
 * Provide the activity that a screen's presenters work in.
 */
@Module
public class ActivityModule {

    private Activity mActivity;

    public ActivityModule(Activity activity) {
        mActivity = activity;
    }

    @Provides
    @ActivityContext
    Context provideContext() {
        return mActivity;
    }
}
