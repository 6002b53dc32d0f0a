/*
 * Application class that installs MultiDex before onCreate, then sets the nine-grid image loader
 * and starts the crash handler. It also supplies a process-wide DaoSession and a Dagger
 * ApplicationComponent, both built on first request.
 */
package com.jm.bzzmart;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.multidex.MultiDex;
import android.widget.ImageView;

import com.jm.bzzmart.base.BaseApp;
import com.jm.bzzmart.database.DaoMaster;
import com.jm.bzzmart.database.DaoSession;
import com.jm.bzzmart.database.MyDBHelper;
import com.jm.bzzmart.injection.component.ApplicationComponent;
import com.jm.bzzmart.injection.component.DaggerApplicationComponent;
import com.jm.bzzmart.injection.module.ApplicationModule;
import com.jm.bzzmart.utils.CrashHandler;
import com.jm.bzzmart.utils.ImageUtils;
import com.lzy.ninegrid.NineGridView;

/***
 * 程序入口管理
 *
 */
public class App extends BaseApp {
    private ApplicationComponent mApplicationComponent;

    /**
     * Volatile so that the double-checked locking in getDaoSession never hands out a session
     * another thread has not finished publishing.
     */
    private static volatile DaoSession mDaoSession;

    /**
     * Works only when the manifest's application class is App; otherwise the cast throws
     * ClassCastException.
     */
    public static App getApp(Context context) {
        return (App) context.getApplicationContext();
    }

    public static void initApplication() {
        //异常捕获管理
        CrashHandler.getInstance().init(mContext);
        initSDK();
    }


    /**
     * 返回一个DaoSession
     */
    public static DaoSession getDaoSession() {
        // The unlocked check is the fast path; the second check inside the lock stops two threads
        // from each opening a database session.
        if (mDaoSession == null) {
            synchronized (App.class) {
                if (mDaoSession == null) {
                    MyDBHelper devOpenHelper = new MyDBHelper(mContext);
                    mDaoSession = new DaoMaster(devOpenHelper.getWritableDb()).newSession();
                }
            }
        }
        return mDaoSession;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initNineGridViewImageLoader();
        initApplication();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed in attachBaseContext so classes from secondary dex files can be loaded before
        // onCreate runs.
        MultiDex.install(base);
    }

    /*九宫格加载图片*/
    private void initNineGridViewImageLoader() {
        NineGridView.setImageLoader(new NineGridView.ImageLoader() {
            @Override
            public void onDisplayImage(Context context, ImageView imageView, String url) {
                ImageUtils.loadImage(imageView, url);
            }

            @Override
            public Bitmap getCacheImage(String url) {
                // Returning null offers the grid no cached bitmap, so every image goes through
                // onDisplayImage.
                return null;
            }
        });
    }

    public ApplicationComponent getApplicationComponent() {
        // Built without locking, so concurrent first calls could each create a component.
        if (mApplicationComponent == null) {
            mApplicationComponent = DaggerApplicationComponent.builder()
                    .applicationModule(new ApplicationModule(this))
                    .build();
        }
        return mApplicationComponent;
    }

    private static void initSDK() {
    }
}
