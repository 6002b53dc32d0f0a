/*
 * Shows the saved addresses through an adapter owned by the presenter. It has two entry points.
 * Opened from an Activity, it is a picker, and clickFinish returns the chosen address under
 * "address" with RESULT_OK. Opened from a Context, it sets isFromSetting and is browse-only, so
 * clickFinish does nothing. The add row opens an empty AddAddressActivity, and a RESULT_OK from it
 * reloads the list.
 */
package com.jm.bzzmart.ui.payment.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.jm.bzzmart.R;
import com.jm.bzzmart.base.BaseActivity;
import com.jm.bzzmart.data.entity.Address;
import com.jm.bzzmart.ui.payment.presenter.AddressPresenter;
import com.jm.bzzmart.widget.pull.DefaultLineDecoration;
import com.jm.bzzmart.widget.pull.layoutmanager.CustomLineaLayoutManager;

import javax.inject.Inject;

public class AddressListActivity extends BaseActivity implements AddressView {
    RecyclerView rv;
    @Inject
    AddressPresenter mPresenter;

    private boolean isFromSetting;

    public static void openActivity(Activity activity) {
        Intent intent = new Intent(activity, AddressListActivity.class);
        // Reuses AddAddressActivity's request code, so the caller receives this screen's result
        // under that code.
        activity.startActivityForResult(intent, AddAddressActivity.REQUEST_CODE);
    }

    public static void openActivity(Context context) {
        Intent intent = new Intent(context, AddressListActivity.class);
        intent.putExtra("isFromSetting", true);
        context.startActivity(intent);
    }

    @Override
    public void showDialog(Object... params) {
        dialog_loading(params[0].toString());
    }

    @Override
    public void dismissDialog() {
        hideDialog();
    }

    @Override
    public int bindLayoutId() {
        return R.layout.activity_address_list;
    }

    @Override
    public void onCreate() {
        setUpTitleBar("Delivery Address Book");
        getActivityComponent().inject(this);
        mPresenter.attachView(this);
        mPresenter.getAddresses();
        // Read in onCreate and checked on each clickFinish. It is false unless the Context
        // overload started the screen.
        isFromSetting = getIntent().getBooleanExtra("isFromSetting", false);
        rv.setLayoutManager(new CustomLineaLayoutManager(this));
        rv.addItemDecoration(new DefaultLineDecoration(this, 15, 0));
        rv.setAdapter(mPresenter.getAdapter());
    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }

    public void onViewClicked() {
        // The cast selects the AddressesBean overload. The null extra gives AddAddressActivity an
        // empty form.
        AddAddressActivity.openActivity(this, (Address.AddressesBean) null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only after a successful save in AddAddressActivity. Cancelling leaves the list
        // as it was.
        if (resultCode == RESULT_OK && requestCode == AddAddressActivity.REQUEST_CODE) {
            mPresenter.getAddresses();
        }
    }

    @Override
    public void clickFinish(Address.AddressesBean address) {
        if (isFromSetting) return;
        Intent intent = new Intent();
        intent.putExtra("address", address);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void setDefaultAddress(Address.AddressesBean address, boolean select) {
    }
}
