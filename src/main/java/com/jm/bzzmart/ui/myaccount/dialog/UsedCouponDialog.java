/*
 * Shows the details of a used coupon: its id, business name, "K"-prefixed value, used date and
 * writeoff reference, each label joined to its value by a run of spaces. The views are filled in
 * the constructor from the given bean, so they are ready before show and keep those values if the
 * bean changes later.
 */
package com.jm.bzzmart.ui.myaccount.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.jm.bzzmart.R;
import com.jm.bzzmart.data.entity.BzzCouponBean;

public class UsedCouponDialog extends Dialog {

    private Context context;
    private LayoutInflater inflater;

    BzzCouponBean mBzzCouponBean;

    /**
     * init runs here and reads the bean at once, so it must be non-null at construction.
     */
    public UsedCouponDialog(Context context, BzzCouponBean bzzCouponBean) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
        mBzzCouponBean = bzzCouponBean;
        init();
    }

    public void init() {
        setContentView(inflater.inflate(R.layout.used_coupon, null));

        TextView name = (TextView)findViewById(R.id.name_tv);
        TextView number = (TextView) findViewById(R.id.number_tv);
        TextView balance = (TextView) findViewById(R.id.balance_tv);
        // Labels and values are joined by plain concatenation, so a null field appears as "null",
        // and an id of "A1" reads "BzzVoucher Number:    A1".
        name.setText("BzzVoucher Number:" +"    "+ mBzzCouponBean.getBzzcoupon_id());
        number.setText("" + mBzzCouponBean.getBusiness_name());
        balance.setText("K" + mBzzCouponBean.getValue());

        TextView date = (TextView)findViewById(R.id.date_tv);
        TextView reference = (TextView) findViewById(R.id.reference_tv);
        date.setText("Used date:" +"   "+ mBzzCouponBean.getUsed_date());
        reference.setText("Reference:"+"   "+ mBzzCouponBean.getWriteoff_reference());
    }


}
