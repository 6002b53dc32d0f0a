/*
 * Lets the user pick one of three gender options and sends the choice to the presenter. On start,
 * setSex pre-checks the box that matches the stored value. The three change handlers keep at most
 * one box checked. A tap on a row checks its box and calls editGender with that option's code. The
 * codes are 1 for male, 2 for female and 0 for the privacy option, both when reading
 * UserManager.getSEX and when sending.
 */
package com.jm.bzzmart.ui.myaccount.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.jm.bzzmart.R;
import com.jm.bzzmart.base.BaseActivity;
import com.jm.bzzmart.data.UserManager;
import com.jm.bzzmart.ui.myaccount.presenter.GenderPresenter;

import javax.inject.Inject;

public class GenderActivity extends BaseActivity implements GenderView {

    @Inject
    GenderPresenter mPresenter;
    CheckBox cbMale;
    CheckBox cbFemale;
    CheckBox cbPrivacy;
    /**
     * Code of the last tapped option. Only onViewClicked sets it; it is not read from the stored
     * value.
     */
    private int sex;

    @Override
    public int bindLayoutId() {
        return R.layout.activity_gender;
    }

    @Override
    public void onCreate() {
        setUpTitleBar("Gender");
        getActivityComponent().inject(this);
        mPresenter.attachView(this);
        setSex();
    }

    /**
     * Maps the stored string to a box in two steps. First, "0", "1" or "2" become check values.
     * Any other value leaves check at -1, which matches no case and leaves every box unchecked, as
     * an empty value also does.
     */
    private void setSex() {
        String mSex = UserManager.getSEX();
        if (TextUtils.isEmpty(mSex)) return;
        int check = -1;
        switch (mSex) {
            case "0":
                check = 0;
                break;
            case "1":
                check = 1;
                break;
            case "2":
                check = 2;
                break;
        }
        // Checking a box here fires its change handler, which unchecks the other two and disables
        // this one.
        switch (check) {
            case 0:
                cbPrivacy.setChecked(true);
                break;
            case 1:
                cbMale.setChecked(true);
                break;
            case 2:
                cbFemale.setChecked(true);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }

    /**
     * Checking a box disables it, so a tap on the box itself cannot uncheck it, and then unchecks
     * the others. Each of those setChecked(false) calls re-enters that box's own handler with
     * checked false, which re-enables it. Example: checking male while female was checked leaves
     * male checked and disabled, and female unchecked and enabled.
     */
    public void onMaleChanged(CompoundButton compoundButton, boolean checked) {
        cbMale.setEnabled(!checked);
        if (checked) {
            cbFemale.setChecked(false);
            cbPrivacy.setChecked(false);
        }
    }

    public void onFemaleChanged(CompoundButton compoundButton, boolean checked) {
        cbFemale.setEnabled(!checked);
        if (checked) {
            cbMale.setChecked(false);
            cbPrivacy.setChecked(false);
        }
    }

    public void onPrivacyChanged(CompoundButton compoundButton, boolean checked) {
        cbPrivacy.setEnabled(!checked);
        if (checked) {
            cbFemale.setChecked(false);
            cbMale.setChecked(false);
        }
    }

    /**
     * Rows drive the selection. A tap sets the code and checks the row's box only if it is not yet
     * checked, which fires the change handler. editGender is called on every row tap, including a
     * tap on the option already chosen.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_male:
                sex = 1;
                if (!cbMale.isChecked()) cbMale.setChecked(true);
                break;
            case R.id.rl_female:
                sex = 2;
                if (!cbFemale.isChecked()) cbFemale.setChecked(true);
                break;
            case R.id.rl_privacy:
                sex = 0;
                if (!cbPrivacy.isChecked()) cbPrivacy.setChecked(true);
                break;
        }
        mPresenter.editGender(String.valueOf(sex));
    }

    @Override
    public void showDialog(Object... objects) {

    }

    @Override
    public void dismissDialog() {

    }
}
