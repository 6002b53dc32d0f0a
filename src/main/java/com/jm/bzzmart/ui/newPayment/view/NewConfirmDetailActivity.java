/*
 * Shows an order confirmation screen as one list: the delivery address first, then one block per
 * business order with its products and shipping options, then a summary row with the comment and
 * totals. onCreate reads coupon and buy-type extras and asks the presenter for details with
 * address id "0". getConfirmDetailSuccess stores the reply in mData, which every adapter and
 * holder reads, and copies its total and shipping figures into total and shipping_total. Choosing
 * a shipping method moves those two figures and redraws the list, and pressing confirm posts a
 * copy of mData to the presenter. The reply opens a payment window whose confirm button pays
 * through the presenter or through PaymentHelper, and results come back through listener methods
 * and EventBus integer codes.
 */
package com.jm.bzzmart.ui.newPayment.view;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jm.bzzmart.App;
import com.jm.bzzmart.R;
import com.jm.bzzmart.base.BaseActivity;
import com.jm.bzzmart.data.entity.Agreement;
import com.jm.bzzmart.data.entity.NewConfirmDetailBean;
import com.jm.bzzmart.data.entity.NewConfirmDetailConfirmResult;
import com.jm.bzzmart.data.entity.NewConfirmDetailPaymentBean;
import com.jm.bzzmart.ui.newPayment.presenter.NewConfirmDetailPresenter;
import com.jm.bzzmart.ui.payment.view.AddAddressActivity;
import com.jm.bzzmart.utils.ActivityToActivity;
import com.jm.bzzmart.utils.AppUtils;
import com.jm.bzzmart.utils.ImageUtils;
import com.jm.bzzmart.utils.L;
import com.jm.bzzmart.utils.PaymentHelper;
import com.jm.bzzmart.utils.PopupWindowHelper;
import com.jm.bzzmart.utils.TextHelper;
import com.jm.bzzmart.utils.ToastUtil;
import com.jm.bzzmart.widget.pull.BaseListAdapter;
import com.jm.bzzmart.widget.pull.BaseViewHolder;
import com.jm.bzzmart.widget.pull.layoutmanager.CustomLineaLayoutManager;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements NewConfirmDetailView so the presenter can report detail, confirm, agreement and
 * e-wallet results. Implements PaymentHelper.PayResultListener so PaymentHelper can report the
 * outcome of other payments.
 */
public class NewConfirmDetailActivity extends BaseActivity implements NewConfirmDetailView,PaymentHelper.PayResultListener {

    /**
     * Filled from id rv by the activity's binder; onCreate calls setLayoutManager on it, so
     * binding must already have run.
     */
    RecyclerView rv;
    CustomLineaLayoutManager manager;
    MainAdapter mainAdapter;



    /**
     * Set by getActivityComponent().inject in onCreate and null before that, so every presenter
     * call must come after that step.
     */
    @Inject
    NewConfirmDetailPresenter mPresenter;

    @Override
    public int bindLayoutId() {
        return R.layout.new_confirm_detail_activity;

    }

    @Override
    public void onCreate() {
        getIntent().getExtras();
        setUpTitleBar("Confirm Detail");
        // Injection must precede attachView, and attachView must precede getDetail below so the
        // presenter has a view to report to.
        getActivityComponent().inject(this);
        mPresenter.attachView(this);

        manager=new CustomLineaLayoutManager(mActivity);
        rv.setLayoutManager(manager);

        mainAdapter=new MainAdapter();
        rv.setAdapter(mainAdapter);

        // Adapters read mData from their first layout pass, so it must exist before any reply;
        // MainAdapter shows no rows while getOrders() returns null.
        mData=new NewConfirmDetailBean();
        mBusiness=new NewConfirmDetailBean.Orders();
        layoutInflater=NewConfirmDetailActivity.this.getLayoutInflater();
        // initProductSelectWindow creates selectAddressAdpater, which getConfirmDetailSuccess
        // notifies, so it must run before the request below. Both builders use layoutInflater from
        // the line above.
        initProductSelectWindow();
        initPaymentDetailWindow();

        // Both are reset before the request; getConfirmDetailSuccess overwrites them from the
        // totals coded total and shipping.
        total = 0.00;
        shipping_total=0;

        Intent intent1=getIntent();
        // An empty extra is replaced with "0" before it is sent, so use_point "" gives
        // usabl_coupon "0" while "25" stays "25". select_coupon is treated the same way.
        usabl_coupon=intent1.getStringExtra("use_point").equals("")?"0":intent1.getStringExtra("use_point");
        coupon_id=intent1.getStringExtra("select_coupon").equals("")?"0":intent1.getStringExtra("select_coupon");
        // Only the exact text group_buy sets isGroupBuy. It travels with every getDetail call and
        // into the posted confirm data.
        isGroupBuy = intent1.getStringExtra("buy_type").equals("group_buy");
        // Address id "0" is sent on first load. SelectAddressesViewHolder later sends a real
        // address_id, and onActivityResult sends "0" again.
        mPresenter.getDetail("0",usabl_coupon,coupon_id,isGroupBuy);
        mPresenter.getShippingPolicy();

        // PaymentHelper.onStart here pairs with onStop in onDestroy. The listener set next
        // receives onPaySuccess, onPayFailure and onPayCancel.
        PaymentHelper.onStart(this);
        PaymentHelper.setPayResultListener(this);

         // Registers for the integer codes handled in onEvent; onDestroy unregisters.
         EventBus.getDefault().register(this);
    }

    @Override
    public void showDialog(Object... param) {
        // Every call shows the same loading dialog; the parameters are ignored.
        dialog_loading("loading...", false);
    }

    @Override
    public void dismissDialog() {
        hideDialog();
    }

    @Override
    protected void onDestroy() {

        // Undoes the onCreate registrations (PaymentHelper, EventBus, then the presenter view)
        // before the superclass teardown.
        PaymentHelper.onStop(this);

        EventBus.getDefault().unregister(this);
        mPresenter.detachView();
        super.onDestroy();
    }

    /**
     * Holds the latest detail reply. Holders read it directly, so replacing it and calling
     * notifyDataSetChanged is how the screen refreshes.
     */
    NewConfirmDetailBean mData;
    NewConfirmDetailBean.Orders mBusiness;
    SelectAddressAdpater selectAddressAdpater;
    String usabl_coupon;
    String coupon_id;
    Boolean isGroupBuy;
    @Override
    public void getConfirmDetailSuccess(NewConfirmDetailBean data) {
        mData=data;
        mainAdapter.notifyDataSetChanged();
        selectAddressAdpater.notifyDataSetChanged();
        // With totals {total, 120.5} and {shipping, 20}, total becomes 120.5 and shipping_total
        // 20. A code missing from the list leaves the previous figure in place.
        for(NewConfirmDetailBean.Total total:mData.getTotal()){
            if(total.getCode().equals("total")){
                this.total=total.getValue();
            }
            if(total.getCode().equals("shipping")){
                this.shipping_total=total.getValue();
            }
        }

    }

    @Override
    public void getConfirmDetailFailure(String message) {
        if(message.contains("10400")){
            start_activity(AddAddressActivity.class);
            finish();
        }
    }

    String orderSn;
    String usdPrice;
    /**
     * Fills the reused payment window from the confirm result and sets which payment rows show. It
     * also wires the window's confirm button to this result and keeps the order number and USD
     * total for onPayFailure. Last, it opens the window over vLayer.
     */
    @Override
    public void postConfirmDetailSuccess(final NewConfirmDetailConfirmResult data) {

        // R.string.paypal_desc is formatted with the fixed surcharge and the surcharge rate, in
        // that order.
        String paypalText=App.getResString(R.string.paypal_desc,data.getSurcharge_fix(),data.getSurcharge_rate());

        tvSurcharge.setText(paypalText);
        tvTotal.setText("K"+data.getOrders_payment_total());//total
        tvBzzpayTotal.setText(data.getCustomer_bzzcash_balance()+" available");//bzzpay
        tvConvenience.setText("include "+data.getOrders_surcharge_total()+" Convenience Fee");//convenience
        tvPaypalTotal.setText("K"+data.getOrders_total());//paypal
        // llPaypal and llBzzpay are made visible again on each call because the same window is
        // reused. An e-wallet result then hides llPaypal and llBzzpayInsufficient, and a null
        // balance hides llBzzpay.
        llPaypal.setVisibility(View.VISIBLE);
        llBzzpay.setVisibility(View.VISIBLE);
        if(data.getIs_ewallet()){
            llPaypal.setVisibility(View.GONE);
            llBzzpayInsufficient.setVisibility(View.GONE);
        }
        if(data.getCustomer_bzzcash_balance()==null){
            llBzzpay.setVisibility(View.GONE);
        }

        // Each call replaces the previous listener, so the button pays the latest result captured
        // in data.
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                L.d("clicked");
                // Nothing is paid until cbAgreement is ticked; otherwise a toast asks for it and
                // the click ends.
                if(!cbAgreement.isChecked()){
                    ToastUtil.toast("Please check the agreement");
                    return;
                }

                // e-wallet orders are paid through the presenter, the rest through PaymentHelper
                if (data.getIs_ewallet()){
                    // Sends the order number and the subtotal total; the outcome returns through
                    // onEWalletPaySuccess or onEWalletPayFailure.
                    mPresenter.eWalletPay(data.getOrder_sn(),data.getOrders_subtotal_total());
                }else{
                    // data.getPay() goes to PaymentHelper, whose outcome returns to the listener
                    // set in onCreate.
                    PaymentHelper.pay(mActivity,data.getPay());
                }

            }
        });
        // Kept so onPayFailure can open the result screen with this order's number and USD total.
        orderSn = data.getOrder_sn();
        usdPrice = data.getOrders_usd_total();
        // parent is a separate inflated copy of the activity layout, set by the window builders.
        // It is used here and in AddressesViewHolder only as the popup anchor.
        paymentDetailWindow.showAtBottom(parent);
        vLayer.setVisibility(View.VISIBLE);
    }

    @Override
    public void postConfirmDetailFailure(String message) {
        // A message containing 40024 also opens NewTopUpOptionsActivity; the toast with the
        // message shows for every failure.
        if(message.contains("40024")){
            NewConfirmDetailActivity.this.start_activity(NewTopUpOptionsActivity.class);
        }
        Toast.makeText(getApplicationContext(),message,Toast.LENGTH_SHORT).show();
    }

    private String agreeUrl;
    private String agreeTitle;
    @Override
    public void setAgreement(Agreement data) {
        // Stored for the Shipping Policy link in the payment window; both fields are null until
        // this arrives.
        agreeUrl=data.getContent();
        agreeTitle=data.getTitle();

    }

    /**
     * Posting 16357785 reaches onEvent on this activity, which finishes it, and the pay result
     * screen is then opened.
     */
    @Override
    public void onEWalletPaySuccess() {

        EventBus.getDefault().post(16357785);

        PaymentHelper.go2PayResultActivity(this);
    }


    /**
     * Both listed codes finish the activity; any other Integer posted on the bus is ignored.
     */
    @Subscribe
    public void onEvent(Integer code) {

        switch (code) {
            case 983047:
                finish();
                break;
            case 16357785:
                finish();
                break;
        }
    }

    /**
     * Only a toast is shown; nothing here dismisses the payment window.
     */
    @Override
    public void onEWalletPayFailure() {
        Toast.makeText(getApplicationContext(),"Error, Please try again",Toast.LENGTH_SHORT).show();
    }

    PopupWindowHelper paymentDetailWindow;
    PopupWindowHelper productSelectWindow;
    /**
     * Inflates the payment dialog once, wraps it in paymentDetailWindow and looks up every field
     * that postConfirmDetailSuccess fills. It must run before that callback. Dismissing the window
     * hides vLayer again.
     */
    private void initPaymentDetailWindow(){
        View view=layoutInflater.inflate(R.layout.new_payment_detail_dialog,null);
        // Both builders inflate a fresh copy of the activity layout into parent. This assignment
        // runs second and is the one kept, serving only as the popup anchor.
        parent=layoutInflater.inflate(R.layout.new_confirm_detail_activity,null);

        paymentDetailWindow=new PopupWindowHelper(view);
        paymentDetailWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                vLayer.setVisibility(View.GONE);
            }
        });
        ivBack=(ImageView)view.findViewById(R.id.iv_back);
        tvTotal=(TextView)view.findViewById(R.id.tv_total);
        llBzzpay=(LinearLayout)view.findViewById(R.id.ll_bzzpay);
        tvBzzpayTotal=(TextView)view.findViewById(R.id.tv_bzzpay_total);

        llBzzpayInsufficient=(LinearLayout)view.findViewById(R.id.ll_bzzpay_insufficient);
        llPaypal=(LinearLayout)view.findViewById(R.id.ll_paypal);
        tvPaypalHint=(TextView)view.findViewById(R.id.tv_paypal_hint);
        tvPaypalTotal=(TextView)view.findViewById(R.id.tv_paypal_total);
        tvConvenience=(TextView)view.findViewById(R.id.tv_paypal_fee);//surcharge
        tvConfirm=(TextView)view.findViewById(R.id.tv_confirm);
        cbAgreement=(CheckBox)view.findViewById(R.id.cb_agreement);
        tvLink=(TextView)view.findViewById(R.id.tv_link);
        tvSurcharge=(TextView)view.findViewById(R.id.tv_surcharge);
        btnTopUp=(TextView)view.findViewById(R.id.btn_top_up);

        // Only the phrase Shipping Policy is clickable, coloured R.color.yellow_text. A tap opens
        // agreeUrl titled agreeTitle, and isFastDoubleClick drops a quick repeat tap.
        TextHelper.spanTextWrapper(tvLink, "I have read and agree to the Shipping Policy", "Shipping Policy", R.color.yellow_text,
                new TextHelper.SpanClickListener() {
                    @Override
                    public void onClick(View clickedView) {
                        if (AppUtils.isFastDoubleClick()) {
                            return;
                        }
                        ActivityToActivity.toWebView(mActivity, agreeUrl, agreeTitle);
                    }
                });

        // Top-up can be reached from this button as well as from a 40024 confirm failure.
        btnTopUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NewConfirmDetailActivity.this.start_activity(NewTopUpOptionsActivity.class);
            }
        });

        // ivBack goes through dismiss, so the dismiss listener above hides vLayer.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                paymentDetailWindow.dismiss();
            }
        });
    }
    RecyclerView rvAddress;
    ImageView ivAddAddress;
    /**
     * Builds the address picker window around new_address_select, with selectAddressAdpater
     * feeding rvAddress from mData's addresses. AddressesViewHolder opens it, and its dismissal
     * hides vLayer.
     */
    private void initProductSelectWindow(){
        View view=layoutInflater.inflate(R.layout.new_address_select,null);
        parent=layoutInflater.inflate(R.layout.new_confirm_detail_activity,null);

        rvAddress=(RecyclerView)view.findViewById(R.id.rv_address);
        ivAddAddress=(ImageView)view.findViewById(R.id.iv_add_new);
        productSelectWindow=new PopupWindowHelper(view);

        ivAddAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(mActivity,AddAddressActivity.class);
                // onActivityResult reloads details only when the returned request code is 0xF001
                // and the result is RESULT_OK.
                startActivityForResult(intent, AddAddressActivity.REQUEST_CODE);
            }
        });

        selectAddressAdpater=new SelectAddressAdpater();
        rvAddress.setLayoutManager(new CustomLineaLayoutManager(mActivity));
        rvAddress.setAdapter(selectAddressAdpater);

        productSelectWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                vLayer.setVisibility(View.GONE);
            }
        });
    }
    ImageView ivBack;
    TextView tvTotal;
    LinearLayout llBzzpay;
    TextView tvBzzpayTotal;
    LinearLayout llBzzpayInsufficient;
    LinearLayout llPaypal;
    TextView tvPaypalHint;
    TextView tvPaypalTotal;
    TextView tvConvenience;
    TextView tvSurcharge;
    TextView btnTopUp;
    TextView tvConfirm;
    CheckBox cbAgreement;
    TextView tvLink;
    /**
     * Bound from v_layer by the activity's binder. It is made visible whenever a window opens, and
     * both windows' dismiss listeners hide it.
     */
    View vLayer;
    private LayoutInflater layoutInflater;
    View parent;
    /**
     * The summary row shows these two figures. They are set from the server totals, then shifted
     * by shipping choices in MethodAdapter.ViewHolder.
     */
    double total;
    double shipping_total;
    /**
     * Holds three kinds of row chosen by position: 0 is the address, 1 to n the n business orders,
     * and n+1 the summary. getDataViewType returns the position, giving each row its own type.
     */
    class MainAdapter extends BaseListAdapter {

        @Override
        protected int getDataCount() {
            int i=0;
            if(mData.getOrders()!=null){
                // With two orders the count is 4: address at 0, orders at 1 and 2, summary at 3.
                i=mData.getOrders().size()+2;
            }
            L.d(""+i);
            return i;
        }

        @Override
        protected BaseViewHolder onCreateNormalViewHolder(ViewGroup group, int position) {
            // Position 0 is the address row. The next test picks the summary row, where with two
            // orders position 3 equals 2 + 1. Every other position is an order.
            if(position==0){
                View view= LayoutInflater.from(mContext).inflate(R.layout.new_item_delivery_address,group,false);
                return new AddressesViewHolder(view);
            }
            else if(position==(mData.getOrders()==null?0:mData.getOrders().size())+1){
                View view=LayoutInflater.from(mContext).inflate(R.layout.new_item_confirm_detail_comment,group,false);
                return new CommentViewHolder(view);
            }
            else {
                View view=LayoutInflater.from(mContext).inflate(R.layout.new_item_confirm_detail_product,group,false);
                L.d("holder declaration is called");
                // position - 1 turns a list row into an order index, so row 1 shows order 0.
                return new ProductDetailViewHolder(view,position-1);
            }

        }

        @Override
        protected int getDataViewType(int position) {
            return position;
        }
    }

    /**
     * Row 0. Tapping it opens the address picker and shows vLayer, which the picker's dismissal
     * hides.
     */
    class AddressesViewHolder extends BaseViewHolder {


        TextView tvAddress;

        public AddressesViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }

        @Override
        public void onItemClick(View view, int position) {
            productSelectWindow.showAtBottom(parent);
            vLayer.setVisibility(View.VISIBLE);
        }

        @Override
        public boolean onItemLongClick(View view, int position) {
            return false;
        }

        @Override
        public void onBindViewHolder(int position) {
            // Shows the current address as address_1, zone, city and country joined by commas with
            // no spaces.
            tvAddress.setText(String.format("%s,%s,%s,%s",mData.getCurrent_address().getAddress_1(),mData.getCurrent_address().getZone(),
                    mData.getCurrent_address().getCity(),mData.getCurrent_address().getCountry()));
        }
    }

    /**
     * Shows one business order: a header with logo and name and a nested product list. When the
     * order ships, it adds a list of shipping methods, the chosen cost and the order total
     * including it.
     */
    class ProductDetailViewHolder extends BaseViewHolder{

        ImageView ivIcon;
        TextView tvTitle;
        TextView tvSubTotal;
        RecyclerView rvProduct;
        TextView tvPrice;
        RecyclerView rvMethod;


        NewConfirmDetailBean.Orders list;
        int mOrderPosition;
        public ProductDetailViewHolder(View view,int position) {
            super(view);
            ButterKnife.bind(this,view);
            // The constructor keeps the order index, and onBindViewHolder reads the order again
            // from mData with it, so a reply that replaces mData still shows.
            list=mData.getOrders().get(position);
            L.d("this is the list "+list);
            mOrderPosition=position;
        }

        @Override
        public void onItemClick(View view, int position) {

        }

        @Override
        public boolean onItemLongClick(View view, int position) {
            return false;
        }

        @Override
        public void onBindViewHolder(int position) {
            list=mData.getOrders().get(mOrderPosition);
            rvProduct.setLayoutManager(new CustomLineaLayoutManager(mActivity));
            rvMethod.setLayoutManager(new CustomLineaLayoutManager(mActivity));
            rvProduct.setAdapter(new ProductAdapter(list.getProducts()));
            // Only an is_shipping of exactly "1" shows shipping; the cost comes from the first
            // quote of the chosen method.
            if(list.getIs_shipping().equals("1")){
                rvMethod.setVisibility(View.VISIBLE);
                tvPrice.setText("K"+list.getShipping_method().getQuote().get(0).getCost());
                // Cost and sub-total arrive as text and are parsed and added, so cost "5.00" and
                // sub-total "40.5" show Total: K45.50.
                double total=Double.parseDouble(list.getShipping_method().getQuote().get(0).getCost())+Double.parseDouble(list.getSub_total());
                tvSubTotal.setText(String.format("Total: K%.2f",total));
                // A new MethodAdapter is built on each bind with the order's chosen method, so the
                // highlight follows mData after a choice.
                rvMethod.setAdapter(new MethodAdapter(list.getShipping_methods(),mOrderPosition,list.getShipping_method()));
            }else {
                rvMethod.setVisibility(View.GONE);
                tvSubTotal.setText("Total: K"+list.getSub_total());
            }
            ImageUtils.loadImage(ivIcon,list.getLogo_url());
            tvTitle.setText(list.getBusiness_name());
        }

        /**
         * Lists the products of one order from the list passed at construction.
         */
        class ProductAdapter extends BaseListAdapter{

            List<NewConfirmDetailBean.Orders.Products> mProducts;

            ProductAdapter(List<NewConfirmDetailBean.Orders.Products> mProducts) {
                this.mProducts = mProducts;
            }

            @Override
            protected int getDataCount() {
                return mProducts.size();
            }

            @Override
            protected BaseViewHolder onCreateNormalViewHolder(ViewGroup group, int position) {
                View view=LayoutInflater.from(mContext).inflate(R.layout.new_item_confirm_detail_product_info,group,false);
                // The holder keeps the product picked here, and onBindViewHolder shows that
                // product rather than one read by the bind position.
                return new ViewHolder(view,mProducts.get(position));
            }

            @Override
            protected int getDataViewType(int position) {
                return position;
            }

            class ViewHolder extends BaseViewHolder{
                TextView tvTitle;
                ImageView ivImage;
                TextView tvPrice;
                TextView tvColor;
                TextView tvCount;
                TextView tvTotal;

                NewConfirmDetailBean.Orders.Products mProduct;

                public ViewHolder(View view,NewConfirmDetailBean.Orders.Products mProduct) {
                    super(view);
                    ButterKnife.bind(this,view);
                    this.mProduct = mProduct;



                }

                @Override
                public void onItemClick(View view, int position) {

                }

                @Override
                public boolean onItemLongClick(View view, int position) {
                    return false;
                }

                @Override
                public void onBindViewHolder(int position) {
                    tvTitle.setText(mProduct.getName());
                    ImageUtils.loadImage(ivImage,mProduct.getImage());
                    tvPrice.setText(mProduct.getPrice());
                    tvCount.setText("x "+mProduct.getQuantity());
                    // Only the first option's value is shown; a product with no options gets an
                    // empty text.
                    tvColor.setText(mProduct.getOption().size()==0?"":mProduct.getOption().get(0).getValue());
                    tvTotal.setText("Sub-total: "+mProduct.getTotal());
                }
            }
        }


        /**
         * Lists one order's shipping methods and marks the one whose title equals the current
         * method's title.
         */
        class MethodAdapter extends BaseListAdapter{

            List<NewConfirmDetailBean.Orders.Shipping_methods> mShip;
            int mOrderPosition;
            String current;
            NewConfirmDetailBean.Orders.Shipping_method currentMethod;
            MethodAdapter(List<NewConfirmDetailBean.Orders.Shipping_methods> mShip,int position,NewConfirmDetailBean.Orders.Shipping_method currentMethod) {
                this.mShip = mShip;
                this.mOrderPosition=position;
                // Selection is matched by title alone, taken from the order's chosen method.
                current=currentMethod.getTitle();
                this.currentMethod=currentMethod;
            }

            @Override
            protected int getDataCount() {
                return mShip.size();
            }

            @Override
            protected BaseViewHolder onCreateNormalViewHolder(ViewGroup group, int position) {
                View view=LayoutInflater.from(mContext).inflate(R.layout.new_item_confirm_detail_delivery_method,group,false);
                if(mShip.get(position).getTitle().equals(current)){
                    return new ViewHolder(view,mShip.get(position),true,mOrderPosition,currentMethod);
                }
                else {
                    return new ViewHolder(view,mShip.get(position),false,mOrderPosition,currentMethod);
                }

            }

            @Override
            protected int getDataViewType(int position) {
                return position;
            }

            /**
             * One shipping method row. It keeps the order index and that order's chosen method so
             * a tap can swap costs in the screen totals.
             */
            class ViewHolder extends BaseViewHolder{
                TextView tvTitle;
                ImageView ivLogo;

                double shipping;
                NewConfirmDetailBean.Orders.Shipping_methods bean;
                int mOrderPosition;
                boolean isSelect;
                NewConfirmDetailBean.Orders.Shipping_method currentMethod;

                public ViewHolder(View view,NewConfirmDetailBean.Orders.Shipping_methods bean,boolean isSelect,int mOrderPosition,
                                  NewConfirmDetailBean.Orders.Shipping_method currentMethod) {
                    super(view);
                    ButterKnife.bind(this,view);
                    this.bean=bean;
                    this.mOrderPosition=mOrderPosition;
                    this.isSelect=isSelect;
                    this.currentMethod=currentMethod;
                }

                @Override
                public void onItemClick(View view, int position) {
                    // swap the old shipping cost for the newly selected one
                    total=total-Double.parseDouble(currentMethod.getQuote().get(0).getCost());
                    // Example: total 120.00 and shipping 20.00, with an old cost of 20.00 and a
                    // new one of 35.00, end as total 135.00 and shipping 35.00.
                    shipping_total=shipping_total-Double.parseDouble(currentMethod.getQuote().get(0).getCost());
                    Gson gson=new Gson();
                    // A Gson round trip turns the list entry into a Shipping_method, copying
                    // fields the two classes share by name. The copy becomes the order's
                    // shipping_method.
                    NewConfirmDetailBean.Orders.Shipping_method query=gson.fromJson(gson.toJson(bean),NewConfirmDetailBean.Orders.Shipping_method.class);
                    mData.getOrders().get(mOrderPosition).setShipping_method(query);
                    total=total+Double.parseDouble(bean.getQuote().get(0).getCost());
                    shipping_total=shipping_total+Double.parseDouble(bean.getQuote().get(0).getCost());
                    // The redraw rebuilds the order block with the new method marked, and the
                    // summary row with the new figures.
                    mainAdapter.notifyDataSetChanged();

                }

                @Override
                public boolean onItemLongClick(View view, int position) {
                    return false;
                }

                @Override
                public void onBindViewHolder(int position) {
                    // Shows the title of the method's first quote, not the method title used for
                    // matching the selection.
                    tvTitle.setText(bean.getQuote().get(0).getTitle());
                    if(isSelect){
                        itemView.setBackgroundResource(R.drawable.shape_yellow_border_corner);
                        tvTitle.setTextColor(App.getResColor(R.color.bw_yellow));
                    }
                    else {
                        itemView.setBackgroundResource(R.drawable.shape_white_border_corner);
                        tvTitle.setTextColor(App.getResColor(R.color.bw_black));
                    }
                }
            }
        }
    }

    /**
     * The last row shows the total, shipping, coupon, reward and sub-total lines, takes the order
     * comment and sends the confirm request.
     */
    class CommentViewHolder extends BaseViewHolder{
        EditText etPayComment;
        TextView tvTotal;
        TextView tvCp;
        TextView tvCoupon;
        TextView tvShipping;
        TextView tvConfirm;
        TextView tvSubTotal;

        public CommentViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }

        @Override
        public void onItemClick(View view, int position) {

        }

        @Override
        public boolean onItemLongClick(View view, int position) {
            return false;
        }

        @Override
        public void onBindViewHolder(int position) {
            // total can differ from the server's figure after shipping choices, since method rows
            // adjust it locally.
            tvTotal.setText(String.format("Total: K%.2f",total));
            // The mao_coupon and reward lines appear only when those codes are present; sub_total
            // only replaces its text.
            for(NewConfirmDetailBean.Total total:mData.getTotal()){
                if(total.getCode().equals("mao_coupon")){
                    tvCoupon.setText(total.getTitle()+": "+total.getText());
                    tvCoupon.setVisibility(View.VISIBLE);
                }
                else if(total.getCode().equals("reward")){
                    tvCp.setText(total.getTitle()+": "+total.getText());
                    tvCp.setVisibility(View.VISIBLE);
                }else if(total.getCode().equals("sub_total")){
                    tvSubTotal.setText(String.format("Sub-Total: "+total.getText()));
                }

            }

            // Shipping shows only for a non-zero sum: 35.0 shows Shipping: K35.00, and 0 hides the
            // line.
            if(shipping_total!=0.00){
                tvShipping.setText(String.format("Shipping: K%.2f",shipping_total));
                tvShipping.setVisibility(View.VISIBLE);
            }
            else {
                tvShipping.setVisibility(View.GONE);
            }

            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Gson gson=new Gson();
                    // mData is copied into a NewConfirmDetailPaymentBean through Gson, so the post
                    // carries each order's current shipping_method plus the fields set next. The
                    // reply arrives in postConfirmDetailSuccess or postConfirmDetailFailure.
                    NewConfirmDetailPaymentBean data=gson.fromJson(gson.toJson(mData),NewConfirmDetailPaymentBean.class);
                    data.setCoupon_id(coupon_id);
                    data.setUsabl_coupon(usabl_coupon);
                    data.setComment(etPayComment.getText().toString());
                    data.setType(isGroupBuy);
                    mPresenter.postConfirm(data);
                }
            });
        }
    }


    /**
     * Feeds the address picker from mData's addresses; getConfirmDetailSuccess redraws it.
     */
    class SelectAddressAdpater extends BaseListAdapter{

        @Override
        protected int getDataCount() {
            return mData.getAddresses().size();
        }

        @Override
        protected BaseViewHolder onCreateNormalViewHolder(ViewGroup group, int position) {
            View view=LayoutInflater.from(mContext).inflate(R.layout.new_item_address,group,false);
            return new SelectAddressesViewHolder(view,mData.getAddresses().get(position));
        }

        @Override
        protected int getDataViewType(int position) {
            return position;
        }

        class SelectAddressesViewHolder extends BaseViewHolder{

            TextView tv_title;
            ImageView ivCurrent;
            TextView tvAlpha;
            ImageView ivPen;
            View vLine;

            NewConfirmDetailBean.Addresses mAddress;

            public SelectAddressesViewHolder(View view,NewConfirmDetailBean.Addresses mAddress) {
                super(view);
                ButterKnife.bind(this,view);
                this.mAddress=mAddress;
            }

            @Override
            public void onItemClick(View view, int position) {
                // Picking an address requests details again with its id; the reply replaces mData
                // and redraws both lists, moving the current mark.
                mPresenter.getDetail(mAddress.getAddress_id(),usabl_coupon,coupon_id,isGroupBuy);
            }

            @Override
            public boolean onItemLongClick(View view, int position) {
                return false;
            }

            @Override
            public void onBindViewHolder(final int position) {
                // Re-read so that an address edited from here shows after the reload.
                mAddress=mData.getAddresses().get(position);
                tv_title.setText(String.format("%s,%s,%s,%s",mAddress.getAddress_1(),mAddress.getZone(),
                        mAddress.getCity(),mAddress.getCountry()));
                // The address whose id equals mData's address_id gets the tick, a yellow
                // background and white pen, line and text. Other addresses show their initial on
                // white.
                if(mAddress.getAddress_id().equals(mData.getAddress_id())){
                    ivCurrent.setVisibility(View.VISIBLE);
                    tvAlpha.setVisibility(View.GONE);
                    itemView.setBackgroundResource(R.drawable.shape_yellow_corner_10);
                    ivPen.setImageResource(R.drawable.pen_white);
                    vLine.setBackgroundColor(getResources().getColor(R.color.bw_white));
                    tv_title.setTextColor(getResources().getColor(R.color.bw_white));
                }
                else {
                    // The initial comes from address_1, or zone when address_1 is null, or city
                    // when both are. A null address_1 with zone Central gives C.
                    String name=mAddress.getAddress_1()==null?mAddress.getZone()==null?mAddress.getCity():mAddress.getZone()
                            :mAddress.getAddress_1();
                    tvAlpha.setText(Character.toString(name.charAt(0)));
                    tvAlpha.setVisibility(View.VISIBLE);
                    ivCurrent.setVisibility(View.GONE);

                    itemView.setBackgroundResource(R.drawable.shape_white_corner_10);
                    ivPen.setImageResource(R.drawable.pen);
                    vLine.setBackgroundColor(getResources().getColor(R.color.bw_black));
                    tv_title.setTextColor(getResources().getColor(R.color.bw_black));
                }

                ivPen.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NewConfirmDetailBean.Addresses addresses=mData.getAddresses().get(position);
                        // The pen opens AddAddressActivity to edit the address at this position.
                        AddAddressActivity.openActivity((NewConfirmDetailActivity)mContext,mData.getAddresses().get(position));
                    }
                });

            }
        }
    }


    /**
     * Only RESULT_OK for request code 0xF001 reloads, again with address id "0". Every result also
     * goes to PaymentHelper, which reports a payment's outcome to the listener.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        PaymentHelper.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK) {
            if (requestCode == 0xF001) {
                mPresenter.getDetail("0", usabl_coupon, coupon_id, isGroupBuy);
            }
        }
        L.d("receive result called");
    }

    /**
     * Finishes first, then posts the close code, so onEvent calls finish again on this activity.
     * It then opens the pay result screen.
     */
    @Override
    public void onPaySuccess(String payResult, String platform) {
        finish();
        EventBus.getDefault().post(16357785);
        PaymentHelper.go2PayResultActivity(this);
    }

    /**
     * Passes the order number and USD total kept in postConfirmDetailSuccess, so the result screen
     * receives the order this payment was for.
     */
    @Override
    public void onPayFailure() {
        PaymentHelper.go2PayResultActivity(this,orderSn,usdPrice);
    }

    /**
     * A cancelled payment does nothing here.
     */
    @Override
    public void onPayCancel() {

    }


}
