/*
 * Shows one address during checkout and passes its id on; the same screen serves the billing step
 * and then the delivery step. onCreate reads the step type from the extras, sets the title,
 * injects and attaches the presenter, registers for events and asks for addresses. The answer
 * arrives through setDefaultAddress, which either shows the address or opens the list or add
 * screen. Continue adds the address id to the incoming extras and starts the next screen.
 * onDestroy detaches the presenter and unregisters.
 */
package com.jm.bzzmart.ui.payment.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jm.bzzmart.R;
import com.jm.bzzmart.base.BaseActivity;
import com.jm.bzzmart.data.entity.Address;
import com.jm.bzzmart.ui.payment.presenter.AddressPresenter;
import com.jm.bzzmart.utils.AppUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AddressSelectActivity extends BaseActivity implements AddressView {
    RelativeLayout rlAddress;
    TextView tvName;
    TextView tvPhone;
    TextView tvAddress;
    TextView tvAdd;
    TextView tvContinue;

    /**
     * Either TYPE_BILLING or TYPE_DELIVERY; it sets the title and which id continue adds.
     */
    private int type;
    private static final String EXTRA_ADDRESS_TYPE = "address_type";

    public static final int TYPE_BILLING = 0;
    public static final int TYPE_DELIVERY = 1;

    @Inject
    AddressPresenter mPresenter;

    /**
     * Set only when setDefaultAddress receives a non-null bean; continue reads its id.
     */
    private Address.AddressesBean address;
    /**
     * Decides whether the add button opens the address list or an empty add form.
     */
    private boolean hasAddress;

    public static final String EXTRA_BILLING_ADDRESS_ID = "billing_address_id";
    public static final String EXTRA_DELIVERY_ADDRESS_ID = "delivery_address_id";
    public static final String EXTRA_BUY_TYPE = "buy_type";

    @Override
    public void showDialog(Object... args) {
        dialog_loading(args[0].toString());
    }

    @Override
    public void dismissDialog() {
        hideDialog();
    }

    @Override
    public void onCreate() {
        // If the key is missing, the screen runs as the billing step.
        type = getIntent().getExtras().getInt(EXTRA_ADDRESS_TYPE, TYPE_BILLING);
        setUpTitleBar(type == TYPE_BILLING ? "Billing Details" : "Delivery Details");
        // Injection must come before attachView because mPresenter stays null until then.
        getActivityComponent().inject(this);
        mPresenter.attachView(this);
        EventBus.getDefault().register(this);
        mPresenter.getAddresses();
    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    // Closes this screen when one of the finish events is posted
    @Subscribe
    public void onEvent(Integer event) {
        if (event == 983047 || event == 16357785) {
            finishActivity();
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_address:
                if (AppUtils.isFastDoubleClick()) return;
                AddressListActivity.openActivity(this);
                break;
            case R.id.tv_add:
                if (AppUtils.isFastDoubleClick()) return;
                // If addresses exist the user picks from the list; if not, the add form opens with
                // a null bean, meaning a new address.
                if (hasAddress) {
                    AddressListActivity.openActivity(this);
                } else {
                    AddAddressActivity.openActivity(mActivity, (Address.AddressesBean) null);
                }
                break;
            case R.id.tv_continue:
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                // The incoming extras, including the buy type and any earlier ids, go forward with
                // the new values.
                Bundle bundle = getIntent().getExtras();
                // Billing step. A "group_buy" buy type always goes on to a delivery step.
                // Otherwise is_shipping "0" skips delivery and opens payment, and any other value,
                // null included, goes to a delivery step.
                if (type == TYPE_BILLING) {
                    bundle.putInt(EXTRA_ADDRESS_TYPE, TYPE_DELIVERY);
                    // setDefaultAddress shows continue only together with a non-null address, and
                    // this line depends on that.
                    bundle.putString(EXTRA_BILLING_ADDRESS_ID, address.getAddress_id());
                    String buyType = getIntent().getStringExtra(EXTRA_BUY_TYPE);
                    // A missing buy type becomes "" so the equals check below cannot throw.
                    buyType = buyType == null ? "" : buyType;
                    if (buyType.equals("group_buy")) {
                        start_activity(AddressSelectActivity.class, bundle);
                    } else {
                        String isShipping = getIntent().getStringExtra("is_shipping");
                        if ("0".equals(isShipping)) {
                            start_activity(PaymentMethodActivity.class, bundle);
                        } else {
                            start_activity(AddressSelectActivity.class, bundle);
                        }
                    }
                } else {
                    // Delivery step: DeliveryMethodActivity reads this id back through
                    // getAddressId.
                    bundle.putString(EXTRA_DELIVERY_ADDRESS_ID, address.getAddress_id());
                    start_activity(DeliveryMethodActivity.class, bundle);
                }
                break;
        }
    }

    @Override
    public void setDefaultAddress(Address.AddressesBean bean, boolean hasAddress) {
        this.hasAddress = hasAddress;
        // With no default address the details and continue are hidden, only add stays visible, and
        // the list or add screen opens at once.
        if (bean == null) {
            rlAddress.setVisibility(View.GONE);
            tvContinue.setVisibility(View.GONE);
            tvAdd.setVisibility(View.VISIBLE);
            if (hasAddress) {
                AddressListActivity.openActivity(this);
            } else {
                AddAddressActivity.openActivity(mActivity, (Address.AddressesBean) null);
            }
            return;
        }
        this.address = bean;
        rlAddress.setVisibility(View.VISIBLE);
        tvContinue.setVisibility(View.VISIBLE);
        tvAdd.setVisibility(View.GONE);
        tvName.setText(bean.getFirstname());
        tvPhone.setText(bean.getTelephone());
        // For example, country A, zone B, city C and street D show as "A,B,C,D", with no spaces.
        tvAddress.setText(String.format("%s,%s,%s,%s", bean.getCountry(), bean.getZone(), bean.getCity(), bean.getAddress_1()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 61441) {
            if (data != null) {
                // An address sent back replaces the shown one and resets hasAddress to false.
                setDefaultAddress((Address.AddressesBean) data.getSerializableExtra("address"), false);
            }
        }
    }

    @Override
    public void clickFinish(Address.AddressesBean bean) {

    }

    @Override
    public int bindLayoutId() {
        return R.layout.activity_address_select;
    }
}
