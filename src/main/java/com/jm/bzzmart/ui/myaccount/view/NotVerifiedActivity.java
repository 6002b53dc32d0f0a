/*
 * Screen for an account whose email has not been verified. It shows the stored email and, when
 * continue is tapped, asks NotVerifiedPresenter to fetch the user's data with the saved token. The
 * presenter answers through the three NotVerifiedView callbacks, and each of them shows a toast.
 * Only the success callback also closes the screen. The presenter is attached in onCreate and
 * detached in onDestroy.
 */
package com.jm.bzzmart.ui.myaccount.view;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.jm.bzzmart.R;
import com.jm.bzzmart.base.BaseActivity;
import com.jm.bzzmart.data.UserManager;
import com.jm.bzzmart.ui.myaccount.presenter.NotVerifiedPresenter;

import javax.inject.Inject;

public class NotVerifiedActivity extends BaseActivity implements NotVerifiedView {

    TextView email;
    TextView actContinue;

    @Inject
    NotVerifiedPresenter notVerifiedPresenter;

    @Override
    public int bindLayoutId() {
        return R.layout.not_verified_activity;
    }

    @Override
    public void onCreate() {
        setUpTitleBar("Not Verified");
        // Injection has to come before attachView, because notVerifiedPresenter is null until the
        // component assigns it.
        getActivityComponent().inject(this);
        notVerifiedPresenter.attachView(this);

        email.setText(UserManager.getEMAIL());
    }

    @Override
    protected void onDestroy() {
        notVerifiedPresenter.detachView();
        super.onDestroy();
    }

    public void getViewOnClick(View view) {
        switch (view.getId()) {
            // Continue is the only id handled here; the result arrives later through one of the
            // mailboxVerification callbacks below.
            case R.id.not_verified_act_continue:
                notVerifiedPresenter.getUserData(UserManager.getUserToken());
                break;
        }
    }

    @Override
    public void mailboxVerificationPassedSuccess() {
        Toast.makeText(getApplicationContext(), "Verification by", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void mailboxVerificationNotPassed() {
        Toast.makeText(getApplicationContext(), "Failed verification...", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void mailboxVerificationPassedFailure(String error) {
        Toast.makeText(getApplicationContext(), error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showDialog(Object... params) {
        // Uses only the first argument as the loading text, so callers must pass at least one
        // non-null value.
        dialog_loading(params[0].toString(), false);
    }

    @Override
    public void dismissDialog() {
        hideDialog();
    }
}
