/*
 * Renders CouponBean items as RecyclerView rows using one coupon layout, with no click handling.
 * Each CouponHolder caches its six child views, and onBindViewHolder copies the name, price, start
 * and end times and message into them. The showStyle given to the constructor sets the same
 * background for every row.
 */
package com.jm.bzzmart.ui.myaccount.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jm.bzzmart.R;
import com.jm.bzzmart.data.entity.CouponBean;

import java.util.List;

public class CouponRecycleViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<CouponBean> data;
    private LayoutInflater inflater;
    private Context context;
    private String showStyle;

    public CouponRecycleViewAdapter(Context context, List<CouponBean> data, String showStyle) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.data = data;
        this.showStyle = showStyle;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CouponHolder(inflater.inflate(R.layout.coupon_recycle_view_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder != null) {
            CouponHolder couponHolder = (CouponHolder) holder;
            // Only the exact string "0" selects the unused-coupon drawable; any other value
            // selects the used one, and a null value throws here.
            if (showStyle.equals("0")) {
                couponHolder.backgroundImage.setImageResource(R.drawable.coupon_unused);
            } else {
                couponHolder.backgroundImage.setImageResource(R.drawable.coupon_used);
            }
            couponHolder.code.setText(data.get(position).getName());
            // The price is prefixed with "K", so 50 shows as K50.
            couponHolder.number.setText("K" + data.get(position).getPrice());
            couponHolder.beginningTime.setText(data.get(position).getStarttime());
            couponHolder.timeToEnd.setText(data.get(position).getEndtime());
            couponHolder.tital.setText(data.get(position).getMsg());
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the list that was passed in. If the caller changes that list, it must
        // notify the adapter so that the rows and the count stay in step.
        return data.size();
    }

    /**
     * Looks up the child views once per inflated row, so rebinding only sets text and the image
     * resource.
     */
    public class CouponHolder extends RecyclerView.ViewHolder {
        private ImageView backgroundImage;
        private TextView code;
        private TextView number;
        private TextView beginningTime;
        private TextView timeToEnd;
        private TextView tital;

        public CouponHolder(View view) {
            super(view);
            backgroundImage = (ImageView) view.findViewById(R.id.coupon_recycle_view_layout);
            code = (TextView) view.findViewById(R.id.coupon_recycle_view_adt_code);
            number = (TextView) view.findViewById(R.id.coupon_recycle_view_adt_number);
            beginningTime = (TextView) view.findViewById(R.id.coupon_recycle_view_adt_beginningTime);
            timeToEnd = (TextView) view.findViewById(R.id.coupon_recycle_view_adt_timeToEnd);
            tital = (TextView) view.findViewById(R.id.coupon_recycle_view_adt_tital);
        }
    }
}
