/*
 * Shows the progress of one after-sales return. openActivity puts an AfterSalesServiceBean into
 * the Intent. onCreate reads it back, injects and attaches the presenter, then fills the product
 * image, price, name and quantity from the bean alone. getReturnId exposes the bean's return id
 * through the view interface. refreshView fills the remaining fields from an
 * AfterSalesServiceStatus and picks the status icon and text color from its return status id.
 */
package com.jm.bzzmart.ui.myaccount.view;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.jm.bzzmart.App;
import com.jm.bzzmart.R;
import com.jm.bzzmart.base.BaseActivity;
import com.jm.bzzmart.data.entity.AfterSalesServiceBean;
import com.jm.bzzmart.data.entity.AfterSalesServiceStatus;
import com.jm.bzzmart.ui.myaccount.presenter.AfterSalesServiceStatusPresenter;
import com.jm.bzzmart.utils.ImageUtils;

import javax.inject.Inject;

public class AfterSalesServiceStatusActivity extends BaseActivity implements AfterSalesServiceStatusView{

    TextView tvTrackingNo;

    TextView tvApplyDate;

    TextView tvServiceRequired;

    TextView tvRefundTo;

    TextView tvContact;

    TextView tvContactNumber;

    TextView tvRefundQuires;

    TextView tvStatus;

    ImageView ivPic;

    TextView tvProductName;

    TextView tvPrice;

    TextView tvQuantity;

    TextView tvStatusDesc;

    ImageView ivStatus;

    /**
     * Set by the members injector when inject runs, so it is null until then and cannot be
     * private.
     */
    @Inject
    AfterSalesServiceStatusPresenter mPresenter;

    private static final String EXTRA_TYPE_RETURN_BEAN = "return_bean";

    /**
     * Compared with the return status id in refreshView: "3" selects the green icon and color, "4"
     * the red ones, and any other value falls to the default.
     */
    private static final String COMPLETE = "3";
    private static final String REJECT = "4";

    private AfterSalesServiceBean bean;

    @Override
    public int bindLayoutId(){
        return R.layout.activity_after_sales_service_status;
    }

    @Override
    public void onCreate() {
        setUpTitleBar("After-sales Service");
        // The extra must be present, because a null bean makes the loadImage call below throw.
        bean = (AfterSalesServiceBean) getIntent().getSerializableExtra(EXTRA_TYPE_RETURN_BEAN);
        // Injection must come before attachView, since mPresenter stays null until it runs.
        getActivityComponent().inject(this);
        mPresenter.attachView(this);
        ImageUtils.loadImage(ivPic, bean.getImage());
        tvPrice.setText(App.getResString(R.string._bv, bean.getPrice(), bean.getBv()));
        tvProductName.setText(bean.getProduct());
        tvQuantity.setText(App.getResString(R.string.x_count, bean.getQuantity()));
    }

    @Override
    protected void onDestroy() {
        // Detaches the presenter before the base class tears the activity down.
        mPresenter.detachView();
        super.onDestroy();
    }

    /**
     * The bean is sent as a Serializable extra under the same key that onCreate reads back.
     */
    public static void openActivity(Context context, AfterSalesServiceBean bean){
        Intent intent = new Intent(context, AfterSalesServiceStatusActivity.class);
        intent.putExtra(EXTRA_TYPE_RETURN_BEAN, bean);
        context.startActivity(intent);
    }

    @Override
    public String getReturnId() {
        return bean.getReturn_id();
    }

    @Override
    public void refreshView(AfterSalesServiceStatus mData) {
        tvStatus.setText(mData.getStatus());
        tvStatusDesc.setText(mData.getStatus_desc());
        tvTrackingNo.setText(mData.getOrder_sn());
        tvApplyDate.setText(mData.getDate_added());
        tvContact.setText(mData.getFirstname());
        tvContactNumber.setText(mData.getTelephone());
        tvRefundQuires.setText(mData.getReason());
        tvRefundTo.setText(mData.getRefund_to());
        tvServiceRequired.setText(mData.getService());
        // A String switch calls hashCode on the id, so a null return status id throws
        // NullPointerException here.
        switch (mData.getReturn_status_id()){
            case COMPLETE:
                ivStatus.setImageResource(R.drawable.check_green);
                tvStatus.setTextColor(App.getResColor(R.color.status_green));
                break;
            case REJECT:
                ivStatus.setImageResource(R.drawable.check_red);
                tvStatus.setTextColor(App.getResColor(R.color.status_red));
                break;
            default:
                ivStatus.setImageResource(R.drawable.check_enable);
                tvStatus.setTextColor(App.getResColor(R.color.yellow_text));
                break;
        }
    }

    @Override
    public void showDialog(Object... args) {
        dialog_loading("loading...");
    }

    @Override
    public void dismissDialog() {
        hideDialog();
    }
}
