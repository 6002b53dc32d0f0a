/*
 * Form screen that creates a delivery address or edits an existing one, and returns the saved
 * result to the screen that started it. If an existing address is passed in, getExtras fills the
 * form, keeps that address's id and asks the presenter for the zones of its country. Country,
 * region and city are chosen from bottom popups, and vLayer dims the screen while a popup is open.
 * Picking a country requests its zones, which come back through refreshZoneList. Save runs check()
 * and then presenter.save, and saveSuccess finishes the screen with RESULT_OK. Going back, by key
 * or through finishActivity, first asks for confirmation.
 */
package com.jm.bzzmart.ui.payment.view;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.jm.bzzmart.R;
import com.jm.bzzmart.base.BaseActivity;
import com.jm.bzzmart.data.entity.Address;
import com.jm.bzzmart.data.entity.Country;
import com.jm.bzzmart.data.entity.NewConfirmDetailBean;
import com.jm.bzzmart.data.entity.Zone;
import com.jm.bzzmart.ui.payment.presenter.AddAddressPresenter;
import com.jm.bzzmart.utils.AddressSelectHelper;
import com.jm.bzzmart.utils.DefaultDialog;
import com.jm.bzzmart.utils.ToastUtil;
import com.jm.bzzmart.widget.view.DrawableTextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AddAddressActivity extends BaseActivity implements AddAddressView {
    private static final String EXTRA_ADDRESS = "address";
    /**
     * AddressListActivity also uses this value, both to open itself and to recognise results from
     * this screen.
     */
    public static final int REQUEST_CODE = 0xf001;
    View vLayer;
    EditText etReceiver;
    EditText etTelephone;
    EditText etCompany;
    DrawableTextView tvCountry;
    DrawableTextView tvState;
    EditText etCity;
    EditText etAddress1;
    EditText etAddress2;
    EditText etPostCode;
    CheckBox checkBox;
    DrawableTextView tvCity;
    /**
     * Fixed city names offered by the city popup. That popup is used only when the chosen region
     * is "National Capital".
     */
    List<String> city = new ArrayList<>();
    private AddressSelectHelper countrySelect;
    private AddressSelectHelper stateSelect;
    private AddressSelectHelper citySelect;
    @Inject
    AddAddressPresenter mPresenter;
    private DefaultDialog dialog;
    /**
     * Ids of the selected country and zone. They are null until something is picked or filled in
     * from the extras, and check() rejects the form while either one is empty.
     */
    private String countryId;
    private String zoneId;
    /**
     * The lists most recently delivered by the presenter. The popup item listeners read these by
     * position, so they must match the data handed to each popup.
     */
    private List<Country.CountriesBean> countries;
    private List<Zone.ZoneBean> zones;
    /**
     * A separate inflation of this screen's layout, used only as the anchor passed to
     * showAtBottom.
     */
    private View parent;
    /**
     * Empty for a new address. It takes the passed address's id when editing and is sent as the
     * last argument of save.
     */
    private String addressId = "";

    @Override
    public int bindLayoutId() {
        return R.layout.activity_add_address;
    }

    /**
     * Both overloads store the address under the same extra, and getExtras tells them apart with
     * instanceof. Passing null opens an empty form.
     */
    public static void openActivity(Activity activity, Address.AddressesBean address) {
        Intent i = new Intent(activity, AddAddressActivity.class);
        i.putExtra(EXTRA_ADDRESS, address);
        activity.startActivityForResult(i, REQUEST_CODE);
    }

    public static void openActivity(Activity activity, NewConfirmDetailBean.Addresses address) {
        Intent i = new Intent(activity, AddAddressActivity.class);
        i.putExtra(EXTRA_ADDRESS, address);
        activity.startActivityForResult(i, REQUEST_CODE);
    }

    /**
     * Uses only the first parameter as the loading text, so at least one must be passed.
     */
    @Override
    public void showDialog(Object... params) {
        dialog_loading(params[0].toString());
    }

    @Override
    public void dismissDialog() {
        hideDialog();
    }

    /**
     * Order matters here. Injection must come before attachView, and the three popup helpers must
     * exist before getExtras calls setSelectItemText on them.
     */
    @Override
    public void onCreate() {
        setUpTitleBar("Add New Address");
        getActivityComponent().inject(this);
        mPresenter.attachView(this);
        parent = getLayoutInflater().inflate(R.layout.activity_add_address, null);
        countrySelect = new AddressSelectHelper(this, "Country");
        stateSelect = new AddressSelectHelper(this, "Region/State");
        citySelect = new AddressSelectHelper(this, "city");
        getExtras();
        refreshCityList();
        // Each popup hides the dimming layer that onViewClicked shows when the popup opens.
        countrySelect.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                vLayer.setVisibility(View.GONE);
            }
        });

        stateSelect.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                vLayer.setVisibility(View.GONE);
            }
        });
        citySelect.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                vLayer.setVisibility(View.GONE);
            }
        });
        // Only the positive "Leave" button finishes the screen. "Stay" just closes the dialog.
        dialog = new DefaultDialog.Builder(this)
                .title("Notice")
                .message("The address has not been saved, do you want to leave the page now?")
                .negativeText("Stay")
                .positiveText("Leave")
                .positiveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .create();
        countrySelect.setOnItemClickListener(new AddressSelectHelper.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Country.CountriesBean country = countries.get(position);
                // Changing country clears the zone so that a region from the old country cannot be
                // saved. For example, when editing an address from country A, picking country B
                // blanks the region, and check() reports "State can not empty" until a new zone is
                // chosen. Picking the same country again keeps the zone but still reloads the zone
                // list.
                if (!TextUtils.equals(countryId, country.getCountry_id())) {
                    zoneId = null;
                    tvState.setText("");
                }
                countryId = country.getCountry_id();
                mPresenter.getZones(countryId);
                tvCountry.setText(country.getName());
            }
        });
        stateSelect.setOnItemClickListener(new AddressSelectHelper.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Zone.ZoneBean zone = zones.get(position);
                tvState.setText(zone.getName());
                zoneId = zone.getZone_id();
                // The "National Capital" region switches city entry from free text to the
                // fixed-list popup. The unused field is cleared so that check() and save read only
                // the field that applies.
                if (zone.getName().equals("National Capital")) {
                    etCity.setVisibility(View.GONE);
                    tvCity.setVisibility(View.VISIBLE);
                    etCity.setText("");
                } else {
                    etCity.setVisibility(View.VISIBLE);
                    tvCity.setVisibility(View.GONE);
                    tvCity.setText("");
                }
            }
        });
        citySelect.setOnItemClickListener(new AddressSelectHelper.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                tvCity.setText(city.get(position));
            }
        });
    }

    /**
     * 传入了address，就是修改地址
     */
    private void getExtras() {
        // The two branches are identical apart from the extra's type. Each one fills the form,
        // keeps the ids needed by check() and save, and loads the zones of the address's country
        // so the region popup works without picking the country again.
        if (getIntent().getSerializableExtra(EXTRA_ADDRESS) instanceof Address.AddressesBean) {
            Address.AddressesBean address = (Address.AddressesBean) getIntent()
                    .getSerializableExtra(EXTRA_ADDRESS);
            if (address == null) return;
            countrySelect.setSelectItemText(address.getCountry());
            stateSelect.setSelectItemText(address.getZone());
            citySelect.setSelectItemText(address.getCity());
            addressId = address.getAddress_id();
            etReceiver.setText(address.getFirstname());
            etTelephone.setText(address.getTelephone());
            etAddress1.setText(address.getAddress_1());
            tvCountry.setText(address.getCountry());
            tvState.setText(address.getZone());
            // Picks which city field is shown and filled, using the same "National Capital" rule
            // as the region popup.
            if (tvState.getText().equals("National Capital")) {
                etCity.setVisibility(View.GONE);
                tvCity.setVisibility(View.VISIBLE);
                tvCity.setText(address.getCity());
            } else {
                etCity.setVisibility(View.VISIBLE);
                etCity.setText(address.getCity());
                tvCity.setVisibility(View.GONE);
            }
            countryId = address.getCountry_id();
            zoneId = address.getZone_id();
            etCompany.setText(address.getCompany());
            etPostCode.setText(address.getPostcode());
            etAddress2.setText(address.getAddress_2());
            checkBox.setChecked(address.isDefault());
            mPresenter.getZones(countryId);
        } else if (getIntent().getSerializableExtra(EXTRA_ADDRESS) instanceof NewConfirmDetailBean.Addresses) {
            NewConfirmDetailBean.Addresses address = (NewConfirmDetailBean.Addresses) getIntent().getSerializableExtra(EXTRA_ADDRESS);
            if (address == null) return;
            countrySelect.setSelectItemText(address.getCountry());
            stateSelect.setSelectItemText(address.getZone());
            citySelect.setSelectItemText(address.getCity());
            addressId = address.getAddress_id();
            etReceiver.setText(address.getFirstname());
            etTelephone.setText(address.getTelephone());
            etAddress1.setText(address.getAddress_1());
            tvCountry.setText(address.getCountry());
            tvState.setText(address.getZone());
            if (tvState.getText().equals("National Capital")) {
                etCity.setVisibility(View.GONE);
                tvCity.setVisibility(View.VISIBLE);
                tvCity.setText(address.getCity());
            } else {
                etCity.setVisibility(View.VISIBLE);
                etCity.setText(address.getCity());
                tvCity.setVisibility(View.GONE);
            }
            countryId = address.getCountry_id();
            zoneId = address.getZone_id();
            etCompany.setText(address.getCompany());
            etPostCode.setText(address.getPostcode());
            etAddress2.setText(address.getAddress_2());
            checkBox.setChecked(address.isDefault());
            mPresenter.getZones(countryId);
        }
    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }

    /**
     * Back never finishes the screen directly. It always shows the confirmation dialog.
     */
    @Override
    public void onBackPressed() {
        dialog.show();
    }

    /**
     * Same behaviour as back: any request to finish goes through the confirmation dialog.
     */
    @Override
    public void finishActivity() {
        dialog.show();
    }

    /**
     * Opens the popup for the tapped picker and shows the dimming layer. Ids other than the three
     * pickers, such as the save view, fall through with no effect.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_country:
                countrySelect.showAtBottom(parent);
                vLayer.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_state:
                // Zones depend on the country, so the region popup stays closed until a country id
                // is set.
                if (TextUtils.isEmpty(countryId)) {
                    ToastUtil.toast("Please select country first");
                    return;
                }
                stateSelect.showAtBottom(parent);
                vLayer.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_city:
                citySelect.showAtBottom(parent);
                vLayer.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Stores the list before handing it to the popup so that the position-based item listener
     * indexes the same data.
     */
    @Override
    public void refreshCountryList(Country data) {
        countries = data.getCountries();
        countrySelect.setData(countries);
    }

    @Override
    public void refreshZoneList(Zone data) {
        zones = data.getZone();
        stateSelect.setData(zones);
    }

    /**
     * Appends to the list on each call. onCreate calls it once, which gives the popup two entries.
     */
    @Override
    public void refreshCityList() {
        city.add("Port Moresby");
        city.add("Port Moresby(Morata, Gerhu, June Valley, Erima, 2 Miel Surburbs)");
        citySelect.setData(city);
    }

    /**
     * Returns the saved address under the same extra key used for input, and its id under
     * "new_address_id". RESULT_OK is what makes AddressListActivity reload its list.
     */
    @Override
    public void saveSuccess(Address.AddressesBean data) {
        ToastUtil.toast("save success");
        Intent intent = new Intent();
        intent.putExtra(EXTRA_ADDRESS, data);
        intent.putExtra("new_address_id", data.getAddress_id());
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Rules are checked in order and only the first failure is shown. For example, with the
     * receiver filled in but the telephone and post code both empty, the toast says "Telephone can
     * not empty". Company and the second address line are optional. The city rule passes if either
     * city field has text.
     */
    private boolean check() {
        String info = null;
        if (TextUtils.isEmpty(etReceiver.getText().toString())) {
            info = "Receiver can not empty";
        } else if (TextUtils.isEmpty(etTelephone.getText().toString())) {
            info = "Telephone can not empty";
        } else if (TextUtils.isEmpty(countryId)) {
            info = "Country can not empty";
        } else if (TextUtils.isEmpty(zoneId)) {
            info = "State can not empty";
        } else if (TextUtils.isEmpty(etCity.getText().toString()) && TextUtils.isEmpty(tvCity.getText().toString())) {
            info = "City can not empty";
        } else if (TextUtils.isEmpty(etAddress1.getText().toString())) {
            info = "Address can not empty";
        } else if (TextUtils.isEmpty(etPostCode.getText().toString())) {
            info = "PostCode can not empty";
        }
        if (TextUtils.isEmpty(info)) {
            return true;
        } else {
            ToastUtil.toast(info);
            return false;
        }
    }

    /**
     * The city is read from the popup field or the text field according to the region shown. The
     * default flag is sent as "1" when the box is checked and as "2" otherwise.
     */
    public void onViewClicked() {
        if (!check()) return;
        String city = "";
        if (tvState.getText().equals("National Capital")) {
            city = tvCity.getText().toString();
        } else {
            city = etCity.getText().toString();
        }
        mPresenter.save(etReceiver.getText().toString(),
                etTelephone.getText().toString(),
                etAddress1.getText().toString(),
                city,
                countryId,
                zoneId,
                etCompany.getText().toString(),
                etPostCode.getText().toString(),
                etAddress2.getText().toString(),
                checkBox.isChecked() ? "1" : "2", addressId);
    }
}
