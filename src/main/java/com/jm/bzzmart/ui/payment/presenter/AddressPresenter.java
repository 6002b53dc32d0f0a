/*
 * Loads the saved addresses into a list that the inner adapter and row holders also read, and
 * tells the view which address is the default. getAddresses replaces the list contents, refreshes
 * the adapter, then flags the entry whose id matches the response's address id. Each row shows a
 * default badge, the name, the phone and a joined location. The edit icon opens the add-address
 * screen for that entry, and tapping a row passes the entry to the view through clickFinish.
 */
package com.jm.bzzmart.ui.payment.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;
import com.jm.bzzmart.base.mvp.BasePresenter;
import com.jm.bzzmart.data.entity.Address;
import com.jm.bzzmart.injection.ActivityContext;
import com.jm.bzzmart.rx.handler.RxSubscriber;
import com.jm.bzzmart.ui.payment.view.AddAddressActivity;
import com.jm.bzzmart.ui.payment.view.AddressListActivity;
import com.jm.bzzmart.ui.payment.view.AddressView;
import com.jm.bzzmart.utils.DataManager;
import com.jm.bzzmart.widget.pull.BaseListAdapter;
import com.jm.bzzmart.widget.pull.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AddressPresenter extends BasePresenter<AddressView> {
    private DataManager dataManager;
    private Context context;
    private AddressAdapter adapter;
    /**
     * Created by the AddressAdapter constructor, not here, so the adapter must exist before
     * getAddresses runs.
     */
    private List<Address.AddressesBean> addresses;
    /**
     * Overwritten by each successful load.
     */
    private String defaultAddressId;

    @Inject
    AddressPresenter(DataManager dataManager, @ActivityContext Context context) {
        this.dataManager = dataManager;
        this.context = context;
        // Building the adapter here is what creates the addresses list.
        adapter = new AddressAdapter();
    }

    @Override
    public void onAttachView() {

    }

    public void getAddresses() {
        // Both the success path and the error path dismiss this dialog.
        mMvpView.showDialog("loading...");
        dataManager.getAddressList()
                .subscribe(new RxSubscriber<Address>(this) {
                    @Override
                    public void onNext(Address address) {
                        mMvpView.dismissDialog();
                        defaultAddressId = address.getAddress_id();
                        // The list is cleared and refilled in place because the adapter and
                        // holders hold this same instance.
                        addresses.clear();
                        List<Address.AddressesBean> newAddress = address.getAddresses();
                        addresses.addAll(newAddress);
                        notifyAdapter();
                        // An empty response gives (null, false), and a non-empty one with no
                        // default id gives (null, true). Otherwise the matching entry is flagged.
                        // With default id "7" and entries "3" and "7", the second entry is flagged
                        // and sent. If no entry matches, setDefaultAddress is not called.
                        if (newAddress.isEmpty()) {
                            mMvpView.setDefaultAddress(null, false);
                        } else {
                            if (TextUtils.isEmpty(defaultAddressId)) {
                                mMvpView.setDefaultAddress(null, true);
                            } else {
                                for (Address.AddressesBean ad : newAddress) {
                                    if (defaultAddressId.equals(ad.getAddress_id())) {
                                        ad.setDefault(true);
                                        mMvpView.setDefaultAddress(ad, true);
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(String message) {
                        // On error the previous list stays as it was and no message is shown.
                        mMvpView.dismissDialog();
                    }
                });
    }

    private void notifyAdapter() {
        adapter.notifyDataSetChanged();
    }

    public AddressAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onDetachView() {

    }

    /**
     * Counts rows from the presenter's shared list and reports 0 while that list is null.
     */
    public class AddressAdapter extends BaseListAdapter {

        AddressAdapter() {
            addresses = new ArrayList<>();
        }

        @Override
        protected int getDataCount() {
            return addresses == null ? 0 : addresses.size();
        }

        @Override
        protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
            // The parent supplies layout parameters, and false leaves attaching the row to the
            // list itself.
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.item_address, parent, false);
            return new ViewHolder(view);
        }
    }

    /**
     * The ButterKnife binder for this class fills the five view fields during construction.
     */
    class ViewHolder extends BaseViewHolder {
        TextView tvDefault;
        TextView tvName;
        TextView tvPhone;
        TextView tvAddress;
        ImageView ivEdit;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBindViewHolder(final int position) {
            Address.AddressesBean address = addresses.get(position);
            // The badge shows only on the entry flagged as default in getAddresses.
            tvDefault.setVisibility(address.isDefault() ? View.VISIBLE : View.GONE);
            tvName.setText(address.getFirstname());
            tvPhone.setText(address.getTelephone());
            // For example, country A, zone B, city C and address line D are shown as "A,B,C,D".
            tvAddress.setText(String.format("%s,%s,%s,%s", address.getCountry(), address.getZone(), address.getCity(), address.getAddress_1()));

            ivEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is captured when the row is bound, but the entry is read when
                    // the icon is clicked. The context must be an AddressListActivity or this cast
                    // fails.
                    AddAddressActivity.openActivity((AddressListActivity) context, addresses.get(position));
                }
            });
        }

        @Override
        public boolean onItemLongClick(View view, int position) {
            // Returning false leaves long clicks unconsumed.
            return false;
        }

        @Override
        public void onItemClick(View view, int position) {
            // The tapped entry goes straight to the view, which decides what selecting it means.
            mMvpView.clickFinish(addresses.get(position));
        }
    }
}
