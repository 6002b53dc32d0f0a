/*
 * Shows a list of BzzCouponBean items in a RecyclerView, with one inflated coupon layout per row.
 * BzzCouponHolder finds the child views once, and onBindViewHolder writes the name, value, coupon
 * id and business name into them. The showStyle passed to the constructor chooses one background
 * for all rows. An optional EventListener is handed the bean of the tapped row.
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
import com.jm.bzzmart.data.entity.BzzCouponBean;

import java.util.List;

public class BzzCouponRecycleViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private boolean isclickable;
    private List<BzzCouponBean> data;
    private LayoutInflater inflater;
    private Context context;
    private String showStyle;
    private EventListener mListener;

    /**
     * Leaves isclickable false and mListener null, so rows built through this constructor react to
     * no taps.
     */
    public BzzCouponRecycleViewAdapter(Context context, List<BzzCouponBean> data, String showStyle) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.data = data;
        this.showStyle = showStyle;
    }

    public BzzCouponRecycleViewAdapter(Context context, List<BzzCouponBean> data, String showStyle, Boolean isclickable, EventListener mListener) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.data = data;
        this.showStyle = showStyle;
        this.isclickable = isclickable;
        this.mListener = mListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BzzCouponHolder(inflater.inflate(R.layout.bzzcoupon_recycle_view_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder != null) {
            final BzzCouponHolder bzzcouponHolder = (BzzCouponHolder) holder;
            // Only the exact string "0" selects the unused-coupon drawable; any other value
            // selects the used one, and a null showStyle throws here.
            if (showStyle.equals("0")) {
                bzzcouponHolder.backgroundImage.setImageResource(R.drawable.coupon_unused);
            } else {
                bzzcouponHolder.backgroundImage.setImageResource(R.drawable.coupon_used);
            }
            bzzcouponHolder.code.setText(data.get(position).getName());
            // The value gets a "K" prefix, so a value of 10 displays as K10.
            bzzcouponHolder.number.setText("K" + data.get(position).getValue());
            // Here the beginningTime view shows the coupon id, not a time.
            bzzcouponHolder.beginningTime.setText(data.get(position).getBzzcoupon_id());
            bzzcouponHolder.tital.setText(data.get(position).getBusiness_name());

            if(mListener != null) {
                bzzcouponHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The bean is looked up by getLayoutPosition when the tap happens, not by
                        // the bound position. It therefore matches the row as it is currently laid
                        // out, even if the list shifted without a rebind.
                        mListener.ClickItem(data.get(bzzcouponHolder.getLayoutPosition()));
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Holds the five child views found once when the row is inflated.
     */
    public class BzzCouponHolder extends RecyclerView.ViewHolder {
        private ImageView backgroundImage;
        private TextView code;
        private TextView number;
        private TextView beginningTime;
        private TextView tital;

        public BzzCouponHolder(View view) {
            super(view);
            backgroundImage = (ImageView) view.findViewById(R.id.bzzcoupon_recycle_view_layout);
            code = (TextView) view.findViewById(R.id.bzzcoupon_recycle_view_adt_code);
            number = (TextView) view.findViewById(R.id.bzzcoupon_recycle_view_adt_number);
            beginningTime = (TextView) view.findViewById(R.id.bzzcoupon_recycle_view_adt_beginningTime);
            tital = (TextView) view.findViewById(R.id.bzzcoupon_recycle_view_adt_tital);
        }
    }

    /**
     * Receives the bean of the tapped row.
     */
    public interface EventListener{
        void ClickItem(BzzCouponBean bean);
    }
}
