/*
 * Marker view contract for the splash screen, adding nothing to MvpView.
 */
package com.jm.bzzmart.ui.splash.view;

import com.jm.bzzmart.base.mvp.MvpView;

public interface SplashView extends MvpView {
}
