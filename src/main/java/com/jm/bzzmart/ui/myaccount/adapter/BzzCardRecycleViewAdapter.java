/*
 * Binds a list of BzzCardBean items into RecyclerView rows that all use one inflated card layout.
 * onCreateViewHolder inflates that layout into a BzzCardHolder, which looks up its child views
 * once. onBindViewHolder then fills those views from the bean at the given position. The showStyle
 * string set at construction picks the background drawable for every row, and an optional
 * EventListener is told when a row is tapped.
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
import com.jm.bzzmart.data.entity.BzzCardBean;

import java.util.List;

public class BzzCardRecycleViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private boolean isclickable;
    private List<BzzCardBean> data;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Compared with "0" on every bind: exactly "0" gives the unused-coupon background and any
     * other non-null value gives the used one, while a null value throws as soon as the first row
     * binds.
     */
    private String showStyle;
    /**
     * Null when the four-argument constructor is used, and then rows get no click listener at all.
     */
    private EventListener mListener;

    public BzzCardRecycleViewAdapter(Context context, List<BzzCardBean> data, String showStyle, Boolean isclickable) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.data = data;
        this.showStyle = showStyle;
        this.isclickable = isclickable;
    }

    public BzzCardRecycleViewAdapter(Context context, List<BzzCardBean> data, String showStyle, Boolean isclickable, EventListener mListener) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.data = data;
        this.showStyle = showStyle;
        this.isclickable = isclickable;
        this.mListener = mListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false lets the layout's root parameters be
        // resolved for the RecyclerView, which then attaches the view itself.
        return new BzzCardHolder(inflater.inflate(R.layout.bzzcard_recycle_view_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder != null) {
            final BzzCardHolder bzzCardHolder = (BzzCardHolder) holder;
            if (showStyle.equals("0")) {
                bzzCardHolder.backgroundImage.setImageResource(R.drawable.coupon_unused);
            } else {
                bzzCardHolder.backgroundImage.setImageResource(R.drawable.coupon_used);
            }
            bzzCardHolder.code.setText(data.get(position).getName());
            // The price is shown with a literal "K" prefix, so a price of 25 displays as K25.
            bzzCardHolder.number.setText("K" + data.get(position).getPrice());
            bzzCardHolder.beginningTime.setText(data.get(position).getStarttime());
            bzzCardHolder.timeToEnd.setText(data.get(position).getEndtime());
            bzzCardHolder.tital.setText(data.get(position).getMsg());

            // Every row shares the same listener, and ClickItem carries no position or bean, so
            // the callback learns only that some card was tapped.
            if(mListener != null) {
                bzzCardHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mListener.ClickItem();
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
     * Caches the row's child views so that each rebind only sets text and the image resource, with
     * no repeated findViewById lookups.
     */
    public class BzzCardHolder extends RecyclerView.ViewHolder {
        private ImageView backgroundImage;
        private TextView code;
        private TextView number;
        private TextView beginningTime;
        private TextView timeToEnd;
        private TextView tital;

        public BzzCardHolder(View view) {
            super(view);
            backgroundImage = (ImageView) view.findViewById(R.id.bzzcard_recycle_view_layout);
            code = (TextView) view.findViewById(R.id.bzzcard_recycle_view_adt_code);
            number = (TextView) view.findViewById(R.id.bzzcard_recycle_view_adt_number);
            beginningTime = (TextView) view.findViewById(R.id.bzzcard_recycle_view_adt_beginningTime);
            timeToEnd = (TextView) view.findViewById(R.id.bzzcard_recycle_view_adt_timeToEnd);
            tital = (TextView) view.findViewById(R.id.bzzcard_recycle_view_adt_tital);
        }
    }

    /**
     * Callback for row taps; it takes no arguments.
     */
    public interface EventListener{
        void ClickItem();
    }
}
