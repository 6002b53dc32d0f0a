/*
 * Binds a list of MemberRenewalBean records to RecyclerView rows, one row per entry, each inflated
 * from member_renewal_adapter and showing the order number, product name, price and payment time.
 * The adapter keeps the list reference it was given, so getItemCount and onBindViewHolder read the
 * caller's list as it is at that moment, and changes to it need a notify call on the adapter
 * before they are drawn. The inner holder looks up its four TextViews once, so binding only sets
 * text.
 */
package com.jm.bzzmart.ui.myaccount.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jm.bzzmart.R;
import com.jm.bzzmart.data.entity.MemberRenewalBean;

import java.util.List;

public class MemberRenewalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private LayoutInflater inflater;

    private Context context;

    private List<MemberRenewalBean> list;

    public MemberRenewalAdapter(Context context , List<MemberRenewalBean> list){
        this.context = context;
        // The inflater is built once from the given context and reused for every row created in
        // onCreateViewHolder.
        inflater = LayoutInflater.from(context);
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // while leaving the attaching to the RecyclerView itself.
        View view = inflater.inflate(R.layout.member_renewal_adapter, parent, false);
        return new MemberRenewalHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MemberRenewalBean bean = list.get(position);
        if(holder == null){
            return;
        }
        // The cast holds because onCreateViewHolder is the only place holders are made, and it
        // returns a MemberRenewalHolder whatever the viewType.
        MemberRenewalHolder viewhHolder = (MemberRenewalHolder)holder;
        viewhHolder.orderNumber.setText(bean.getOrderssn());
        viewhHolder.productName.setText(bean.getProduct_name());
        viewhHolder.orderPrice.setText(bean.getPrice());
        viewhHolder.purchaseTime.setText(bean.getPaytime());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MemberRenewalHolder extends RecyclerView.ViewHolder{

        private TextView orderNumber;

        private TextView productName;

        private TextView orderPrice;

        private TextView purchaseTime;

        /**
         * These lookups run once per holder; when the RecyclerView recycles the holder, the same
         * TextView references are reused for other positions.
         */
        public MemberRenewalHolder(View itemView) {
            super(itemView);
            orderNumber = (TextView) itemView.findViewById(R.id.member_renewal_adt_order_number);
            productName = (TextView)itemView.findViewById(R.id.member_renewal_adt_product_name);
            orderPrice = (TextView)itemView.findViewById(R.id.member_renewal_adt_order_price);
            purchaseTime = (TextView)itemView.findViewById(R.id.member_renewal_adt_purchass_time);
        }
    }

}
