/*
 * Marker view type for the gender screen; it adds no callbacks beyond MvpView.
 */
package com.jm.bzzmart.ui.myaccount.view;

import com.jm.bzzmart.base.mvp.MvpView;

public interface GenderView extends MvpView {
}
