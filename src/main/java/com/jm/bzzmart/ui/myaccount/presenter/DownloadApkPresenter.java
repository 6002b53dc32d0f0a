/*
 * Checks the server for a newer app version and relays download progress to a DownloadApkView.
 * Attaching registers the presenter with the default EventBus so onDownload receives DownloadEvent
 * posts, and detaching unregisters it, so attach and detach have to come in pairs. checkUpdate
 * shows a progress dialog, asks for version info for the given version code and passes any
 * AppVersion to the view.
 */
package com.jm.bzzmart.ui.myaccount.presenter;

import com.jm.bzzmart.base.mvp.BasePresenter;
import com.jm.bzzmart.data.BusEvent;
import com.jm.bzzmart.data.entity.AppVersion;
import com.jm.bzzmart.rx.handler.RxSubscriber;
import com.jm.bzzmart.ui.myaccount.view.DownloadApkView;
import com.jm.bzzmart.utils.DataManager;
import com.jm.bzzmart.utils.ToastUtil;

import io.reactivex.functions.Action;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DownloadApkPresenter extends BasePresenter<DownloadApkView> {

    private DataManager dataManager;

    @Inject
    DownloadApkPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void onDetachView() {
        // Unregistering on detach stops EventBus from calling onDownload once the view is gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onAttachView() {
        EventBus.getDefault().register(this);
    }

    /**
     * MAIN thread mode delivers each event on the Android main thread whatever thread posted it,
     * so the view can update its widgets directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownload(BusEvent.DownloadEvent event) {
        mMvpView.setDownloadProgress(event);
    }

    /**
     * 检测是否有新版本
     */
    public void checkUpdate(int versionCode) {
        mMvpView.showDialog("Checking Update...");

        // doAfterTerminate dismisses the dialog after either success or error; in RxJava it does
        // not run if the subscription is disposed first.
        dataManager.checkAppUpdate(versionCode).doAfterTerminate(new Action() {
            @Override
            public void run() {
                mMvpView.dismissDialog();
            }
        }).subscribe(new RxSubscriber<AppVersion>(this) {
            @Override
            public void onNext(AppVersion appVersion) {
                mMvpView.checkSuccess(appVersion);
            }

            @Override
            public void onError(String message) {
                // Errors are shown as a toast instead of going through a view callback.
                ToastUtil.toast(message);
            }
        });
    }
}
