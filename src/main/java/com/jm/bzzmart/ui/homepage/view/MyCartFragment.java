/*
 * Shows the shopping cart as a pull-to-refresh list whose items, selection and prices are held by
 * MyCartPresenter. The fragment renders what the presenter reports through MyCartView callbacks
 * and passes user actions back to it. onCreate must inject and attach the presenter before
 * anything uses mPresenter, then sets up the list, a delete-confirmation dialog, an EventBus
 * subscription and a coupon popup. The bottom bar switches between a checkout row and a delete row
 * when Edit is tapped, and isChangeToEdit records which row is active. Checkout packs the selected
 * items, coupon id, points, accumulated total and shipping flag into a Bundle for
 * AddressSelectActivity.
 */
package com.jm.bzzmart.ui.homepage.view;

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
import com.jm.bzzmart.ui.homepage.presenter.MyCartPresenter;
import com.jm.bzzmart.ui.myaccount.view.NotVerifiedActivity;
import com.jm.bzzmart.ui.payment.view.AddressSelectActivity;
import com.jm.bzzmart.utils.ActivityToActivity;
import com.jm.bzzmart.utils.AppUtils;
import com.jm.bzzmart.utils.DefaultDialog;
import com.jm.bzzmart.utils.L;
import com.jm.bzzmart.utils.NumberUtils;
import com.jm.bzzmart.utils.PopupWindowHelper;
import com.jm.bzzmart.utils.ToastUtil;
import com.jm.bzzmart.widget.pull.PullRecycler;
import com.jm.bzzmart.widget.pull.layoutmanager.CustomLineaLayoutManager;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyCartFragment extends BaseFragment implements MyCartView {
    /**
     * Package-visible so MyCartFragment$$ViewBinder.bind can fill them and unbind can null them.
     */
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
     * Assigned by MyCartFragment_MembersInjector during the inject call in onCreate; it is null
     * before that.
     */
    @Inject
    MyCartPresenter mPresenter;

    /**
     * True while the delete row is shown. isEdit returns it, and onCheckedChanged uses it to allow
     * ticking in edit mode.
     */
    private boolean isChangeToEdit;
    private DefaultDialog defaultDialog;
    /**
     * Read from the arguments in onCreate. selectMainPage also uses it to choose between starting
     * MainActivity and switching its tab.
     */
    private boolean isShowBackIcon;
    //自动全选 避免执行CheckBox点击事件
    private boolean isClickCheckBox = true;
    /**
     * A separately inflated copy of the cart layout, kept only as the anchor passed to
     * couponWindow.showAtBottom.
     */
    private View parent;
    private PopupWindowHelper couponWindow;
    /**
     * Latest count passed to setCheckOut; checkout does nothing while it is 0.
     */
    private int selectNum;
    /**
     * Running sum: setTotalPrice adds to it and resetTotal sets it back to zero. Prices therefore
     * add onto the old sum unless resetTotal is called first.
     */
    private float totalPrice;
    /**
     * Stays empty until setCouponId is called, and is sent unchanged with checkout.
     */
    private String couponId = "";

    /**
     * Bundle keys used when checkout hands the order data to AddressSelectActivity.
     */
    public static final String EXTRA_SELECT_CARTS = "select_carts";
    public static final String EXTRA_SELECT_COUPON = "select_coupon";
    public static final String EXTRA_USE_POINTS = "use_point";
    public static final String EXTRA_SUM_TOTAL = "sum_total";
    public static final String EXTRA_IS_SHIPPING = "is_shipping";
    public static final String EXTRA_PAYMENT_METHOD = "payment_method";


    /**
     * Stores the back-icon flag in the fragment arguments so it is read again in onCreate.
     */
    public static MyCartFragment newInstance(boolean isShowBackIcon) {
        MyCartFragment fragment = new MyCartFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShowBackIcon", isShowBackIcon);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int bindLayoutId() {
        return R.layout.fragment_my_cart;
    }

    @Override
    protected void onCreate() {
        // Missing arguments count as false, so a fragment built without newInstance shows no back
        // icon.
        isShowBackIcon = getArguments() != null && getArguments().getBoolean("isShowBackIcon");
        setUpTitleBar("My Cart", isShowBackIcon);
        tvEdit.setVisibility(View.VISIBLE);
        ((BaseActivity) mActivity).getActivityComponent().inject(this);
        // This relies on the inject call on the line above; without it mPresenter is still null
        // here and in the adapter calls that follow.
        mPresenter.attachView(this);
        pullRecycler.setLayoutManager(new CustomLineaLayoutManager(mActivity));
        pullRecycler.setRefreshListener(mPresenter);
        pullRecycler.setAdapter(mPresenter.getAdapter());
        // Starts the first load. The refresh goes to the presenter, which was registered as the
        // refresh listener above.
        pullRecycler.setRefreshing();
        defaultDialog = new DefaultDialog.Builder(mActivity).title("Notice")
                .message("The selected items will be deleted in your shopping cart.").positiveText("Delete")
                .positiveListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // After deleting, the screen leaves edit mode the same way a Complete tap
                        // does, then reloads the list.
                        mPresenter.deleteProducts();
                        defaultDialog.dismiss();
                        isChangeToEdit = false;
                        rlBottom1.setVisibility(View.VISIBLE);
                        rlBottom2.setVisibility(View.GONE);
                        tvEdit.setText(String.format("%s", "Edit"));
                        mPresenter.editComplete();
                        pullRecycler.setRefreshing();
                    }
                }).create();
        // Stays registered until onDestroy; onEvent receives Integer posts in the meantime.
        EventBus.getDefault().register(this);
        initCouponSelectWindow();
        // Hides Edit and the bottom bar until showEmptyView(false) is called, even though Edit was
        // made visible earlier in this method.
        showEmptyView(true);
    }


    /**
     * Must run after injection because the coupon list's adapter comes from the presenter.
     */
    private void initCouponSelectWindow() {
        LayoutInflater inflater = getLayoutInflater();
        View contentView = inflater.inflate(R.layout.coupon_select_layout, null);
        parent = inflater.inflate(R.layout.fragment_my_cart, null);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.rv_coupon);
        couponWindow = new PopupWindowHelper(contentView);
        RecyclerView.LayoutManager layoutManager = new CustomLineaLayoutManager(mActivity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mPresenter.getCouponAdapter());
        // Hiding vLayer in the dismiss listener covers every way the popup closes, including the
        // close icon below.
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
    public void onEvent(Integer event) {
        // Codes 983041 and 983042 reload the list. 16357785 resets the presenter's filter first,
        // then reloads. 983043 and 983044 clear the presenter's data without reloading. Any other
        // value is ignored.
        switch (event) {
            case 983041:
            case 983042:
                pullRecycler.setRefreshing();
                break;
            case 16357785:
                mPresenter.resetFilter();
                pullRecycler.setRefreshing();
                break;
            case 983043:
            case 983044:
                mPresenter.clearData();
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering before the post means this fragment does not receive its own 983041; other
        // subscribers still do.
        EventBus.getDefault().unregister(this);
        mPresenter.detachView();
        EventBus.getDefault().post(983041);
        super.onDestroy();
    }

    @Override
    public void showDialog(Object... object) {
        dialog_loading("deleting...");
    }

    @Override
    public void dismissDialog() {
        hideDialog();
    }

    @Override
    public PullRecycler getPullRecycler() {
        return pullRecycler;
    }

    /**
     * Outside edit mode, ticking select-all is refused when the presenter reports items that
     * cannot be selected. In edit mode, ticking is always allowed.
     */
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked && !mPresenter.isProductsCanSelect() && !isEdit()) {
            ToastUtil.toast("Insufficient inventory");
            // Unticking calls this method again with false. That call skips the guard and, with
            // isClickCheckBox true, calls checkAll(false).
            checkbox.setChecked(false);
            return;
        }
        // This is false only while setAllChecked is changing the box, so a state set by the
        // presenter is not sent back as a checkAll.
        if (isClickCheckBox) {
            mPresenter.checkAll(isChecked);
        }
    }

    /**
     * Every click bound by the view binder arrives here and is handled according to the view id.
     */
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.tv_add_like:
                mPresenter.addLikes();
                break;
            case R.id.tv_check_out:
                // Returns before doing anything when AppUtils.isFastDoubleClick reports a repeated
                // tap.
                if (AppUtils.isFastDoubleClick()) return;
                String isActivitySuccess = UserManager.getIsActivity();
                // Only the value "1" from UserManager allows checkout; any other value, including
                // null, opens NotVerifiedActivity. With "1" but no selected items, nothing
                // happens.
                if ("1".equals(isActivitySuccess)) {
                    if (selectNum > 0) {
                        bundle = new Bundle();
                        bundle.putParcelableArrayList(EXTRA_SELECT_CARTS, mPresenter.getProducts());
                        bundle.putString(EXTRA_SELECT_COUPON, couponId);
                        bundle.putString(EXTRA_USE_POINTS, mPresenter.getUsePoints());
                        // This is the running sum from setTotalPrice, not a figure recalculated
                        // here.
                        bundle.putFloat(EXTRA_SUM_TOTAL, totalPrice);
                        bundle.putString(EXTRA_IS_SHIPPING, mPresenter.getIs_shipping());

                        L.d("----------------------------------------------------");
                        L.d("products", mPresenter.getProducts().toString());
                        L.d(couponId);
                        L.d(mPresenter.getUsePoints());
                        L.d(totalPrice + "");
                        L.d(mPresenter.getIs_shipping());
                        L.d("----------------------------------------------------");
                        start_activity(AddressSelectActivity.class, bundle);
                    }
                } else {
                    start_activity(NotVerifiedActivity.class);
                }
                break;
            case R.id.tv_delete:
                // The dialog opens only when the presenter reports something deletable. The delete
                // itself runs from the dialog's positive button.
                if (mPresenter.isCanDelete())
                    defaultDialog.show();
                break;
            case R.id.tv_edit:
                // The visible row decides the direction of the toggle. For example, the first tap,
                // with rlBottom1 visible, sets isChangeToEdit to true, shows the delete row and
                // labels the button Complete.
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
            case R.id.v_message:
                ActivityToActivity.toMessageActivity(mActivity);
                break;
            default:
                break;
        }
    }

    @Override
    public void setAllChecked(boolean isChecked) {
        // Turning the flag off around setChecked keeps the listener's onCheckedChanged call from
        // calling checkAll again.
        isClickCheckBox = false;
        checkbox.setChecked(isChecked);
        isClickCheckBox = true;
    }

    @Override
    public void showEmptyView(boolean isEmpty) {
        // An empty cart hides both Edit and the whole bottom bar.
        if (isEmpty) {
            tvEdit.setVisibility(View.GONE);
            rlBottom.setVisibility(View.GONE);
        } else {
            tvEdit.setVisibility(View.VISIBLE);
            rlBottom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setCheckOut(int selectNum) {
        this.selectNum = selectNum;
        // For example, selectNum 3 shows "Check Out (3)".
        tvCheckOut.setText(String.format("Check Out (%s)", selectNum));
    }

    @Override
    public boolean isEdit() {
        return isChangeToEdit;
    }

    @Override
    public void selectMainPage(int position) {
        // The else branch casts the host to MainActivity, so when the back icon is hidden the
        // fragment must be hosted there.
        if (isShowBackIcon) {
            start_activity(MainActivity.class);
        } else {
            ((MainActivity) mActivity).selectFragment(position);
        }
    }

    @Override
    public void setTotalPrice(float price) {
        // For example, after resetTotal, calls with 2.5 and then 3 leave totalPrice at 5.5, shown
        // as K followed by NumberUtils.formatPrice(5.5).
        totalPrice += price;
        tvTotal.setText(String.format("K%s", NumberUtils.formatPrice(totalPrice)));
    }

    @Override
    public void showCouponWindow(boolean show) {
        if (show) {
            // vLayer is shown with the popup and hidden again either by the dismiss listener or by
            // the branch below.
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
        // Only the field is zeroed; tvTotal keeps its old text until the next setTotalPrice call.
        totalPrice = 0f;
    }

}
