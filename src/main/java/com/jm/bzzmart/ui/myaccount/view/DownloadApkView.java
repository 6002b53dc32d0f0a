/*
 * Callbacks for delivering a version check's result and passing download progress events to the
 * screen.
 */
package com.jm.bzzmart.ui.myaccount.view;

import com.jm.bzzmart.base.mvp.MvpView;
import com.jm.bzzmart.data.BusEvent;
import com.jm.bzzmart.data.entity.AppVersion;

public interface DownloadApkView extends MvpView {
    void checkSuccess(AppVersion appVersion);
    void setDownloadProgress(BusEvent.DownloadEvent progress);
}
