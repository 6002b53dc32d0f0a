/*
 * Shows EwalletBean entries as amount records, using the same row layout and view ids as
 * CreditPointAdapter. EwalletHolder caches the message, date and amount views, and
 * onBindViewHolder fills them from the bean at each position.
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

public class EwalletRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<EwalletBean> data;
    private LayoutInflater inflate;

    public EwalletRecycleAdapter(Context context, List<EwalletBean> data) {
        this.context = context;
        this.data = data;
        inflate = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the layout's root attributes are dropped and RecyclerView
        // applies its defaults.
        return new EwalletHolder(inflate.inflate(R.layout.ewallet_recycle_adapter, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The instanceof test skips binding for any holder type other than EwalletHolder.
        // onCreateViewHolder only ever produces EwalletHolder, so every row here passes.
        if (holder instanceof EwalletHolder) {
            EwalletHolder ewalletHolder = (EwalletHolder) holder;

            if (ewalletHolder != null) {
                ewalletHolder.tital.setText(data.get(position).getMsg());
                ewalletHolder.date.setText(data.get(position).getDate_added());
                // The amount carries a "K" prefix, so 8 shows as K8; this prefix is where this
                // adapter differs from the points adapter.
                ewalletHolder.number.setText("K" + data.get(position).getAmount());
            }
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class EwalletHolder extends RecyclerView.ViewHolder {
        private TextView tital;
        private TextView date;
        private TextView number;

        public EwalletHolder(View view) {
            super(view);
            tital = view.findViewById(R.id.ewallet_recycle_adapter_tital);
            date = view.findViewById(R.id.ewallet_recycle_adapter_date);
            number = view.findViewById(R.id.ewallet_recycle_adapter_number);
        }
    }
}
