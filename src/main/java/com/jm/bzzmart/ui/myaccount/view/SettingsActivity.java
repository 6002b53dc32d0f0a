/*
 * Settings screen. It shows the cache size and installed version, opens the security, address book
 * and terms pages, clears the cache after a confirm dialog, logs the user out and offers app
 * updates. All eight bound views share getViewOnClick, which dispatches on view id. The update
 * check goes through DownloadApkPresenter, whose checkSuccess callback stores the returned
 * AppVersion and then shows either an install prompt or a toast. onCreate injects, attaches the
 * presenter and registers on EventBus; onDestroy detaches and unregisters.
 */
package com.jm.bzzmart.ui.myaccount.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.firebase.messaging.FirebaseMessaging;
import com.jm.bzzmart.R;
import com.jm.bzzmart.base.BaseActivity;
import com.jm.bzzmart.data.BusEvent;
import com.jm.bzzmart.data.UserManager;
import com.jm.bzzmart.data.entity.AppVersion;
import com.jm.bzzmart.fs.CheckUpdateDialog;
import com.jm.bzzmart.ui.myaccount.presenter.DownloadApkPresenter;
import com.jm.bzzmart.ui.payment.view.AddressListActivity;
import com.jm.bzzmart.utils.ActivityToActivity;
import com.jm.bzzmart.utils.AppUtils;
import com.jm.bzzmart.utils.DefaultDialog;
import com.jm.bzzmart.utils.FileUtils;
import com.jm.bzzmart.utils.NumberUtils;
import com.jm.bzzmart.utils.ToastUtil;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SettingsActivity extends BaseActivity implements DownloadApkView {

    LinearLayout account;
    LinearLayout security;
    LinearLayout deliveryAddressBook;
    LinearLayout tremaAndConditions;
    LinearLayout clearBzzworldCache;
    LinearLayout logOut;
    TextView tvCacheSize;
    TextView tvVersionName;

    @Inject
    DownloadApkPresenter mPresenter;

    private DefaultDialog cacheDialog;
    private CheckUpdateDialog updateDialog;
    private boolean downloading;
    /**
     * Result of the last successful update check. While it is null, tapping the version label asks
     * the presenter again; after that, the stored value is reused.
     */
    private AppVersion appVersion;
    private int status;


    @Override
    public int bindLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    public void onCreate() {
        setUpTitleBar("Settings");
        // Injection has to come before attachView, since mPresenter is null until the component
        // assigns it.
        getActivityComponent().inject(this);
        mPresenter.attachView(this);
        EventBus.getDefault().register(this);

        tvCacheSize.setText(FileUtils.getTotalCacheSize(mContext));
        tvVersionName.setText(AppUtils.getVersionName(this));

        //Delete the cache
        cacheDialog = new DefaultDialog.Builder(mContext)
                .message("Confirm Clear Cache ?")
                .positiveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // After clearing, the label is set to "0B" directly rather than measuring
                        // the cache again.
                        cacheDialog.dismiss();
                        FileUtils.clearAllCache(mContext);
                        tvCacheSize.setText("0B");
                    }
                })
                .create();
    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        // Balances the register call in onCreate so the bus no longer holds this activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void getViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.act_settings_account:
                break;
            case R.id.act_settings_security:
                start_activity(AccountSecurityActivity.class);
                break;
            case R.id.act_settings_delivery_address_book:
                AddressListActivity.openActivity(mContext);

                break;
            case R.id.act_settings_terms_and_conditions:
                ActivityToActivity.toWebView(this, "https://store.example/api/index.php?route=information/information/register", "Terms and Conditions");
                break;
            case R.id.act_settings_log_out:
                // The Firebase topic is named by the user token, which is read here before
                // UserManager.cleanUserManager runs.
                FirebaseMessaging.getInstance().unsubscribeFromTopic(UserManager.getUserToken());
                UserManager.cleanUserManager();
                // notifies subscribers of the logout
                EventBus.getDefault().post(983044);
                finish();
                break;
            case R.id.tv_cache_size:
                cacheDialog.show();
                break;
            case R.id.tv_version_name:
                // The first tap asks the presenter to check the installed version code. Once
                // checkSuccess has stored an AppVersion, later taps show the dialog from it
                // without asking again, so that result stays fixed for the life of this activity.
                if (appVersion == null) {
                    mPresenter.checkUpdate(AppUtils.getVersionCode(this));
                } else {
                    showUpdateDialog(appVersion);
                }
                break;
        }
    }

    @Subscribe
    public void getEventbus(boolean message) {
    }

    @Override
    public void checkSuccess(AppVersion appVersion) {
        this.appVersion = appVersion;
        showUpdateDialog(appVersion);
    }

    private void showUpdateDialog(final AppVersion appVersion) {
        // An update is offered only when the server's version code, converted with
        // NumberUtils.formatInt, is strictly greater than the installed one. Installed 5 against 7
        // shows the dialog; 5 against 5, or a null appVersion, shows the toast.
        if (appVersion != null && AppUtils.getVersionCode(this) < NumberUtils.formatInt(appVersion.getVersionCode())) {
            new AlertDialog.Builder(mContext)
                    .setTitle("New version is ready to install")
                    .setMessage("Do you want to install now?")
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(appVersion.getUrl()));
                            startActivity(intent);
                        }
                    })
                    .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setCancelable(false)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        } else {
            ToastUtil.toast("Current is newest");
        }
    }

    @Override
    public void setDownloadProgress(BusEvent.DownloadEvent downloadEvent) {
        updateDialog.setProgress(downloadEvent.getProgress());
        status = downloadEvent.getStatus();
        // Only status 2 is acted on: it puts the install button on updateDialog and clears
        // downloading. Other values just update the progress and the stored status.
        if (status == 2) {
            updateDialog.setInstallButton(this);
            downloading = false;
        }
    }

    @Override
    public void showDialog(Object... params) {
        // Needs at least one argument, whose toString becomes the loading message.
        dialog_loading(params[0].toString());
    }

    @Override
    public void dismissDialog() {
        hideDialog();
    }
}
