package com.jm.bzzmart;

import com.jm.bzzmart.data.Const;
import com.jm.bzzmart.utils.AppUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.DefaultTestLifecycle;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.TestLifecycle;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Method;

import shopapi.ShopApiServer;

/**
 * Robolectric with the shop's API stand-in on loopback: the server starts once per JVM before any
 * app class reads AppConfig, and its classes stay outside Robolectric's sandboxes so every test
 * class talks to the same store. Each test runs as a new process of the app would: the static
 * state that earlier tests left in the shared sandbox is dropped first.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        ShopApiServer.ensureRunning();
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("shopapi")
                .build();
    }

    @Override
    protected Class<? extends TestLifecycle> getTestLifecycleClass() {
        return NewProcess.class;
    }

    public static class NewProcess extends DefaultTestLifecycle {
        @Override
        public void beforeTest(Method method) {
            // The screens of earlier tests were never destroyed and stay registered on the bus,
            // the double-tap guard holds a time of an earlier test's clock, and the launcher
            // would open on the tab an earlier test left.
            ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
            ReflectionHelpers.setStaticField(AppUtils.class, "lastClickTime", 0L);
            Const.FragmentPage.CURRENT_PAGE = 0;
            super.beforeTest(method);
        }
    }
}
