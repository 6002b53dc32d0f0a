package com.jm.bzzmart;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import shopapi.ShopApiServer;

/**
 * Robolectric with the shop's API stand-in on loopback: the server starts once per JVM before any
 * app class reads AppConfig, and its classes stay outside Robolectric's sandboxes so every test
 * class talks to the same store.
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
}
