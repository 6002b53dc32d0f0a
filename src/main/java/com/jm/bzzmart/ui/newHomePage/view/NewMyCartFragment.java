/*
 * Shopping-cart screen with a list, a select-all checkbox, a running total and a checkout count.
 * It switches between a normal bottom bar and an edit bar for deleting or liking the selected
 * items. List data and actions live in the injected NewMyCartPresenter: the fragment forwards taps
 * to it, and the presenter calls back through the NewMyCartView methods to update the checkbox,
 * total, count, empty state and coupon popup. Integer codes arriving over EventBus trigger
 * refreshes or data clears.
 */
package com.jm.bzzmart.ui.newHomePage.view;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jm.bzzmart.MainActivity;
import com.jm.bzzmart.R;
import com.jm.bzzmart.base.BaseActivity;
import com.jm.bzzmart.base.BaseFragment;
import com.jm.bzzmart.data.UserManager;
import com.jm.bzzmart.ui.myaccount.view.NotVerifiedActivity;
import com.jm.bzzmart.ui.newHomePage.presenter.NewMyCartPresenter;
import com.jm.bzzmart.ui.newPayment.view.NewConfirmDetailActivity;
import com.jm.bzzmart.utils.ActivityToActivity;
import com.jm.bzzmart.utils.AppUtils;
import com.jm.bzzmart.utils.DefaultDialog;
import com.jm.bzzmart.utils.NumberUtils;
import com.jm.bzzmart.utils.PopupWindowHelper;
import com.jm.bzzmart.utils.ToastUtil;
import com.jm.bzzmart.widget.pull.PullRecycler;
import com.jm.bzzmart.widget.pull.layoutmanager.CustomLineaLayoutManager;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewMyCartFragment extends BaseFragment implements NewMyCartView {
    @Inject
    NewMyCartPresenter mPresenter;

    TextView tvEdit;
    PullRecycler pullRecycler;
    CheckBox checkbox;
    TextView tvCheckOut;
    RelativeLayout rlBottom;
    RelativeLayout rlBottom1;
    RelativeLayout rlBottom2;
    TextView tvTotal;
    View vLayer;
    /**
     * Holds the latest count from setCheckOut; checkout does nothing while it is zero.
     */
    private int selectNum;
    /**
     * Running sum built by setTotalPrice; only resetTotal sets it back to zero.
     */
    private float totalPrice;
    /**
     * False only while setAllChecked is changing the checkbox, so that change is not sent back to
     * the presenter as a user select-all.
     */
    private boolean isClickCheckBox = true;
    private boolean isShowBackIcon;
    private DefaultDialog defaultDialog;
    private PopupWindowHelper couponWindow;
    private View parent;
    public static final String EXTRA_SELECT_CARTS = "select_carts";
    public static final String EXTRA_USE_POINTS = "use_point";
    public static final String EXTRA_PAYMENT_METHOD = "payment_method";
    public static final String EXTRA_SUM_TOTAL = "sum_total";
    public static final String EXTRA_IS_SHIPPING = "is_shipping";
    public static final String EXTRA_SELECT_COUPON = "select_coupon";
    public static final String EXTRA_BUY_TYPE = "buy_type";
    private String couponId = "";
    /**
     * True while the edit bar (rlBottom2) is shown. isEdit reports it to the presenter, and it
     * lifts the stock check in onCheckedChanged.
     */
    private boolean isChangeToEdit;

    /**
     * The flag travels in the arguments bundle, so it is restored when the system recreates the
     * fragment. When true, a back icon is shown and selectMainPage starts MainActivity instead of
     * switching tabs.
     */
    public static NewMyCartFragment newInstance(boolean isShowBackIcon) {
        NewMyCartFragment fragment = new NewMyCartFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShowBackIcon", isShowBackIcon);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onCreate() {
        if (getArguments() != null) {
            isShowBackIcon = getArguments().getBoolean("isShowBackIcon");
        }
        setUpTitleBar("My Cart", isShowBackIcon);
        tvEdit.setVisibility(View.VISIBLE);
        ((BaseActivity) mActivity).getActivityComponent().inject(this);
        mPresenter.attachView(this);
        pullRecycler.setLayoutManager(new CustomLineaLayoutManager(mActivity));
        pullRecycler.setRefreshListener(mPresenter);
        pullRecycler.setAdapter(mPresenter.getAdapter());
        pullRecycler.setRefreshing();
        defaultDialog = new DefaultDialog.Builder(mActivity).title("Notice").message("The selected items will be deleted in your shopping cart.")
                .positiveText("Delete").positiveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.deleteProducts();
                        defaultDialog.dismiss();
                        rlBottom1.setVisibility(View.VISIBLE);
                        rlBottom2.setVisibility(View.GONE);
                        isChangeToEdit = false;
                        tvEdit.setText(String.format("%s", "Edit"));
                        mPresenter.editComplete();
                        pullRecycler.setRefreshing();
                    }
                }).create();
        // Registered here and unregistered in onDestroy; without the unregister, the bus would
        // keep a reference to the destroyed fragment.
        EventBus.getDefault().register(this);
        initCouponSelectWindow();
        // The edit button and bottom bar stay hidden until the presenter reports items through
        // showEmptyView(false).
        showEmptyView(true);
    }

    private void initCouponSelectWindow() {
        LayoutInflater layoutInflater = getLayoutInflater();
        View contentView = layoutInflater.inflate(R.layout.coupon_select_layout, null);
        // A separate inflation of the cart layout, used only as the anchor view for showAtBottom.
        parent = layoutInflater.inflate(R.layout.fragment_my_cart, null);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.rv_coupon);
        couponWindow = new PopupWindowHelper(contentView);
        recyclerView.setLayoutManager(new CustomLineaLayoutManager(mActivity));
        recyclerView.setAdapter(mPresenter.getCouponAdapter());
        // Hiding vLayer in the dismiss listener covers every way the popup can close, including
        // the close icon.
        couponWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                vLayer.setVisibility(View.GONE);
            }
        });
        contentView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                couponWindow.dismiss();
            }
        });
    }

    @Subscribe
    public void onEvent(Integer code) {
        // The first case resets the presenter's filter and then falls through to the refresh.
        switch (code) {
            case 16357785:
                mPresenter.resetFilter();
                // falls through to refresh
            case 983041:
            case 983042:
                pullRecycler.setRefreshing();
                break;
            case 983043:
            case 983044:
                mPresenter.clearData();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        mPresenter.detachView();
        // This is posted after unregistering, so the fragment does not receive its own code;
        // subscribers that are still registered do.
        EventBus.getDefault().post(983041);
        super.onDestroy();
    }

    @Override
    protected int bindLayoutId() {
        return R.layout.fragment_my_cart;
    }

    @Override
    public void showDialog(Object... args) {
        // Needs at least one argument; the first one's toString becomes the loading text.
        dialog_loading(args[0].toString(), false);
    }

    @Override
    public void dismissDialog() {
        hideDialog();
    }

    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Select-all is refused when the presenter says some products cannot be selected, except
        // in edit mode. Unchecking here runs onCheckedChanged again with false, which then reaches
        // checkAll(false).
        if (isChecked && !mPresenter.isProductsCanSelect() && !isEdit()) {
            ToastUtil.toast("Insufficient inventory");
            checkbox.setChecked(false);
            return;
        }

        if (isClickCheckBox) {
            mPresenter.checkAll(isChecked);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_check_out:
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                // Only users whose activity flag is "1" may check out; everyone else is sent to
                // NotVerifiedActivity. With nothing selected, the tap is ignored.
                if ("1".equals(UserManager.getIsActivity())) {
                    if (selectNum > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putString(EXTRA_SELECT_COUPON, couponId);
                        bundle.putString(EXTRA_USE_POINTS, mPresenter.getUsePoints());
                        bundle.putString(EXTRA_BUY_TYPE, "");
                        start_activity(NewConfirmDetailActivity.class, bundle);
                    }
                } else {
                    start_activity(NotVerifiedActivity.class);
                }
                break;
            case R.id.tv_delete:
                if (mPresenter.isCanDelete()) {
                    defaultDialog.show();
                }
                break;
            case R.id.tv_add_like:
                mPresenter.addLikes();
                break;
            case R.id.v_message:
                ActivityToActivity.toMessageActivity(mActivity);
                break;
            case R.id.tv_edit:
                // The bar currently showing decides the direction: if the normal bar (rlBottom1)
                // is visible, switch into edit mode, otherwise leave it.
                isChangeToEdit = rlBottom1.getVisibility() == View.VISIBLE;
                if (isChangeToEdit) {
                    rlBottom1.setVisibility(View.GONE);
                    rlBottom2.setVisibility(View.VISIBLE);
                    tvEdit.setText(String.format("%s", "Complete"));
                    mPresenter.edit();
                } else {
                    rlBottom1.setVisibility(View.VISIBLE);
                    rlBottom2.setVisibility(View.GONE);
                    tvEdit.setText(String.format("%s", "Edit"));
                    mPresenter.editComplete();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setAllChecked(boolean isChecked) {
        // Clearing the flag around setChecked keeps the listener from calling checkAll back into
        // the presenter.
        isClickCheckBox = false;
        checkbox.setChecked(isChecked);
        isClickCheckBox = true;
    }

    @Override
    public void showEmptyView(boolean isEmpty) {
        if (isEmpty) {
            tvEdit.setVisibility(View.GONE);
            rlBottom.setVisibility(View.GONE);
        } else {
            tvEdit.setVisibility(View.VISIBLE);
            rlBottom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setCheckOut(int num) {
        selectNum = num;
        tvCheckOut.setText(String.format("Check Out (%s)", num));
    }

    @Override
    public PullRecycler getPullRecycler() {
        return pullRecycler;
    }

    @Override
    public void selectMainPage(int position) {
        // Without the back icon, the host must be MainActivity, because the else branch casts
        // mActivity to it.
        if (isShowBackIcon) {
            start_activity(MainActivity.class);
        } else {
            ((MainActivity) mActivity).selectFragment(position);
        }
    }

    @Override
    public void setTotalPrice(float price) {
        // Adds to the total rather than replacing it. After resetTotal, calls with 10.5 and 4 show
        // "K" followed by formatPrice(14.5).
        totalPrice += price;
        tvTotal.setText(String.format("K%s", NumberUtils.formatPrice(totalPrice)));
    }

    @Override
    public void showCouponWindow(boolean isShow) {
        if (isShow) {
            couponWindow.showAtBottom(parent);
            vLayer.setVisibility(View.VISIBLE);
        } else {
            couponWindow.dismiss();
            vLayer.setVisibility(View.GONE);
        }
    }

    @Override
    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    @Override
    public void resetTotal() {
        this.totalPrice = 0;
    }

    @Override
    public boolean isEdit() {
        return isChangeToEdit;
    }
}
