/*
 * Shows a pending confirmation screen filled from intent extras and sends the confirmation through
 * FirebaseResponsePresenter when the user confirms. It then swaps to a result panel whose title,
 * icon and message show the outcome. Both presenter callbacks record the outcome in result, which
 * later decides where the cancel button leads.
 */
package com.jm.bzzmart.ui.firebase.view;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jm.bzzmart.MainActivity;
import com.jm.bzzmart.R;
import com.jm.bzzmart.base.BaseActivity;
import com.jm.bzzmart.data.entity.FirebaseResponseBean;
import com.jm.bzzmart.ui.firebase.presenter.FirebaseResponsePresenter;

import javax.inject.Inject;

public class FirebaseResponseActivity extends BaseActivity implements FirebaseResponseView {
    /**
     * These view fields are package-private so the ViewBinder in this package can assign them.
     */
    TextView tvTitle;
    Toolbar toolBar;
    View vDefaultLine;
    LinearLayout titleLayout;
    ImageView shoppingCartIv;
    TextView bzzcouponId;
    TextView balanceTv;
    TextView bzzcouponNameTv;
    TextView companyNameTv;
    Button cancelBtn;
    Button confirmBtn;
    LinearLayout confirmLl;
    RelativeLayout pendingRl;
    RelativeLayout successRl;
    ImageView successIv;
    TextView successBalanceTv;
    Button successConfirmBtn;
    LinearLayout successConfirmLl;
    TextView successTv;

    @Inject
    FirebaseResponsePresenter firebaseResponsePresenter;

    String paymentType;
    /**
     * Outcome of the last confirmation: 1 after success, 0 after failure, and 0 before any reply
     * because int fields start at zero.
     */
    int result;

    @Override
    public int bindLayoutId() {
        return R.layout.firebase_response;
    }

    @Override
    public void onCreate() {
        // Injection must come first; until it runs, the presenter field is null and attachView
        // would fail.
        getActivityComponent().inject(this);
        firebaseResponsePresenter.attachView(this);
        setUpTitleBar("Confirm");
        pendingRl.setVisibility(View.VISIBLE);
        successRl.setVisibility(View.GONE);
        Intent intent = getIntent();
        paymentType = intent.getStringExtra("type");
        // The "value" extra fills both the pending balance and the result-panel balance.
        balanceTv.setText(intent.getStringExtra("value"));
        bzzcouponNameTv.setText(intent.getStringExtra("product_name"));
        companyNameTv.setText(intent.getStringExtra("business_name"));
        bzzcouponId.setText(intent.getStringExtra("coupon_card_id"));
        successBalanceTv.setText(intent.getStringExtra("value"));
    }

    @Override
    protected void onDestroy() {
        firebaseResponsePresenter.detachView();
        super.onDestroy();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_btn:
                // Cancel leads to MainActivity only after a successful reply. When the result
                // panel shows a failure, result is 0 and the screen just finishes.
                if (successRl.getVisibility() == View.VISIBLE && result == 1) {
                    finishActivity();
                    start_activity(MainActivity.class);
                    return;
                }

                finish();
                break;
            case R.id.confirm_btn:

                // Re-reads eight extras, including memberno, reference and customer_id, which are
                // never shown on screen, in the order confirmUse expects.
                firebaseResponsePresenter.confirmUse(getIntent().getStringExtra("type"), getIntent().getStringExtra("coupon_card_id"),
                        getIntent().getStringExtra("memberno"), getIntent().getStringExtra("business_name"), getIntent().getStringExtra("reference"),
                        getIntent().getStringExtra("customer_id"), getIntent().getStringExtra("product_name"), getIntent().getStringExtra("value"));
                break;
            case R.id.success_confirm_btn:
                finishActivity();
                start_activity(MainActivity.class);
                break;
        }
    }

    @Override
    public void showDialog(Object... params) {

    }

    @Override
    public void dismissDialog() {

    }

    @Override
    public void success(FirebaseResponseBean bean) {
        pendingRl.setVisibility(View.GONE);
        successRl.setVisibility(View.VISIBLE);
        setUpTitleBar("Success");
        // With a bean type of "coupon" this reads "Thanks, your coupon have been used".
        successTv.setText("Thanks, your " + bean.getType() + " have been used");
        result = 1;
    }

    @Override
    public void unsuccessful(String e) {
        successIv.setImageResource(R.drawable.check_red);
        pendingRl.setVisibility(View.GONE);
        successRl.setVisibility(View.VISIBLE);
        setUpTitleBar("Fail");
        // An error string "Timeout" becomes "Timeout please try again later".
        successTv.setText(e + " please try again later");
        result = 0;
    }
}
