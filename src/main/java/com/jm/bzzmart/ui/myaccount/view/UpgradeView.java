/*
 * Upgrade screen callbacks: continuing to product selection and applying a chosen level.
 */
package com.jm.bzzmart.ui.myaccount.view;

import com.jm.bzzmart.base.mvp.MvpView;
import com.jm.bzzmart.data.entity.LevelBean;

public interface UpgradeView extends MvpView {

    void upgradeSuccess();

    void selectLevel(LevelBean levelBean);

}
