/*
 * Lists EwalletBean entries as point records in a RecyclerView, reusing the e-wallet row layout
 * and its view ids. The holder caches three text views, and each bind writes the bean's message,
 * date added and point count into them.
 */
package com.jm.bzzmart.ui.myaccount.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jm.bzzmart.R;
import com.jm.bzzmart.data.entity.EwalletBean;

import java.util.List;

public class CreditPointAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<EwalletBean> data;
    private LayoutInflater inflate;

    public CreditPointAdapter(Context context, List<EwalletBean> data) {
        this.context = context;
        this.data = data;
        inflate = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root, the row layout's own root layout attributes are not applied, and
        // RecyclerView gives the view default layout parameters instead.
        return new CreditPointHolder(inflate.inflate(R.layout.ewallet_recycle_adapter, null));
    }

    @Override
    public int getItemCount() {
        // The row count mirrors the list, so an empty list shows no rows.
        return data.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder != null) {
            CreditPointHolder creditPointHolder = (CreditPointHolder) holder;
            creditPointHolder.tital.setText(data.get(position).getMsg());
            creditPointHolder.date.setText(data.get(position).getDate_added());
            // Points get a literal prefix with no space, so 120 shows as Points:120.
            creditPointHolder.number.setText("Points:" + data.get(position).getPoints());
        }
    }

    public class CreditPointHolder extends RecyclerView.ViewHolder {
        private TextView tital;
        private TextView date;
        private TextView number;

        public CreditPointHolder(View view) {
            super(view);
            tital = view.findViewById(R.id.ewallet_recycle_adapter_tital);
            date = view.findViewById(R.id.ewallet_recycle_adapter_date);
            number = view.findViewById(R.id.ewallet_recycle_adapter_number);
        }
    }
}
