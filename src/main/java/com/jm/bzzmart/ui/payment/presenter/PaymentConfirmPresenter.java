/*
 * Drives the order confirmation screen. It shows the cart products and, once the server confirms
 * the order, the order's total rows in one list, then pays by e-wallet or reports a PayPal
 * payment. getAdapter must run before getOrderInfo, because the adapter constructor creates the
 * shared list that the order response appends to. getOrderInfo stores the order number and the
 * numeric total in fields, and eWalletPay reads them, so it refuses to pay until a "Total" row has
 * arrived. Server calls go through DataManager as Rx streams, and results go to the attached view
 * and to EventBus.
 */
package com.jm.bzzmart.ui.payment.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;
import com.jm.bzzmart.base.mvp.BasePresenter;
import com.jm.bzzmart.data.BusEvent;
import com.jm.bzzmart.data.UserManager;
import com.jm.bzzmart.data.entity.Cart;
import com.jm.bzzmart.data.entity.ConfirmOrder;
import com.jm.bzzmart.injection.ActivityContext;
import com.jm.bzzmart.rx.handler.RxSubscriber;
import com.jm.bzzmart.ui.payment.view.PaymentMethodConfirmView;
import com.jm.bzzmart.utils.DataManager;
import com.jm.bzzmart.utils.ImageUtils;
import com.jm.bzzmart.utils.NumberUtils;
import com.jm.bzzmart.utils.ScreenUtils;
import com.jm.bzzmart.utils.ToastUtil;
import com.jm.bzzmart.widget.pull.BaseListAdapter;
import com.jm.bzzmart.widget.pull.BaseViewHolder;
import com.jm.bzzmart.widget.pull.EmptyViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class PaymentConfirmPresenter extends BasePresenter<PaymentMethodConfirmView> { 

    private DataManager dataManager;
    /**
     * View type codes for the adapter. The divider code also serves as the divider's list marker,
     * stored as the string "3".
     */
    private final int VIEW_TYPE_PRODUCT = 1;
    private final int VIEW_TYPE_TOTAL = 2;
    private final int VIEW_TYPE_DIVIDER = 3;
    /**
     * Rows in display order: the products, then the divider marker, then the order's total rows.
     * Shared by the presenter and its inner adapter.
     */
    private List<Object> list;
    private ProductAdapter adapter;
    private Context context;
    private String order_sn;
    /**
     * Order total as plain digits, such as "1234.50". It stays empty until getOrderInfo finds a
     * "Total" row, and that emptiness is what eWalletPay checks.
     */
    private String total = "";

    @Inject
    PaymentConfirmPresenter(DataManager dataManager, @ActivityContext Context context) {
        this.dataManager = dataManager;
        this.context = context;
    }

    public void eWalletPay() {
        if (TextUtils.isEmpty(total)) {
            ToastUtil.toast("Order generation failed");
            return;
        }
        mMvpView.showDialog("Paying...");
        // doAfterTerminate hides the dialog after either success or error, so neither callback has
        // to.
        dataManager.eWalletPay(order_sn, total)
                .doAfterTerminate(() -> mMvpView.dismissDialog())
                .subscribe(new RxSubscriber<Object>(this) {
                    @Override
                    public void onNext(Object object) {
                        EventBus.getDefault().post(16357785);
                        // The new balance is the stored balance minus the paid total, each
                        // formatted and then parsed as a double. For example, a balance of 100 and
                        // a total of 25.5 give the formatted value of 74.5, which is saved and
                        // broadcast.
                        String money = NumberUtils.formatPrice(Double.valueOf(NumberUtils.formatPrice(UserManager
                                .getEWALLET())) - Double.valueOf(NumberUtils.formatPrice(total)));
                        UserManager.setEWALLET(money);
                        // Posted after the balance is saved, so subscribers that read UserManager
                        // see the same value that the event carries.
                        EventBus.getDefault().post(new BusEvent.EWalletEvent(money));
                        mMvpView.onEWalletPaySuccess();
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.toast(msg);
                    }
                });
    }

    /**
     * Tells the server of a PayPal payment, then posts the same integer event as a successful
     * e-wallet payment.
     */
    public void paySuccessCallback(String order_id, String total, String pay_id) {
        // No dialog is shown and the view is not called here. Success only posts the event, and
        // failure only shows a toast.
        dataManager.payCallback(order_id, total, pay_id)
                .subscribe(new RxSubscriber<Object>(this) {
                    @Override
                    public void onNext(Object object) {
                        EventBus.getDefault().post(16357785);
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.toast(msg);
                    }
                });
    }

    public void getOrderInfo(String storeId, String payment_address_id, String shipping_address_id, String payment_method,
                             String shipping_method, String coupon, String voucher, String reward, String comment, ArrayList products, String timeslot) {
        // This chain has no doAfterTerminate, so onNext and onError each dismiss the dialog
        // themselves.
        mMvpView.showDialog("Generating order...");
        dataManager.payConfirm(storeId, payment_address_id, shipping_address_id, payment_method, shipping_method, coupon, voucher, reward,
                comment, products, timeslot).subscribe(new RxSubscriber<ConfirmOrder>(this) {
            @Override
            public void onNext(ConfirmOrder confirmOrder) {
                mMvpView.dismissDialog();
                // Totals are appended after the products and the divider marker that the adapter
                // constructor added. list is null here if getAdapter was never called.
                list.addAll(confirmOrder.getTotals());
                adapter.notifyDataSetChanged();
                order_sn = confirmOrder.getOrder_sn();
                // Every total row is checked. A non-empty "USD" row triggers confirmSuccess with
                // its amount, and a non-empty "Total" row sets the total field. With several
                // matching rows, the last one sets total, and confirmSuccess runs once for each
                // "USD" row.
                for (ConfirmOrder.TotalsBean bean : confirmOrder.getTotals()) {
                    if ("USD".equalsIgnoreCase(bean.getTitle()) && !TextUtils.isEmpty(bean.getText())) {
                        // substring(1) drops the first character and the commas are then removed,
                        // so "$1,234.50" gives "1234.50".
                        mMvpView.confirmSuccess(order_sn, bean.getText().substring(1).replaceAll(",", ""),confirmOrder.getPay(),confirmOrder.checkIsEwallet());
                    } else{
                        if ("Total".equalsIgnoreCase(bean.getTitle()) && !TextUtils.isEmpty(bean.getText())) {
                            // Stored in the same plain-digit form that eWalletPay parses.
                            total = bean.getText().substring(1).replaceAll(",", "");
                        }
                    }
                }
            }

            @Override
            public void onError(String msg) {
                mMvpView.dismissDialog();
                ToastUtil.toast(msg);
            }
        });
    }

    @Override
    public void onAttachView() {

    }

    @Override
    public void onDetachView() {

    }

    public class ProductAdapter extends BaseListAdapter {
        private List<Cart.ProductsBean> products;

        /**
         * Replaces the shared list on each call, then fills it with the products followed by the
         * divider marker. Totals from an earlier order are dropped.
         */
        ProductAdapter(List<Cart.ProductsBean> list) {
            PaymentConfirmPresenter.this.list = new ArrayList<>();
            this.products = list;
            PaymentConfirmPresenter.this.list.addAll(list);
            PaymentConfirmPresenter.this.list.add(String.valueOf(VIEW_TYPE_DIVIDER));
        }

        @Override
        protected int getDataCount() {
            return list == null ? 0 : list.size();
        }

        @Override
        protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
            // Any other view type gets null. getDataViewType only passes to the base class for
            // rows that are none of the three kinds.
            if (viewType == VIEW_TYPE_PRODUCT) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_shop_cart, parent, false);
                return new PaymentConfirmPresenter.ProductAdapter.ViewHolder(view);
            } else if (viewType == VIEW_TYPE_TOTAL) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_shop_cart_totals, parent, false);
                return new PaymentConfirmPresenter.ProductAdapter.TotalViewHolder(view);
            } else if (viewType == VIEW_TYPE_DIVIDER) {
                // The divider row is a bare View, full width and 10 dp high, with the height
                // converted to pixels.
                View view = new View(context);
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                                ScreenUtils.dip2px(context, 10)));
                return new EmptyViewHolder(view);
            }
            return null;
        }

        @Override
        protected int getDataViewType(int position) {
            // The type is chosen by the row object's class. The divider is found by equality with
            // the string "3".
            Object type = list.get(position);
            if (type instanceof Cart.ProductsBean) {
                return VIEW_TYPE_PRODUCT;
            } else if (type instanceof ConfirmOrder.TotalsBean) {
                return VIEW_TYPE_TOTAL;
            } else if (type.equals(String.valueOf(VIEW_TYPE_DIVIDER))) {
                return VIEW_TYPE_DIVIDER;
            }
            return super.getDataViewType(position);
        }

        class ViewHolder extends BaseViewHolder {
            ImageView ivCheck;
            ImageView ivLogo;
            TextView tvName;
            TextView tvSlice;
            TextView tvPrice;
            TextView tvNum;
            View llAdd;
            View divider;

            ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public void onBindViewHolder(int position) {
                // Hides the selection and add controls and shows the quantity instead.
                ivCheck.setVisibility(View.GONE);
                llAdd.setVisibility(View.GONE);
                tvNum.setVisibility(View.VISIBLE);
                ((FrameLayout.LayoutParams) divider.getLayoutParams()).leftMargin = 0;
                // Product rows take positions 0 to products.size() - 1, so the last product hides
                // its own divider line, since the separate divider row follows it.
                divider.setVisibility(position == products.size() - 1 ? View.GONE : View.VISIBLE);
                // The cast relies on this holder being created only for Cart.ProductsBean rows.
                Cart.ProductsBean presenter = (Cart.ProductsBean) list.get(position);
                ImageUtils.loadImage(ivLogo, presenter.getThumb());
                tvName.setText(presenter.getName());
                tvPrice.setText(presenter.getPrice());
                // The quantity shows as, for example, "X2".
                tvNum.setText(String.format("X%s", presenter.getQuantity()));
                List<Cart.ProductsBean.OptionBean> optionBeans = presenter.getOption();
                if (optionBeans != null && !optionBeans.isEmpty()) {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (Cart.ProductsBean.OptionBean bean : optionBeans) {
                        // Each option value is followed by a space, so the options Red and L give
                        // "Red L ".
                        stringBuilder.append(bean.getValue()).append(" ");
                    }
                    tvSlice.setText(stringBuilder);
                } else {
                    tvSlice.setText("");
                }
                // Returning true consumes every touch on the row, so touches never reach the row's
                // click handling.
                itemView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return true;
                    }
                });
            }

            @Override
            public void onItemClick(View v, int pos) {

            }

            @Override
            public boolean onItemLongClick(View v, int pos) {
                return false;
            }
        }


        class TotalViewHolder extends BaseViewHolder {
            TextView tvName;
            TextView tvValue;
            View divider;

            TotalViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            @Override
            public void onItemClick(View v, int pos) {

            }

            @Override
            public boolean onItemLongClick(View v, int pos) {
                return false;
            }

            @Override
            public void onBindViewHolder(int position) {
                ConfirmOrder.TotalsBean totalsBean = (ConfirmOrder.TotalsBean) list.get(position);
                ((RelativeLayout.LayoutParams) divider.getLayoutParams()).leftMargin = 0;
                // Total rows come last in the list, so only the final total row hides its divider.
                divider.setVisibility(position == list.size() - 1 ? View.GONE : View.VISIBLE);
                tvName.setText(totalsBean.getTitle());
                tvValue.setText(totalsBean.getText());
            }
        }
    }

    /**
     * Must run before getOrderInfo. The adapter is kept so that order results can refresh it.
     */
    public ProductAdapter getAdapter(List<Cart.ProductsBean> productsBeans) {
        adapter = new ProductAdapter(productsBeans);
        return adapter;
    }
}
