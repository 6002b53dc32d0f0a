/*
 * Shows one order's details and lets the user act on the order. onCreate injects the presenter,
 * attaches this activity as its view and requests the order named by the "order_id" intent extra.
 * getOrderInformationSuccess then fills the text areas, builds the products, totals, suggestions
 * and return-history lists, sets which buttons show, and asks for the reason lists that the order
 * status needs. getReturnReasonSuccess stores those lists in fields, which the cancel dialog and a
 * product's exchange-or-refund dialog read when they open; their submits go back through the
 * presenter. The cancel, write-off and product-processing success callbacks each post an EventBus
 * event, show a dialog and reload the order.
 */
package com.jm.bzzmart.ui.orderfrom.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jm.bzzmart.R;
import com.jm.bzzmart.base.BaseActivity;
import com.jm.bzzmart.data.entity.OrderInformationBean;
import com.jm.bzzmart.data.entity.ReturnReasonsBean;
import com.jm.bzzmart.ui.comment.view.PostCommentActivity;
import com.jm.bzzmart.ui.orderfrom.adapter.OrderReturnAdapter;
import com.jm.bzzmart.ui.orderfrom.adapter.ProductsRecyclerAdaptere;
import com.jm.bzzmart.ui.orderfrom.adapter.TotalRecyclrAdaptr;
import com.jm.bzzmart.ui.orderfrom.adapter.YouMightLikeAdapter;
import com.jm.bzzmart.ui.orderfrom.dialog.ReturnDialog;
import com.jm.bzzmart.ui.orderfrom.presenter.OrderInformationPresenter;
import com.jm.bzzmart.utils.L;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.Bind;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements OrderInformationView so the presenter can report results. Every callback touches
 * views, so each one depends on the bound fields being set.
 */
public class OrderInformationActivity extends BaseActivity implements OrderInformationView {
    /**
     * Null until getActivityComponent().inject(this) runs in onCreate, so nothing may use it
     * before then.
     */
    @Inject
    OrderInformationPresenter orderInformationPresenteer;

    @Bind(R.id.payback_tv)
    TextView paybackTv;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_email)
    TextView tvEmail;
    /**
     * Seller block, made visible together with vLine when the loaded order carries business info.
     */
    @Bind(R.id.ll_business)
    LinearLayout llBusiness;
    @Bind(R.id.v_line)
    View vLine;
    @Bind(R.id.rv_order_return_history)
    RecyclerView rvOrderReturnHistory;
    @Bind(R.id.ll_order_return_history)
    LinearLayout llOrderReturnHistory;
    @Bind(R.id.order_information_comment_text)
    TextView orderInformationCommentText;
    @Bind(R.id.order_information_comment)
    TextView orderInformationComment;
    @Bind(R.id.order_information_comment_layout)
    LinearLayout orderInformationCommentLayout;
    @Bind(R.id.order_information_status)
    TextView status;
    @Bind(R.id.order_information_awb_number)
    TextView awbNumber;
    @Bind(R.id.order_information_data_added)
    TextView dataAdded;
    @Bind(R.id.order_information_shipping_name)
    TextView shippingName;
    @Bind(R.id.order_information_shipping_mobile)
    TextView shippingMobile;
    @Bind(R.id.order_information_shipping_address)
    TextView shippingAddress;
    @Bind(R.id.order_information_shipmentevent_text)
    TextView shipmentevent_text;
    @Bind(R.id.order_information_shipmentevent_date)
    TextView shipmentevent_date;
    @Bind(R.id.order_infirmation_recycler_total)
    RecyclerView recyclerTotal;
    @Bind(R.id.order_information_products_recycler)
    RecyclerView products_recycler;
    @Bind(R.id.order_information_you_might_like)
    RecyclerView you_might_like;
    @Bind(R.id.order_information_shipmentevent_layout)
    LinearLayout shipmentevent_layout;
    @Bind(R.id.order_information_act_button_first)
    TextView buttonFirst;
    @Bind(R.id.order_information_act_button_second)
    TextView buttonSecond;
    @Bind(R.id.order_information_act_button_layout)
    LinearLayout buttonLayout;
    @Bind(R.id.order_information_act_layout)
    LinearLayout actLayout;

    /**
     * Group-buy block; its three texts and paybackTv are filled only when is_group is not "0".
     */
    @Bind(R.id.order_information_mygroup_layout)
    LinearLayout mygroup_layout;
    @Bind(R.id.order_information_gp)
    TextView mygroup_gp;
    @Bind(R.id.order_information_cgp)
    TextView mygroup_cgp;
    @Bind(R.id.order_information_owis)
    TextView mygroup_owis;

    /**
     * Visible only for a pickup shipping code in status "2"; clicking it asks for confirmation
     * before calling postWriteOff.
     */
    @Bind(R.id.confirm_btn)
    TextView confirmBtn;
    @Bind(R.id.address_ll)
    LinearLayout addressLL;
    /**
     * Its visibility is reset on every load from the status and the order type, and it is also
     * hidden at once after a successful cancel.
     */
    @Bind(R.id.cancel_btn)
    TextView cancelBtn;


    /**
     * The layout returned here must contain every id bound above, because each lookup in the
     * binder is required.
     */
    @Override
    public int bindLayoutId() {
        return R.layout.order_information_activity;
    }

    /**
     * These adapters are rebuilt from the new bean on every load rather than updated in place.
     */
    private ProductsRecyclerAdaptere productsRecyclerAdaptere;
    private TotalRecyclrAdaptr totalRecyclrAdaptr;
    private YouMightLikeAdapter youMightLikeAdapter;
    //退货相关
    private OrderReturnAdapter returnAdapter;
    /**
     * Replaced whole by getReturnReasonSuccess for type "1". It starts empty, so a dialog opened
     * before the reply arrives gets an empty list.
     */
    private List<ReturnReasonsBean> mCancelReasonsBeans = new ArrayList<>();
    /**
     * Return reasons (type "3"), and on the next line exchange reasons (type "2"); both go to the
     * product dialog.
     */
    private List<ReturnReasonsBean> mReturnReasonsBeans = new ArrayList<>();
    private List<ReturnReasonsBean> mExchangeReasonsBeans = new ArrayList<>();
    /**
     * Set from the intent extra on each initExtra call, and used in every presenter request and in
     * the result messages.
     */
    private String order_id;
    /**
     * getOrderInformationSuccess sets it from the server value on every load, and then loads the
     * reason lists for it, so reason loading follows the order's current status.
     */
    private String order_status_id;

    /**
     * Order matters here: inject first so the presenter exists, and attach before loading so the
     * load's callbacks have a view to report to.
     */
    @Override
    public void onCreate() {
        getActivityComponent().inject(this);
        orderInformationPresenteer.attachView(this);
        setUpTitleBar("Order Information");
        initExtra();
    }

    @Override
    protected void onDestroy() {
        // Detach runs before super.onDestroy, mirroring the attach in onCreate.
        orderInformationPresenteer.detachView();
        super.onDestroy();
    }

    /**
     * Loads the order; its success loads the reason lists that its status needs. It is called
     * again after each successful action to refresh the screen.
     */
    private void initExtra() {
        // A missing extra gives null here, and that null is passed to the presenter unchanged.
        order_id = getIntent().getStringExtra("order_id");
        orderInformationPresenteer.getOrderInformation(order_id);
    }

    /**
     * Renders one loaded order. It runs again after each reload, so each view it touches keeps the
     * state the previous load left unless a branch sets it again.
     */
    @Override
    public void getOrderInformationSuccess(OrderInformationBean orderInformationBean) {
        // Only type "1" keeps the address block; once hidden, nothing here shows it again. The
        // same type string is later parsed as an int for the products adapter, so it must be
        // numeric.
        if (!orderInformationBean.getType().equals("1")) {
            addressLL.setVisibility(View.GONE);
        }
        awbNumber.setText("Order No.  " + orderInformationBean.getOrder_id());
        dataAdded.setText("Order Date:    " + orderInformationBean.getDate_added());
        shippingName.setText(orderInformationBean.getShipping_name());
        shippingMobile.setText(orderInformationBean.getShipping_mobile());
        shippingAddress.setText(orderInformationBean.getShipping_address());
        status.setText(orderInformationBean.getStatus());
        // The shipment row needs both the event and its data; if either is null, the row is
        // hidden.
        if (orderInformationBean.getShipmentEvent() != null && orderInformationBean.getShipmentEvent().getData() != null) {
            shipmentevent_text.setText(orderInformationBean.getShipmentEvent().getText());
            shipmentevent_date.setText(orderInformationBean.getShipmentEvent().getData());
            shipmentevent_layout.setVisibility(View.VISIBLE);
        } else {
            shipmentevent_layout.setVisibility(View.GONE);
        }
        // There are three cases: null hides the comment block, non-empty text shows it, and an
        // empty string changes nothing, keeping the visibility from the layout or the last load.
        if (orderInformationBean.getComment() != null) {
            if (orderInformationBean.getComment().length() != 0) {
                orderInformationComment.setText(orderInformationBean.getComment());
                orderInformationCommentLayout.setVisibility(View.VISIBLE);
            }
        } else {
            orderInformationCommentLayout.setVisibility(View.GONE);
        }
        // Each init call builds a fresh adapter from this bean, and initShowCommit then sets the
        // action buttons from the same status.
        initProductsRecycler(orderInformationBean);
        initTotalRecycler(orderInformationBean);
        initYouMightLike(orderInformationBean);
        initOrderReturn(orderInformationBean);
        initShowCommit(orderInformationBean);
        // Any is_group other than "0" counts as a group-buy order, and getGroup_info must then be
        // present.
        if (!orderInformationBean.getIs_group().equals("0")) {
            mygroup_layout.setVisibility(View.VISIBLE);
            mygroup_gp.setText("Current Sold Items ： " + orderInformationBean.getGroup_info().getCurrent_sold());
            mygroup_cgp.setText("Current Group Price： " + orderInformationBean.getGroup_info().getCurrent_price());
            // For example, gbprice "9.90" and max "50" give "Only 9.90 when 50 items sold ", with
            // the trailing space included.
            String owis = "Only " + orderInformationBean.getGroup_info().getGbprice() + " when " + orderInformationBean.getGroup_info().getMax() + " items sold ";
            mygroup_owis.setText(owis);
            paybackTv.setText(orderInformationBean.getGroup_info().getpayback());
        } else {
            mygroup_layout.setVisibility(View.GONE);
        }

        // Both tests must pass, so a code containing ".pickup" in status "3" hides the button.
        // With no shipping code at all, the button keeps its previous visibility.
        if (orderInformationBean.getShipping_code() != null) {
            if (orderInformationBean.getShipping_code().contains(".pickup") && orderInformationBean.getOrder_status_id().equals("2")) {
                confirmBtn.setVisibility(View.VISIBLE);
            } else {
                confirmBtn.setVisibility(View.GONE);
            }
        }

        // Without business info, the seller block is left as it was.
        if (orderInformationBean.getBusinessInfo() != null) {
            //卖家信息
            llBusiness.setVisibility(View.VISIBLE);
            vLine.setVisibility(View.VISIBLE);
            OrderInformationBean.BusinessInfo businessInfo = orderInformationBean.getBusinessInfo();
            tvName.setText("Store Name: " + businessInfo.getBusiness_name());
            tvAddress.setText("Store Address: " + businessInfo.getBusiness_address());
            tvPhone.setText("Seller Contact Number: " + businessInfo.getAfter_sale_phone());
            tvEmail.setText("Seller Contact Email: " + businessInfo.getAfter_sale_email());
        }
        // The server's status is the one acted on. Cancel is offered only in status "2", and never
        // for order_type "9".
        order_status_id = orderInformationBean.getOrder_status_id();
        // Reason lists are fetched by status: "2" asks for type "1" (cancel), while "3", "5" and
        // "20" ask for "2" and "3" (exchange and return). Other statuses fetch none. The replies
        // arrive later through getReturnReasonSuccess.
        if (order_status_id.equals("2")) {
            orderInformationPresenteer.getReturnReasons("1");
        } else if (order_status_id.equals("3") || order_status_id.equals("5") || order_status_id.equals("20")) {//2/3

            orderInformationPresenteer.getReturnReasons("2");
            orderInformationPresenteer.getReturnReasons("3");
        }
        if (order_status_id.equals("2")&&!orderInformationBean.getOrder_type().equals("9")) {
            cancelBtn.setVisibility(View.VISIBLE);
        } else {
            cancelBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the bottom action buttons from the status. Statuses "0" and "1" set texts but keep the
     * row hidden; "2" and "19" hide it; "3" relabels the first button and hides the second; "5"
     * shows only a Comment button when is_comment is "0". Any other status leaves the row as it
     * was.
     */
    private void initShowCommit(OrderInformationBean orderInformationBean) {
        if (orderInformationBean.getOrder_status_id().equals("0") || orderInformationBean.getOrder_status_id().equals("1")) {
            buttonFirst.setText("Cancel the Order");
            buttonSecond.setText("Pay Now");
            buttonSecond.setBackgroundResource(R.drawable.order_from_recycle_pay_now_shape);
            buttonLayout.setVisibility(View.GONE);
        } else if (orderInformationBean.getOrder_status_id().equals("2")) {
            buttonLayout.setVisibility(View.GONE);
        } else if (orderInformationBean.getOrder_status_id().equals("3")) {
            buttonFirst.setText("Shipping Details");
            buttonSecond.setVisibility(View.GONE);
        } else if (orderInformationBean.getOrder_status_id().equals("5")) {
            if (orderInformationBean.getIs_comment().equals("0")) {
                buttonLayout.setVisibility(View.VISIBLE);
                buttonFirst.setText("To evaluate");
                buttonFirst.setVisibility(View.GONE);
                buttonSecond.setText("Comment");

                // This listener replaces any earlier one on buttonSecond and opens the comment
                // screen for this order's id.
                buttonSecond.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PostCommentActivity.openActivity(mActivity, orderInformationBean.getOrder_id());
                    }
                });
            } else {
                buttonLayout.setVisibility(View.GONE);
            }
        } else if (orderInformationBean.getOrder_status_id().equals("19")) {
            buttonLayout.setVisibility(View.GONE);
        }
    }

    /**
     * An empty might_like list hides the section, but an adapter is still set; the list shows
     * three items per row.
     */
    private void initYouMightLike(OrderInformationBean orderInformationBean) {
        if (orderInformationBean.getMight_like().size() <= 0) {
            actLayout.setVisibility(View.GONE);
        } else {
            actLayout.setVisibility(View.VISIBLE);
        }
        youMightLikeAdapter = new YouMightLikeAdapter(mContext, orderInformationBean.getMight_like());
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 3);
        you_might_like.setLayoutManager(layoutManager);
        you_might_like.setAdapter(youMightLikeAdapter);

    }

    /**
     * The bean's totals are shown as a plain vertical list.
     */
    private void initTotalRecycler(OrderInformationBean orderInformationBean) {
        totalRecyclrAdaptr = new TotalRecyclrAdaptr(getApplicationContext(), orderInformationBean.getTotals());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(LinearLayout.VERTICAL);
        recyclerTotal.setLayoutManager(layoutManager);
        recyclerTotal.setAdapter(totalRecyclrAdaptr);
    }

    /**
     * An empty history hides the section and returns before any adapter is made; otherwise each
     * entry is shown in a vertical list.
     */
    private void initOrderReturn(OrderInformationBean orderInformationBean) {
        if (orderInformationBean.getReturn_history().size() <= 0) {
            llOrderReturnHistory.setVisibility(View.GONE);
            return;
        } else {
            llOrderReturnHistory.setVisibility(View.VISIBLE);
        }
        returnAdapter = new OrderReturnAdapter(getApplicationContext(), orderInformationBean.getReturn_history());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(LinearLayout.VERTICAL);
        rvOrderReturnHistory.setLayoutManager(layoutManager);
        rvOrderReturnHistory.setAdapter(returnAdapter);
    }

    /**
     * The adapter gets the order id and the numeric order type. Its callback fires when a
     * product's exchange or refund action is chosen.
     */
    private void initProductsRecycler(OrderInformationBean orderInformationBean) {
        productsRecyclerAdaptere = new ProductsRecyclerAdaptere(this, orderInformationBean.getProducts(), orderInformationBean.getOrder_id(), Integer.parseInt(orderInformationBean.getType()),
                new ProductsRecyclerAdaptere.ProductClickListener() {
                    @Override
                    public void productExchangeOrRefundListener(OrderInformationBean.OrderInformationProducts orderInformationProducts) {
                        L.d("clicked");
                        // Mode 2 gets the exchange and return lists as they stand at click time,
                        // plus the product's is_return flag as an int and its name. Those lists
                        // are empty unless the last load had status "3", "5" or "20" and the
                        // replies have arrived.
                        final ReturnDialog dialog = new ReturnDialog(mContext, 2, mExchangeReasonsBeans,
                                mReturnReasonsBeans, Integer.parseInt(orderInformationProducts.getIs_return()), orderInformationProducts.getName());
                        dialog.setClickLisInterface(new ReturnDialog.SubmitInterface() {
                            // For a product only the four-argument submit acts; this one does
                            // nothing.
                            @Override
                            public void submit(String reason_id, String remark) {

                            }

                            @Override
                            public void submit(String reason_id, String remark, int quantity, String type) {
                                // The dialog closes before the request is sent. The request
                                // carries the activity's order_id, this product's ids, and the
                                // chosen type, reason, remark and quantity.
                                dialog.dismiss();
                                orderInformationPresenteer.processProduct(order_id, orderInformationProducts.getProduct_id(),
                                        orderInformationProducts.getOrder_product_id(), type, reason_id, remark, quantity, orderInformationProducts.getName());
                            }
                        });
                        // A tap outside does not close the dialog, so it ends through its own
                        // controls.
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();
                    }
                });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(LinearLayout.VERTICAL);
        products_recycler.setLayoutManager(layoutManager);
        products_recycler.setAdapter(productsRecyclerAdaptere);
    }

    @Override
    public void processOrderSuccess(String type) {
        // Posts the integer 983048 on the default EventBus; each of the three success paths here
        // posts this same value.
        EventBus.getDefault().post(983048);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        // type is inserted into the sentence just as it was received.
        builder.setMessage("Your request for " + type + " has been confirmed");
        builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
            }
        });
        builder.setCancelable(false);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.show();
        // Reloads at once, while the dialog is still showing; its OK button only closes it.
        initExtra();
    }

    @Override
    public void processOrderFailer() {

    }

    @Override
    public void showDialog(Object... args) {

    }

    @Override
    public void dismissDialog() {

    }

    /**
     * Shows the message briefly. The screen keeps whatever it showed before, and no retry is made.
     */
    @Override
    public void getOrderInformationFailure(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void postWriteOffSuccess() {
        // Unlike the other success paths, the reload runs only from the positive button. The
        // dialog cannot be cancelled, so the user must tap yes.
        EventBus.getDefault().post(983048);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        // order_id is the activity's field, so the message names the order this screen loaded.
        builder.setMessage("Your order " + order_id + " has been confirmed");
        builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                initExtra();
            }
        });
        builder.setCancelable(false);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.show();
    }

    @Override
    public void postWriteOffFalier() {

    }

    @Override
    public void postCancelSuccess() {
        EventBus.getDefault().post(983048);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage("Your order " + order_id + " has been cancelled");
        builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
            }
        });
        builder.setCancelable(false);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.show();
        // cancelBtn is hidden here too; when the reloaded order arrives,
        // getOrderInformationSuccess sets it again from the new status.
        initExtra();
        cancelBtn.setVisibility(View.GONE);

    }

    @Override
    public void postCancelFailer() {

    }

    /**
     * Stores the reply list by type: "1" is cancel, "2" is exchange and "3" is return, and any
     * other type is ignored. The field takes the given list itself, replacing the old one.
     */
    @Override
    public void getReturnReasonSuccess(List<ReturnReasonsBean> returnReasonsBeans, String type) {
        if (type.equals("1")) {
            mCancelReasonsBeans = returnReasonsBeans;
        }
        if (type.equals("2")) {
            mExchangeReasonsBeans = returnReasonsBeans;
        }
        if (type.equals("3")) {
            mReturnReasonsBeans = returnReasonsBeans;
        }
    }

    @Override
    public void getReturnReasonFalier(String msg) {

    }

    /**
     * Reached through the binder's debounced listeners for both buttons; the view id picks the
     * branch.
     */
    @OnClick({R.id.cancel_btn, R.id.confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_btn:
                // Mode 1 receives only the cancel reasons, which are empty unless the status was
                // "2" when the order last loaded. Only the two-argument submit is used here.
                final ReturnDialog dialog = new ReturnDialog(mContext, 1, mCancelReasonsBeans);
                dialog.setClickLisInterface(new ReturnDialog.SubmitInterface() {
                    @Override
                    public void submit(String reason_id, String remark) {
                        L.d("here!!!" + reason_id + remark);
                        dialog.dismiss();
                        orderInformationPresenteer.returnOrder(order_id, reason_id, remark);
                    }

                    @Override
                    public void submit(String reason_id, String remark, int quantity, String type) {

                    }
                });
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                break;
            case R.id.confirm_btn:
                // Asks first: yes sends postWriteOff for this order, and no just closes. Unlike
                // the result dialogs, this one can be dismissed with the back button.
                new AlertDialog.Builder(mContext)
                        .setMessage("Do you want to confirm your order now?")
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                orderInformationPresenteer.postWriteOff(order_id);
                            }
                        })
                        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                            }
                        })
                        .setCancelable(true)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();
                break;
        }
    }
}
