package com.jm.bzzmart.ui.payment.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jm.bzzmart.MainActivity;
import com.jm.bzzmart.R;
import com.jm.bzzmart.base.BaseActivity;
import com.jm.bzzmart.data.UserManager;
import com.jm.bzzmart.data.entity.Agreement;
import com.jm.bzzmart.data.entity.Cart;
import com.jm.bzzmart.data.entity.PayMethodBean;
import com.jm.bzzmart.ui.payment.presenter.PaymentMethodPresenter;
import com.jm.bzzmart.utils.ActivityToActivity;
import com.jm.bzzmart.utils.AppUtils;
import com.jm.bzzmart.utils.TextHelper;
import com.jm.bzzmart.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Payment method screen. It offers PayPal and e-wallet, shows the amount still to pay and forwards
 * the choice to PaymentMethodConfirmActivity inside the same extras bundle it was started with.
 */
public class PaymentMethodActivity extends BaseActivity implements PaymentMethodView {

    public static final String EXTRA_PAYMENT_METHOD = "payment_method";
    public static final String EXTRA_E_WALLET_SPEND = "e_wallet_spend";
    public static final String EXTRA_PAYMENT_COMMENT = "payment_comment";
    public static final String EXTRA_IS_E_WALLET = "is_e_wallet";
    @Inject
    PaymentMethodPresenter mPresenter;
    CheckBox cbPayPal;
    TextView tvAvailableMoney;
    TextView tvFreeShipping3;
    TextView tvLink;
    TextView tvPayPayTitle;
    EditText etPayComment;
    CheckBox cbAgreement;
    RelativeLayout rlPayPal;
    RelativeLayout rlEWallet;
    View divider;
    TextView total;
    EditText eWalletET;
    CheckBox cbEWallet;

    private String payPalCode;
    private String eWalletCode;
    private String paymentMethod;
    private String productType;
    private float ewalletBalance;
    // Set once the balance reply (or its failure) has come. A wallet-only reply that came before
    // it waits in walletOnlyPayMethod, and is run again then.
    private boolean balanceKnown;
    private PayMethodBean walletOnlyPayMethod;
    private String agreeUrl;
    private String agreeTitle;

    private ArrayList<Cart.ProductsBean> products;
    private float totalBalance;
    private float useBalance;


    /*  //////// Ewallet implementation

        1. Get the balance from EW from API using getEWalletTotal() in presenter
        2. Check if activity has gotton the amount successfully using getUserDataSuccess()
        3. If successful, view will be showed via tv_available_money
        4. User input tells us how much they want to pay for ewallet
        5. Ewallet input is watched by onEwalletAmountChanged()
        6. depending on the amount they input, tv_total will be recalculated in onEwalletAmountChanged()
        7. checkPaypalVisibility() will be used to hide/show the paypal option depending on the tv_total value
        8. when the user press next, they will get the payment selection through onViewClicked() and pass it to
           PaymentMethodConfirmActivity
     */

    @Override
    public void onCreate() {
        // Starts at 0 so that with nothing typed, none of the total is taken from the wallet.
        useBalance = 0;
        setUpTitleBar("Payment Method");
        // Registered so that onEvent can close this screen. onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // Injection must come before any use of mPresenter, and attachView before the presenter
        // requests, so their results reach this view.
        getActivityComponent().inject(this);
        mPresenter.attachView(this);
        // get shipping policy
        mPresenter.getShippingPolicy();
        Intent intent = getIntent();
        //get the data for ewallet
        mPresenter.getEWalletTotal(UserManager.getMEMBERNO());
        // get what payment methods are available
        mPresenter.getPaymentMethod(intent.getStringExtra("buy_type"), intent.getExtras().getString("billing_address_id"), intent.getStringExtra("local_shipping_method"), intent.getStringArrayListExtra("local_service_shipping_method"));
        TextHelper.spanTextWrapper(tvLink, "I have read and agree to the Shipping Policy", "Shipping Policy", R.color.yellow_text, new TextHelper.SpanClickListener() {
            @Override
            public void onClick(View widget) {
                if (AppUtils.isFastDoubleClick()) return;
                // agreeUrl and agreeTitle stay null until setAgreement has run.
                ActivityToActivity.toWebView(PaymentMethodActivity.this.mActivity, agreeUrl, agreeTitle);
            }
        });


        mPresenter.attachView(this);
        products = intent.getExtras().getParcelableArrayList("select_carts");
        Float localServiceShippingCost = intent.getExtras().getFloat("local_service_shipping_cost");
        Float sumTotal = intent.getExtras().getFloat("sum_total");
        Float localShippingCost =  intent.getExtras().getFloat("local_shipping_cost");
        // A missing float extra reads as 0. Example: 1.5 + 10.25 + 2.0 gives (150 + 1025 + 200) /
        // 100 = 13.75.
        totalBalance =(((localServiceShippingCost*100) + (sumTotal*100)+ (localShippingCost*100)))/100;
        Log.d("here here ", localServiceShippingCost.toString());


        // Set Total Payment Method Page
        total.setText(String.format("%.2f", totalBalance));
        // Gives the keyboard a done action on the wallet amount field.
        eWalletET.setImeOptions(EditorInfo.IME_ACTION_DONE);

        // Hide Keyboard on click outside ewallet  box & pay comment box
        eWalletET.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    AppUtils.hideKeyboard(v);
                }
            }
        });

        etPayComment.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    AppUtils.hideKeyboard(v);
                }
            }
        });

        // The "" default means the equals call below never sees null.
        productType = intent.getExtras().getString("product_type", "");

        // For a group buy limited to method "1", only the wallet checkbox is shown, already
        // checked. onViewClicked then sends the whole total as the wallet spend.
        if (productType.equals("group_buy")) {
            /*
             * 1: Just ewallet
             * 2: Just paypal
             * 1,2: Both
             * */
            paymentMethod = intent.getExtras().getString(EXTRA_PAYMENT_METHOD, "");
            switch (paymentMethod) {
                case "1":
                    rlPayPal.setVisibility(View.GONE);
                    eWalletET.setVisibility(View.GONE);
                    cbEWallet.setVisibility(View.VISIBLE);
                    cbEWallet.setChecked(true);
                    break;
            }
        }
    }

    @Override
    public int bindLayoutId() {
        return R.layout.activity_payment_method;
    }

    /**
     * Closes this screen when either of these two event codes is posted.
     */
    @Subscribe
    public void onEvent(Integer integer) {
        if (integer == 983047 ||
            integer == 16357785) {
            finishActivity();
        }
    }

    @Override
    protected void onDestroy() {
        // Undoes the EventBus registration and the attachView from onCreate before the activity is
        // torn down.
        EventBus.getDefault().unregister(this);
        mPresenter.detachView();
        super.onDestroy();
    }
    ///////////////////Ewallet functions///////////////////////////////////////////////////////////////

    //onclick the textbox is clicked if the back button is pressed on the keyboard and the keyboard
    //shows. When this happens there wont be a cursor on the et.
    public void onEwalletAmountClick() {
        Log.i("textclick", "it is clicked");
        // Makes the field focusable again, so a tap after the keyboard was dismissed gives back a
        // cursor.
        eWalletET.setFocusable(true);
    }

    //onchange it fires each time something is entered
    //checks if the user input is valid and adjusts the current tv_total if the ewallet amount has been succesfully chosen
    public void onEwalletAmountChanged(CharSequence s) {
        // Reset so that input that fails to parse counts as no wallet spend.
        useBalance = 0;
        try {
            useBalance = Float.parseFloat(eWalletET.getText().toString());
        } catch (NumberFormatException e) {
            //if there is nothing in the et and the user moves cursors to another item the program crashes so num format excep must be caught
            eWalletET.setSelection(eWalletET.getText().length());
            // Empty or unparsable input, such as a lone ".", shows the full total and brings
            // PayPal back.
            total.setText(String.format("%.2f", totalBalance));
            checkPaypalVisibility(0F);
            return;
        }
        //cant have 00 in the et
        if (eWalletET.getText().toString().equals("00")) {
            // This setText runs the method again with "0".
            eWalletET.setText("0");
            eWalletET.setSelection(eWalletET.getText().length());
            checkPaypalVisibility(useBalance);
        } else {
            //if the amount exceeds the ewallet balance or the total amount the maximum amount of the ewallet/total amount will be used
            if (useBalance > ewalletBalance || useBalance > totalBalance) {
                useBalance = Math.min(ewalletBalance, totalBalance);
                eWalletET.setText( String.format(Locale.US, "%.2f", useBalance));

            }
            // setText moves the cursor to the start, so it is put back at the end.
            eWalletET.setSelection(eWalletET.getText().length());
            total.setText(String.format("%.2f", totalBalance - useBalance));
            checkPaypalVisibility(useBalance);
        }
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////
    //hides paypal if total amount =0
    public void checkPaypalVisibility(Float receivedTotal) {
        // PayPal is hidden only when the wallet amount equals the whole total, leaving nothing for
        // PayPal to pay.
        if (!String.format(Locale.US, "%.2f", receivedTotal).equals(String.format(Locale.US, "%.2f", totalBalance))) rlPayPal.setVisibility(View.VISIBLE);
        else rlPayPal.setVisibility(View.GONE);
    }

    /**
     * Keeps the PayPal checkbox in step with the row: shown means selected, hidden means
     * unselected.
     */
    public void setPayPalVisible(boolean visible) {
        if (visible) {
            rlPayPal.setVisibility(View.VISIBLE);
            cbPayPal.setChecked(true);
        } else {
            rlPayPal.setVisibility(View.GONE);
            cbPayPal.setChecked(false);
        }
    }

    /**
     * Called by the view binder for the continue button, the PayPal row and the wallet row.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_continue:
                if (AppUtils.isFastDoubleClick()) return;
                if ("group_buy".equals(productType))
                    if (paymentMethod.equals("1")) {
                    } else {
                    }
                // With neither option visible, it asks for the payment methods again and stays on
                // this screen.
                if (rlPayPal.getVisibility() == View.GONE && rlEWallet.getVisibility() == View.GONE) {
                    Intent intent = getIntent();
                    mPresenter.getPaymentMethod(intent.getStringExtra("buy_type"), intent.getExtras().getString("billing_address_id"), intent.getStringExtra("local_shipping_method"),
                        intent.getStringArrayListExtra("local_service_shipping_method"));
                    return;
                }
                if (!cbAgreement.isChecked()) {
                    ToastUtil.toast("Please check the agreement");
                    return;
                }

                // A checked PayPal box on a visible row wins; otherwise the wallet code is sent.
                String paymentCode = cbPayPal.isChecked() && rlPayPal.getVisibility() == View.VISIBLE ? payPalCode : eWalletCode;
                // The incoming extras are extended rather than replaced, so the carts and totals
                // go on to the confirm screen too.
                Bundle bundle = getIntent().getExtras();
                bundle.putString(EXTRA_PAYMENT_METHOD, paymentCode);
                bundle.putBoolean(EXTRA_IS_E_WALLET, cbEWallet.isChecked());
                bundle.putString(EXTRA_PAYMENT_COMMENT, etPayComment.getText().toString());
                //total amount used from the ewallet
                if(cbEWallet.isChecked()){
                    bundle.putString(EXTRA_E_WALLET_SPEND, String.format(Locale.US, "%.2f", totalBalance));
                } else {
                    bundle.putString(EXTRA_E_WALLET_SPEND, String.format(Locale.US, "%.2f", useBalance));
                }

                start_activity(PaymentMethodConfirmActivity.class, bundle);
                break;
            case R.id.rl_pay_pal:
                if (!cbPayPal.isChecked())
                    cbPayPal.setChecked(true);
                break;
            case R.id.rl_e_wallet:
                // A tap on the wallet row focuses the amount field and forces the keyboard open.
                eWalletET.requestFocus();
                eWalletET.setFocusableInTouchMode(true);
                // Show the soft input keyboard
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(eWalletET, InputMethodManager.SHOW_FORCED);
                break;
        }
    }

    @Override
    public void showDialog(Object... args) {
        dialog_loading("");
    }

    @Override
    public void dismissDialog() {
        hideDialog();
    }

    @Override
    public void setPaymentMethodData(PayMethodBean payMethodBean) {
        Bundle bundle = getIntent().getExtras();
        // Reads "buy_type" and overwrites the "product_type" value that onCreate set.
        productType = bundle.getString("buy_type", "");
        if ("group_buy".equals(productType)) {
            PayMethodBean.MethodDataBean.PaypalGroupBuyBean paypalGroupBuy = payMethodBean.getMethod_data().getPaypal_group_buy();
            // The PayPal row follows whether the server returned a group-buy PayPal entry. Without
            // one, the code is "".
            rlPayPal.setVisibility(paypalGroupBuy == null ? View.GONE : View.VISIBLE);
            if (paypalGroupBuy != null) paypalGroupBuy.getTitle();
            payPalCode = paypalGroupBuy == null ? "" : paypalGroupBuy.getCode();
            /*
             * 1: Just ewallet
             * 2: Just paypal
             * 1,2: Both
             * */
            paymentMethod = getIntent().getExtras().getString(EXTRA_PAYMENT_METHOD, "");
            switch (paymentMethod) {
                case "1":
                    // The balance check waits for the balance. The dialog cannot be cancelled;
                    // its only button goes home and posts 983056.
                    if (!balanceKnown) walletOnlyPayMethod = payMethodBean;
                    else if(ewalletBalance < totalBalance){
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this)
                        .setCancelable(false)
                        .setTitle("Error")
                        .setMessage("Sorry, you e-wallet is not enough to make the payment.")
                        .setPositiveButton("Back to Home Page", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                                start_activity(MainActivity.class);
                                EventBus.getDefault().post(983056);
                            }
                        });
                        alertDialog.show();
                    }
                    rlEWallet.setVisibility(View.VISIBLE);
                    rlPayPal.setVisibility(View.GONE);
                    eWalletET.setVisibility(View.GONE);
                    cbEWallet.setVisibility(View.VISIBLE);
                    cbEWallet.setChecked(true);
                    break;
                case "2":
                    rlPayPal.setVisibility(View.VISIBLE);
                    rlEWallet.setVisibility(View.GONE);
                    break;
            }
        } else {
            PayMethodBean.MethodDataBean.PpStandardBean ppStandard = payMethodBean.getMethod_data().getPp_standard();
            rlPayPal.setVisibility(ppStandard == null ? View.GONE : View.VISIBLE);
            if (ppStandard != null) ppStandard.getTitle();
            payPalCode = ppStandard == null ? "" : ppStandard.getCode();
        }
        // A wallet entry from the server shows the row, and its title replaces the available
        // amount text.
        PayMethodBean.MethodDataBean.PpStandardBean ewallet = payMethodBean.getMethod_data().getEwallet();
        if (ewallet != null) {
            rlEWallet.setVisibility(View.VISIBLE);
            tvAvailableMoney.setText(ewallet.getTitle());
            eWalletCode = ewallet.getCode();
        }
        // The divider appears only when both rows are visible; this method never hides it again.
        if (rlPayPal.getVisibility() == View.VISIBLE && rlEWallet.getVisibility() == View.VISIBLE) {
            divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setAgreement(Agreement agreement) {
        agreeUrl = agreement.getContent();
        agreeTitle = agreement.getTitle();
    }

    //results of ewallet

    @Override
    public void getUserDataSuccess(String ewalletTotal) {
        rlEWallet.setVisibility(View.VISIBLE);
        // Text that is not a number throws NumberFormatException here.
        ewalletBalance = Float.parseFloat(ewalletTotal);
        // A negative balance counts as 0, and a zero balance hides the wallet row. The text still
        // shows the raw server value.
        if (ewalletBalance < 0) ewalletBalance = 0;
        if (ewalletBalance == 0) rlEWallet.setVisibility(View.GONE);
        tvAvailableMoney.setText(ewalletTotal);
        balanceKnown = true;
        if (walletOnlyPayMethod != null) setPaymentMethodData(walletOnlyPayMethod);
    }

    @Override
    public void getUserDataFailure(String msg) {
        balanceKnown = true;
        if (walletOnlyPayMethod != null) setPaymentMethodData(walletOnlyPayMethod);
    }
}
