/*
 * Lets the user choose local shipping and local services for the delivery address and sends those
 * choices to payment. onCreate sets the title, injects and attaches the presenter, and registers
 * for events. It then gives each of the three lists a layout manager and an adapter from the
 * presenter, so the presenter holds the selections. getAddressId and getBuyType return values from
 * the incoming extras. Continue collects the selections from the presenter, adds them to those
 * extras and opens the payment method screen.
 */
package com.jm.bzzmart.ui.payment.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.jm.bzzmart.R;
import com.jm.bzzmart.base.BaseActivity;
import com.jm.bzzmart.ui.payment.presenter.DeliveryMethodPresenter;
import com.jm.bzzmart.utils.AppUtils;
import com.jm.bzzmart.widget.pull.layoutmanager.CustomLineaLayoutManager;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DeliveryMethodActivity extends BaseActivity implements DeliveryMethodView {
    RecyclerView rvLocal;
    EditText etAddComments;
    RecyclerView rvOverseas;
    RecyclerView rvLocalServices;

    @Inject
    DeliveryMethodPresenter mPresenter;
    public static final String EXTRA_LOCAL_SHIPPING_METHOD = "local_shipping_method";
    public static final String EXTRA_LOCAL_SHIPPING_COST = "local_shipping_cost";
    public static final String EXTRA_LOCAL_SERVICE_SHIPPING_METHOD = "local_service_shipping_method";
    public static final String EXTRA_LOCAL_SERVICE_SHIPPING_COST = "local_service_shipping_cost";

    @Override
    public void onCreate() {
        setUpTitleBar("Delivery Method");
        // Must run before attachView and before the adapters are requested, because mPresenter is
        // null until then.
        getActivityComponent().inject(this);
        mPresenter.attachView(this);
        EventBus.getDefault().register(this);
        rvOverseas.setLayoutManager(new CustomLineaLayoutManager(this));
        rvOverseas.setAdapter(mPresenter.getOverseasAdapter());
        rvLocal.setLayoutManager(new CustomLineaLayoutManager(this));
        rvLocal.setAdapter(mPresenter.getLocalAdapter());
        rvLocalServices.setLayoutManager(new CustomLineaLayoutManager(this));
        rvLocalServices.setAdapter(mPresenter.getLocalServicesAdapter());
        // The keyboard is hidden when the comment field loses focus and also when it is tapped.
        etAddComments.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    AppUtils.hideKeyboard(v);
                }
            }
        });
        etAddComments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.hideKeyboard(v);
            }
        });
    }

    // Closes this screen when one of the finish events is posted
    @Subscribe
    public void onEvent(Integer event) {
        if (event == 983047 || event == 16357785) {
            finishActivity();
        }
    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void onViewClicked(View view) {
        // One guard covers every tap here, while the address screen checks it in each case.
        if (AppUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_continue:
                String localShippingMethod = mPresenter.getLocalShippingMethod();
                float shippingCost = mPresenter.getShippingCost();
                // With no local method chosen, the tap does nothing and shows no message.
                if (localShippingMethod == null) {
                    return;
                }
                Bundle bundle = getIntent().getExtras();
                bundle.putString(EXTRA_LOCAL_SHIPPING_METHOD, localShippingMethod);
                bundle.putFloat(EXTRA_LOCAL_SHIPPING_COST, shippingCost);
                ArrayList<String> arrayList = mPresenter.getLocalServiceData();
                boolean isLocalBusinessSelect = mPresenter.getIsLocalBusinessSelect();
                // Payment opens only when both a local shipping method and a local business
                // selection exist.
                if (!isLocalBusinessSelect) {
                    return;
                }
                bundle.putStringArrayList(EXTRA_LOCAL_SERVICE_SHIPPING_METHOD, arrayList);
                bundle.putFloat(EXTRA_LOCAL_SERVICE_SHIPPING_COST, mPresenter.getLocalServiceTotal());
                start_activity(PaymentMethodActivity.class, bundle);
                break;
        }
    }

    @Override
    public void showDialog(Object... args) {
        // Unlike the address screen, this calls the two-argument form with false.
        dialog_loading(args[0].toString(), false);
    }

    @Override
    public void dismissDialog() {
        hideDialog();
    }

    @Override
    public int bindLayoutId() {
        return R.layout.activity_delivery_method;
    }

    @Override
    public String getAddressId() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Returns the id that AddressSelectActivity added on its delivery step.
        return bundle.getString(AddressSelectActivity.EXTRA_DELIVERY_ADDRESS_ID);
    }

    @Override
    public String getBuyType() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Returns "" when no buy type was passed, which matches the address screen's null-to-empty
        // handling.
        return bundle.getString(AddressSelectActivity.EXTRA_BUY_TYPE, "");
    }
}
