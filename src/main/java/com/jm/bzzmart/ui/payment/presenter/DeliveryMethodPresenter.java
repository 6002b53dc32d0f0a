/*
 * Loads shipping options for checkout and shows them in three lists: grouped local quotes with a
 * single choice, a read-only overseas list, and local service quotes per business with one choice
 * per business. onAttachView fetches the data for the view's buy type and address id and refills
 * the shared lists. Each adapter's constructor creates one of those lists, so the adapters must
 * exist before any refresh runs. Selection lives in the quote beans' check flags and in
 * checkLocalPosition, and the getters read it back, toasting and returning a fallback when a
 * required choice is missing.
 */
package com.jm.bzzmart.ui.payment.presenter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;
import com.jm.bzzmart.base.mvp.BasePresenter;
import com.jm.bzzmart.data.entity.ShippingMethodBean;
import com.jm.bzzmart.injection.ActivityContext;
import com.jm.bzzmart.rx.handler.RxSubscriber;
import com.jm.bzzmart.ui.payment.view.DeliveryMethodView;
import com.jm.bzzmart.utils.DataManager;
import com.jm.bzzmart.utils.ToastUtil;
import com.jm.bzzmart.widget.pull.BaseListAdapter;
import com.jm.bzzmart.widget.pull.BaseViewHolder;
import com.jm.bzzmart.widget.pull.EmptyViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class DeliveryMethodPresenter extends BasePresenter<DeliveryMethodView> {

    private OverseasAdapter overseasAdapter;
    private LocalAdapter localAdapter;
    private DataManager dataManager;
    private Context context;
    /**
     * Holds the header marker string at index 0, followed by local quote beans, hence the Object
     * element type.
     */
    private List<Object> mLocalData;
    private List<ShippingMethodBean.NewZealandBean.QuoteBean> mOverseasData;
    private List<ShippingMethodBean.LocalBusinessBean> mLocalBusinessData;
    /**
     * Index into mLocalData of the chosen local quote. The default 0 points at the header marker,
     * so any value below 1 means nothing is chosen.
     */
    private int checkLocalPosition;
    private int checkLocalBusinessPosition = -1;
    ArrayList localBusinessData = new ArrayList<>();
    /**
     * Set by getLocalServiceData: false when some business has no checked quote, true otherwise,
     * including when there are no businesses.
     */
    private boolean isLocalBussinessSelect;
    private LocalSeriviceAdapter localSeriviceAdapter;

    /**
     * Building the adapters here also allocates the three data lists, which the refresh methods
     * clear without a null check.
     */
    @Inject
    DeliveryMethodPresenter(DataManager dataManager, @ActivityContext Context context) {
        this.dataManager = dataManager;
        this.context = context;
        overseasAdapter = new OverseasAdapter();
        localAdapter = new LocalAdapter();
        localSeriviceAdapter = new LocalSeriviceAdapter();
        localServiceTotal = 0;
    }

    @Override
    public void onAttachView() {
        // The dialog is closed on both the success path and the error path.
        mMvpView.showDialog("loading...");
        dataManager.getShippingMethod(mMvpView.getBuyType(), mMvpView.getAddressId())
                .subscribe(new RxSubscriber<ShippingMethodBean>(this) {
            @Override
            public void onNext(ShippingMethodBean shippingMethodBean) {
                mMvpView.dismissDialog();
                // Each refresh fills its own list and notifies its own adapter, so these three
                // calls do not depend on one another's order.
                refreshLocalData(shippingMethodBean);
                refreshOverseasData(shippingMethodBean);
                refreshLocalBusinessData(shippingMethodBean);
            }

            @Override
            public void onError(String msg) {
                mMvpView.dismissDialog();
                // On failure the lists keep what they held before, and redrawing shows that state.
                localAdapter.notifyDataSetChanged();
                overseasAdapter.notifyDataSetChanged();
                localSeriviceAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onDetachView() {

    }

    /**
     * Returns an empty string when no local options were loaded, null with a toast when options
     * exist but none is chosen, and otherwise the chosen quote's code. Callers must handle both
     * the empty case and the null case.
     */
    public String getLocalShippingMethod() {
        if (mLocalData == null || mLocalData.isEmpty()) {
            return "";
        }
        if (checkLocalPosition < 1) {
            ToastUtil.toast("Please select local shipping method");
            return null;
        }
        ShippingMethodBean.LocalBean.QuoteBean bean = (ShippingMethodBean.LocalBean.QuoteBean) mLocalData.get(checkLocalPosition);
        return bean.getCode();
    }

    /**
     * Follows the same checks as getLocalShippingMethod but reports 0 both for no options and for
     * no choice, so a zero cost alone does not show that a choice is missing.
     */
    public float getShippingCost() {
        if (mLocalData == null || mLocalData.isEmpty()) {
            return 0;
        }
        if (checkLocalPosition < 1) {
            ToastUtil.toast("Please select local shipping method");
            return 0;
        }
        ShippingMethodBean.LocalBean.QuoteBean bean = (ShippingMethodBean.LocalBean.QuoteBean) mLocalData.get(checkLocalPosition);
        return (float) bean.getCost();
    }

    /**
     * Sum of the checked local service costs, recomputed only by getLocalServiceData. Call that
     * method first, or this returns the value from the previous run.
     */
    private float localServiceTotal;

    public float getLocalServiceTotal() {
        return localServiceTotal;
    }

    public boolean getIsLocalBusinessSelect() {
        return isLocalBussinessSelect;
    }

    /**
     * Builds one map per business from the checked first quote of its freights and adds their
     * costs to localServiceTotal. For example, business A with a checked quote costing 5.5 and
     * business B with one costing 3 give two maps and a total of 8.5. If any business has no
     * checked quote, it toasts, sets the flag false and returns a new empty list. An empty result
     * must therefore be read together with getIsLocalBusinessSelect.
     */
    public ArrayList getLocalServiceData() {
        ArrayList data = new ArrayList<Map<String, String>>();
        localServiceTotal = 0;
        if (mLocalBusinessData == null || mLocalBusinessData.isEmpty()) {
            isLocalBussinessSelect = true;
            return data;
        } else {
            isLocalBussinessSelect = true;

        }
        for (ShippingMethodBean.LocalBusinessBean localBusinessBean : mLocalBusinessData) {
            Map<String, String> submitData = new HashMap<>();
            boolean checkLocalService = false;
            float businessTotalPrice = 0;
            for (ShippingMethodBean.LocalBusinessBean.Freight freight : localBusinessBean.getFreight()) {
                // Only the first quote of each freight is read, the same quote the child rows show
                // and toggle.
                ShippingMethodBean.LocalBusinessBean.Freight.QuoteBean quoteBean = freight.getQuote().get(0);
                if (quoteBean.getIsCheck()) {
                    checkLocalService = true;
                    // Clicks leave one checked quote per business. If several arrived checked, the
                    // later ones overwrite these keys while all their costs still add up.
                    submitData.put("businessId", localBusinessBean.getBusinessId());
                    submitData.put("businessName", localBusinessBean.getBusinessName());
                    submitData.put("code", quoteBean.getCode());
                    submitData.put("specialf", quoteBean.getSpecialf());
                    submitData.put("address_id", mMvpView.getAddressId());
                    businessTotalPrice += Float.valueOf(quoteBean.getCost());
                }
            }
            if (!checkLocalService) {
                isLocalBussinessSelect = false;

                ToastUtil.toast("Please select " + localBusinessBean.getBusinessName() + " shipping method");
                return new ArrayList();
            }
            localServiceTotal += businessTotalPrice;
            data.add(submitData);
        }
        return data;
    }

    /**
     * Flattens the quotes of every New Zealand entry into one list. An empty response returns
     * before clearing, so the earlier overseas rows stay.
     */
    private void refreshOverseasData(ShippingMethodBean shippingMethodBean) {
        List<ShippingMethodBean.NewZealandBean> newZealand = shippingMethodBean.getNewZealand();
        if (newZealand == null || newZealand.isEmpty()) {
            return;
        }
        mOverseasData.clear();
        for (ShippingMethodBean.NewZealandBean newZealandBean : newZealand) {
            List<ShippingMethodBean.NewZealandBean.QuoteBean> quote = newZealandBean.getQuote();
            if (quote == null || quote.isEmpty()) {
                continue;
            }
            mOverseasData.addAll(quote);
        }
        overseasAdapter.notifyDataSetChanged();
    }

    private void refreshLocalBusinessData(ShippingMethodBean shippingMethodBean) {
        // Clearing comes before the emptiness check, so businesses from an earlier response are
        // dropped even when the new response has none.
        mLocalBusinessData.clear();
        List<ShippingMethodBean.LocalBusinessBean> localBusiness = shippingMethodBean.getLocalBusiness();
        if (localBusiness == null || localBusiness.isEmpty()) {
            return;
        }
        mLocalBusinessData.addAll(localBusiness);
        localSeriviceAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds the local list as the header marker followed by every group's quotes, and flags
     * each group's first quote to show the group title. For example, group G1 with two quotes and
     * group G2 with one give [marker, G1 first, G1 second, G2 first]. Titles then show on
     * positions 1 and 3, and positions 1 to 3 can be selected. An empty response returns before
     * clearing and keeps the old list.
     */
    private void refreshLocalData(ShippingMethodBean shippingMethodBean) {
        List<ShippingMethodBean.LocalBean> local = shippingMethodBean.getLocal();
        if (local == null || local.isEmpty()) {
            return;
        }
        mLocalData.clear();
        // marker entry rendered as the header row
        mLocalData.add(String.valueOf(0xf000));
        for (ShippingMethodBean.LocalBean quoteBean : local) {
            List<ShippingMethodBean.LocalBean.QuoteBean> quote = quoteBean.getQuote();
            if (quote == null || quote.isEmpty()) {
                continue;
            }
            ShippingMethodBean.LocalBean.QuoteBean localBean = quote.get(0);
            localBean.setShowTitle(true);
            localBean.setOutTitle(quoteBean.getTitle());
            mLocalData.addAll(quote);
        }
        localAdapter.notifyDataSetChanged();
    }

    public LocalAdapter getLocalAdapter() {
        return localAdapter;
    }

    public OverseasAdapter getOverseasAdapter() {
        return overseasAdapter;
    }

    public LocalSeriviceAdapter getLocalServicesAdapter() {
        return localSeriviceAdapter;
    }

    public class LocalAdapter extends BaseListAdapter {

        LocalAdapter() {
            mLocalData = new ArrayList<>();
        }

        @Override
        protected int getDataCount() {
            return mLocalData == null ? 0 : mLocalData.size();
        }

        @Override
        protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
            // 0xf000 is the type getDataViewType gives the marker entry; every other row uses the
            // local quote layout.
            if (viewType == 0xf000) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_shipping_method_header, parent, false);
                return new EmptyViewHolder(view);
            }
            View view = LayoutInflater.from(context).inflate(R.layout.item_shipping_method_local, parent, false);
            return new LocalViewHolder(view);
        }

        /**
         * @param position 获取Item的类型
         * @return 返回的viewType是onCreateViewHolder中的viewType
         */
        @Override
        protected int getDataViewType(int position) {
            Object obj = mLocalData.get(position);
            if (obj.equals(String.valueOf(0xf000))) {
                return 0xf000;
            }
            return super.getDataViewType(position);
        }

        class LocalViewHolder extends BaseViewHolder {

            TextView tvTitle;
            TextView tvPrice;
            TextView tvContent;
            ImageView ivCheck;
            View lineDhl;

            LocalViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            @Override
            public void onBindViewHolder(int position) {
                // The cast holds because this holder is created only for rows that are not the
                // marker.
                ShippingMethodBean.LocalBean.QuoteBean quoteBean = (ShippingMethodBean.LocalBean.QuoteBean) mLocalData.get(position);
                // The title shows only on the first quote of a group, and the divider is hidden on
                // the last row.
                tvTitle.setVisibility(quoteBean.isShowTitle() ? View.VISIBLE : View.GONE);
                lineDhl.setVisibility(position == mLocalData.size() - 1 ? View.GONE : View.VISIBLE);
                tvTitle.setText(quoteBean.getOutTitle());
                tvContent.setText(quoteBean.getTitle());
                tvPrice.setText(quoteBean.getText());
                ivCheck.setImageResource(quoteBean.isCheck() ? R.drawable.check_enable : R.drawable.check_normal);
            }

            @Override
            public void onItemClick(View v, int position) {
                // Acts as a single choice. Clicking the checked row does nothing; otherwise the
                // new quote is checked, and the previous one is unchecked only when a real row was
                // chosen (position above 0). The list is then redrawn and the new position stored.
                ShippingMethodBean.LocalBean.QuoteBean quoteBean = (ShippingMethodBean.LocalBean.QuoteBean) mLocalData.get(position);
                if (quoteBean.isCheck()) {
                    return;
                }
                quoteBean.setCheck(true);
                if (checkLocalPosition > 0) {
                    ShippingMethodBean.LocalBean.QuoteBean oldQuoteBean = (ShippingMethodBean.LocalBean.QuoteBean) mLocalData.get(checkLocalPosition);
                    oldQuoteBean.setCheck(false);
                }
                localAdapter.notifyDataSetChanged();
                checkLocalPosition = position;
            }

            @Override
            public boolean onItemLongClick(View v, int position) {
                return false;
            }
        }
    }

    public class OverseasAdapter extends BaseListAdapter {

        OverseasAdapter() {
            mOverseasData = new ArrayList<>();
        }

        @Override
        protected int getDataCount() {
            // Adds one for the header at position 0, but reports 0 when there are no quotes, so no
            // lone header appears. Two quotes give a count of 3.
            return mOverseasData == null || mOverseasData.size() == 0 ? 0 : mOverseasData.size() + 1;
        }

        @Override
        protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
            // Since getDataViewType returns the position, type 0 is position 0: the header,
            // relabelled here.
            if (viewType == 0) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_shipping_method_header, parent, false);
                TextView textView = (TextView) view.findViewById(R.id.tv_title);
                textView.setText("Oversea");
                return new EmptyViewHolder(view);
            } else {
                View view = LayoutInflater.from(context).inflate(R.layout.item_delivery_overseas, parent, false);
                return new ViewHolder(view);
            }
        }

        /**
         * @param position 获取Item的类型
         * @return 返回的viewType是onCreateViewHolder中的viewType
         */
        @Override
        protected int getDataViewType(int position) {
            // Every position gets its own view type, which is how position 0 is singled out as the
            // header.
            return position;
        }

        class ViewHolder extends BaseViewHolder {

            TextView tvTitle;
            TextView tvPrice;

            ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            @Override
            public void onBindViewHolder(int position) {
                // Subtracting one skips the header, so positions 1 and 2 read indices 0 and 1.
                ShippingMethodBean.NewZealandBean.QuoteBean bean = mOverseasData.get(position - 1);
                tvTitle.setText(bean.getTitle());
                tvPrice.setText(bean.getText());
            }


            @Override
            public void onItemClick(View v, int position) {

            }

            @Override
            public boolean onItemLongClick(View v, int position) {
                return false;
            }
        }
    }

    public class LocalSeriviceAdapter extends BaseListAdapter {
        LocalSeriviceAdapter() {
            mLocalBusinessData = new ArrayList<>();
        }

        @Override
        protected int getDataCount() {
            return mLocalBusinessData == null ? 0 : mLocalBusinessData.size();
        }

        @Override
        protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_delivery_local_business, parent, false);
            return new LocalBusinessParentViewHolder(view);
        }

        /**
         * @param position 获取Item的类型
         * @return 返回的viewType是onCreateViewHolder中的viewType
         */
        @Override
        protected int getDataViewType(int position) {
            // Returning the position keeps each business row's type unique, while
            // onCreateNormalViewHolder ignores the type and always inflates the business row.
            return position;
        }

        class LocalBusinessParentViewHolder extends BaseViewHolder {

            TextView tvTitle;
            LinearLayout llLocal;
            View vDefaultLine;
            RecyclerView rvLocalBusiness;

            public LocalBusinessParentViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            @Override
            public void onBindViewHolder(int position) {
                ShippingMethodBean.LocalBusinessBean localBusinessBean = mLocalBusinessData.get(position);
                // Falls back to the label Local Business when the name is null or empty.
                tvTitle.setText(localBusinessBean.getBusinessName() == null || localBusinessBean.getBusinessName().length() == 0 ? "Local Business" : localBusinessBean.getBusinessName());
                // A new layout manager and child adapter are built on every bind, so each rebind
                // after a selection redraws the nested list from the beans' current check flags.
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                LocalBusinessChildAdapter adapter = new LocalBusinessChildAdapter(localBusinessBean, position);
                rvLocalBusiness.setAdapter(adapter);
                rvLocalBusiness.setLayoutManager(layoutManager);

            }

            @Override
            public void onItemClick(View v, int position) {
            }

            @Override
            public boolean onItemLongClick(View v, int position) {
                return false;
            }
        }

        /**
         * Lists the freights of one business. The parent position lets its rows find that business
         * again in mLocalBusinessData when clicked.
         */
        class LocalBusinessChildAdapter extends BaseListAdapter {

            ShippingMethodBean.LocalBusinessBean localBusinessBean;
            int parentPosition;

            public LocalBusinessChildAdapter(ShippingMethodBean.LocalBusinessBean localBusinessBean, int parentPosition) {
                this.localBusinessBean = localBusinessBean;
                this.parentPosition = parentPosition;
            }

            @Override
            protected int getDataCount() {
                return localBusinessBean.getFreight().size();
            }

            @Override
            protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_delivery_local_services, parent, false);
                // The view type equals the position through getDataViewType, so it serves as the
                // freight index and ties each holder to one freight.
                ShippingMethodBean.LocalBusinessBean.Freight freight = localBusinessBean.getFreight().get(viewType);
                return new ViewHolder(view, freight, parentPosition);
            }

            /**
             * @param position 获取Item的类型
             * @return 返回的viewType是onCreateViewHolder中的viewType
             */
            @Override
            protected int getDataViewType(int position) {
                return position;
            }
        }

        /**
         * Child row for one freight, tied at construction to that freight's first quote; binding
         * only displays the captured quote.
         */
        class ViewHolder extends BaseViewHolder {

            ShippingMethodBean.LocalBusinessBean.Freight.QuoteBean quoteBean;
            int parentPosition;
            ShippingMethodBean.LocalBusinessBean.Freight freight;

            TextView localServiceName;
            TextView localServicePrice;
            ImageView ivCheck;

            ViewHolder(View holderView, ShippingMethodBean.LocalBusinessBean.Freight freight, int parentPosition) {
                super(holderView);
                ButterKnife.bind(this, holderView);
                this.parentPosition = parentPosition;
                quoteBean = freight.getQuote().get(0);
                this.freight = freight;

            }

            @Override
            public void onBindViewHolder(int position) {
                localServiceName.setText(quoteBean.getTitle());
                localServicePrice.setText("K" + quoteBean.getCost());
                ivCheck.setImageResource(quoteBean.getIsCheck() ? R.drawable.check_enable : R.drawable.check_normal);

            }

            @Override
            public void onItemClick(View v, int position) {
                // Works as a radio group within one business. It unchecks the first quote of each
                // of its freights and checks this one. It then notifies the outer business
                // adapter, whose rebind rebuilds the child lists with the new flags. Choices in
                // other businesses are untouched.
                if (quoteBean.getIsCheck()) return;
                ShippingMethodBean.LocalBusinessBean localBusinessBean = mLocalBusinessData.get(parentPosition);
                for (ShippingMethodBean.LocalBusinessBean.Freight freight : localBusinessBean.getFreight()) {
                    ShippingMethodBean.LocalBusinessBean.Freight.QuoteBean newQuoteBean = freight.getQuote().get(0);
                    newQuoteBean.setCheck(false);

                }
                quoteBean.setCheck(true);
                localSeriviceAdapter.notifyDataSetChanged();


            }

            @Override
            public boolean onItemLongClick(View v, int position) {
                return false;
            }
        }
    }
}
