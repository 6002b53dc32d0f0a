package com.jm.bzzmart;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import shopapi.ShopApiServer;

/**
 * The README's start: the shop's API stand-in on loopback, then the app on Robolectric.
 */
public class AppStart {

    public static void main(String[] args) {
        System.out.println("Shop API stand-in: " + ShopApiServer.ensureRunning());
        Result result = JUnitCore.runClasses(AppRun.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
