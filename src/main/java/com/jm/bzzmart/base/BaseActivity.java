/*
 * Gives every screen a fixed start-up order and shared helpers. The platform's onCreate(Bundle)
 * sets the layout, binds views with ButterKnife and only then calls the subclass's onCreate(), so
 * subclasses can use bound views at once. The helpers share state kept on the instance: one
 * ProgressDialog reused by dialog_loading and hideDialog, and a Dagger ActivityComponent built on
 * first request. The title-bar back button goes through finishActivity, which closes the loading
 * dialog before finishing.
 */
package com.jm.bzzmart.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.jm.bzzmart.App;
import com.jm.bzzmart.R;
import com.jm.bzzmart.injection.component.ActivityComponent;
import com.jm.bzzmart.injection.component.DaggerActivityComponent;
import com.jm.bzzmart.injection.module.ActivityModule;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * Template of every screen: sets the layout from bindLayoutId(), binds its views and then calls
 * the no-argument onCreate() that the screen fills.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Activity mActivity;
    protected Context mContext;
    protected List<Fragment> fragments = new ArrayList<>();
    protected FragmentManager fragmentManager;

    private ActivityComponent mActivityComponent;
    private ProgressDialog mProgressDialog;

    public abstract int bindLayoutId();

    public abstract void onCreate();

    /**
     * The order matters: setContentView must run before ButterKnife.bind so the views exist, and
     * the subclass hook runs last so its fields are already bound.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        mContext = this;
        fragmentManager = getSupportFragmentManager();
        setContentView(bindLayoutId());
        ButterKnife.bind(this);
        onCreate();
    }

    /**
     * Built lazily and cached, so every caller on this activity gets the same component, which
     * joins an ActivityModule for this activity to the application-wide component held by App.
     */
    public ActivityComponent getActivityComponent() {
        if (mActivityComponent == null) {
            mActivityComponent = DaggerActivityComponent.builder()
                    .activityModule(new ActivityModule(this))
                    .applicationComponent(App.getApp(this).getApplicationComponent())
                    .build();
        }
        return mActivityComponent;
    }

    public void start_activity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void start_activity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void dialog_loading(String message) {
        dialog_loading(message, true);
    }

    /**
     * The dialog is created once and reused, so a second call while it shows only changes its
     * message and cancelable flag.
     */
    public void dialog_loading(String message, boolean cancelable) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
        }
        mProgressDialog.setMessage(message);
        mProgressDialog.setCancelable(cancelable);
        mProgressDialog.show();
    }

    public void hideDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Fills the title bar that the layout holds: tv_title takes the title, iv_back closes the
     * screen and shows only when showBack is true.
     */
    public void setUpTitleBar(String title) {
        setUpTitleBar(title, true);
    }

    /**
     * Needs tv_title and iv_back in the current layout; the back button is wired even when hidden.
     */
    public void setUpTitleBar(String title, boolean showBack) {
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        View back = findViewById(R.id.iv_back);
        back.setVisibility(showBack ? View.VISIBLE : View.GONE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });
    }

    public void showSoftInput() {
        // Posting to the decor view defers the request until pending work on the view hierarchy is
        // done, so the focused view is in place when getCurrentFocus is read.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.showSoftInput(getCurrentFocus(), InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Uses the decor view's window token, so the keyboard is hidden whatever view holds focus.
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    public void finishActivity() {
        // Dismissing first keeps a showing dialog from outliving the finished window.
        hideDialog();
        finish();
    }
}
