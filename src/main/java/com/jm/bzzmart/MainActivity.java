/*
 * Main screen that hosts five fragments in a pager and switches between them through the footer
 * menu. onCreate injects the presenter, registers with EventBus and asks for an update check.
 * Integer events from EventBus switch tabs and may set isSelect, which lets the next onNewIntent
 * keep that tab instead of going home. checkSuccess shows a forced-update dialog that cannot be
 * cancelled when the server reports a newer version code.
 */
package com.jm.bzzmart;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.Toast;

import com.facebook.FacebookSdk;
import com.jm.bzzmart.base.BaseActivity;
import com.jm.bzzmart.data.BusEvent;
import com.jm.bzzmart.data.Const;
import com.jm.bzzmart.data.UserManager;
import com.jm.bzzmart.data.entity.AppVersion;
import com.jm.bzzmart.fs.CheckUpdateDialog;
import com.jm.bzzmart.ui.homepage.view.BlogListFragment;
import com.jm.bzzmart.ui.myaccount.fragment.MyAccountFragment;
import com.jm.bzzmart.ui.myaccount.presenter.DownloadApkPresenter;
import com.jm.bzzmart.ui.myaccount.view.DownloadApkView;
import com.jm.bzzmart.ui.newHomePage.view.CategoryFragment;
import com.jm.bzzmart.ui.newHomePage.view.NewHomeFragment;
import com.jm.bzzmart.ui.newHomePage.view.NewMyCartFragment;
import com.jm.bzzmart.utils.ActivityToActivity;
import com.jm.bzzmart.utils.AppUtils;
import com.jm.bzzmart.utils.KeyHashUtils;
import com.jm.bzzmart.utils.NumberUtils;
import com.jm.bzzmart.utils.ToastUtil;
import com.jm.bzzmart.widget.adapter.MyFragmentPagerAdapter;
import com.jm.bzzmart.widget.adapter.MyViewPager;
import com.jm.bzzmart.widget.view.FootMenuButton;

import java.util.Date;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 主界面
 *
 */
public class MainActivity extends BaseActivity implements DownloadApkView {
    MyViewPager mViewPager;
    FootMenuButton foot_menus;
    @Inject
    DownloadApkPresenter mPresenter;
    /**
     * Time of the last back press in milliseconds; 0 until the first press.
     */
    private long clickTime;
    private PagerAdapter pagerAdapter;

    private CheckUpdateDialog updateDialog;
    private boolean downloading;
    private int status;

    @Override
    public int bindLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onCreate() {

        if (getIntent().getData() != null){
            Toast.makeText(this.getApplicationContext(),"deep link working",Toast.LENGTH_SHORT).show();
        }

        isSelect = false;
        // Injection must come before attachView, since mPresenter stays null until inject runs.
        getActivityComponent().inject(this);
        mPresenter.attachView(this);
        EventBus.getDefault().register(this);
        mPresenter.checkUpdate(AppUtils.getVersionCode(this));

        // The add order fixes the tab indices used elsewhere: 0 home, 1 blog list, 2 category, 3
        // cart, 4 account.
        fragments.add(NewHomeFragment.newInstance());
        fragments.add(BlogListFragment.newInstance());
        fragments.add(CategoryFragment.newInstance());
        fragments.add(NewMyCartFragment.newInstance(false));
        fragments.add(MyAccountFragment.newInstance());

        // A limit of 4 keeps all five pages alive, since no page is more than four away from the
        // current one.
        mViewPager.setOffscreenPageLimit(4);
        pagerAdapter = new MyFragmentPagerAdapter(fragmentManager, fragments);
        mViewPager.setAdapter(pagerAdapter);

        //添加菜单选择切换事件
        mViewPager.setCurrentItem(Const.FragmentPage.CURRENT_PAGE);
        // Starts on the page stored in the static CURRENT_PAGE, so a recreated activity reopens
        // the last tab.
        foot_menus.select_item_ico(Const.FragmentPage.CURRENT_PAGE);
        mViewPager.pagingDisable();
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Stores the page in the static field so the next onCreate can restore it.
                Const.FragmentPage.CURRENT_PAGE = position;
                // Selecting the cart tab (index 3) asks the adapter to refresh its pages.
                if (position == 3) {
                    mViewPager.getAdapter().notifyDataSetChanged();
                }
                foot_menus.select_item_ico(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        foot_menus.setOnClickListener(new FootMenuButton.OnFootMenuButtonListener() {
            @Override
            public void footMenuClick(int selectedTab) {
                /*需要登录*/
                if ((selectedTab == 4) && !UserManager.isLogin()) {
                    // Without a login, the account tab opens the login screen and the current tab
                    // stays selected.
                    ActivityToActivity.toLogin(mActivity);
                } else {
                    selectFragment(selectedTab);
                }
            }
        });

        KeyHashUtils.generateKeyHash(mContext);
        /*初始化Facebook sdk*/
        FacebookSdk.sdkInitialize(getApplicationContext());

        changeStatusBarColor();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When an event has just chosen a tab, that tab is kept; otherwise a new intent returns to
        // home. The flag is then cleared, so it covers only one intent.
        if (!isSelect) {
            selectFragment(0);//goto home page
        }
        isSelect = false;
    }

    private boolean isSelect;

    @Subscribe
    public void onEvent(Integer event) {
        // Only the three codes that set isSelect (983049, 983056, 983057) keep their tab through
        // the next onNewIntent; unknown codes are ignored.
        switch (event) {
            case 983043://退出登录,重置登录信息
                // The user data is cleared before the login screen opens.
                UserManager.cleanUserManager();
                selectFragment(0);//goto home page
                ActivityToActivity.toLoginAndBackToMain(this);
                break;
            case 983044:
                selectFragment(0);//goto home page
                break;
            case 983049:
                selectFragment(4);//goto my account page
                isSelect = true;
                break;
            case 983056:
                selectFragment(0);//goto home page
                isSelect = true;
                break;
            case 983057:
                selectFragment(3);//goto cart page
                isSelect = true;
                break;
        }
    }


    @Override
    public void showDialog(Object... args) {

    }

    @Override
    public void dismissDialog() {

    }

    @Override
    protected void onDestroy() {
        // Detaching and unregistering undo the attach and register done in onCreate.
        mPresenter.detachView();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    private void changeStatusBarColor() {
    }

    public void selectFragment(int selectedTab) {
        // Passing false jumps to the page without the scroll animation.
        mViewPager.setCurrentItem(selectedTab, false);
    }


    @Override
    public void onBackPressed() {
        long timeMillis = new Date().getTime();
        // Two presses less than 2000 ms apart exit: presses at 10000 and 11500 (1500 apart) exit,
        // while presses at 10000 and 12500 (2500 apart) only show the toast.
        if (Math.abs(clickTime - timeMillis) < 2000) {
            finishActivity();
        } else {
            ToastUtil.toast("Press back again to exit the application");
        }
        // Updated on every press, so each press is compared with the one just before it.
        clickTime = timeMillis;
    }

    @Override
    public void checkSuccess(final AppVersion appVersion) {
        if (null != appVersion) {
            // The dialog appears only if the installed code is lower: installed 12 and server "15"
            // with is_force "1" shows it, while is_force "0" shows nothing.
            if (AppUtils.getVersionCode(this) < NumberUtils.formatInt(appVersion.getVersionCode())) {
                if (NumberUtils.formatInt(appVersion.getIs_force()) != 0) {
                    /*强制更新*/
                    new AlertDialog.Builder(mContext)
                            .setTitle(appVersion.getTitle())
                            .setMessage(appVersion.getContent())
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // Opens the update URL in another app, then closes every
                                    // activity in the task and ends the process, so the old
                                    // version cannot keep running.
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setData(Uri.parse(appVersion.getUrl()));
                                    startActivity(intent);
                                    ActivityCompat.finishAffinity(mActivity);
                                    System.exit(0);
                                }
                            })
                            .setCancelable(false)
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .show();
                }
            }
        }
    }


    @Override
    public void setDownloadProgress(BusEvent.DownloadEvent event) {
        updateDialog.setProgress(event.getProgress());
        status = event.getStatus();
        // Only status 2 shows the install button and clears the downloading flag; other statuses
        // only move the progress.
        if (status == 2) {//status=2表示下载完成
            updateDialog.setInstallButton(this);
            downloading = false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The account fragment is used because it sits at index 4 of fragments.
        super.onActivityResult(requestCode, resultCode, data);
        //forward the result to the account page
        fragments.get(4).onActivityResult(requestCode, resultCode, data);
    }
}
