/*
 * Shows a list of TopUpListBean records as RecyclerView rows, one per entry, each giving the order
 * number, the price prefixed with "K", the total and the payment time. Rows are inflated from
 * top_up_recyelcy_adapter, and the holder caches its four TextViews so that binding only sets
 * text. The list reference is kept as passed in, so after the caller changes that list it must
 * notify the adapter.
 */
package com.jm.bzzmart.ui.myaccount.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jm.bzzmart.R;
import com.jm.bzzmart.data.entity.TopUpListBean;

import java.util.List;

public class TopUpRecycleyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private LayoutInflater inflater;

    private Context context;

    private List<TopUpListBean> list;


    public TopUpRecycleyAdapter(Context context,List<TopUpListBean> list){
        this.context = context;
        // One inflater, made from the constructor's context, serves every row created later.
        inflater = LayoutInflater.from(context);
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.top_up_recyelcy_adapter, parent, false);
        return new TopUpRecycleyHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if(holder == null){
            return;
        }

        // Safe to cast because onCreateViewHolder creates only TopUpRecycleyHolder instances,
        // whatever the viewType.
        TopUpRecycleyHolder viewHolder = (TopUpRecycleyHolder)holder;

        viewHolder.number.setText(list.get(position).getOrderssn());
        // The "K" is joined by string concatenation, so a price of "25.00" shows as "K25.00" and a
        // null price shows as "Knull".
        viewHolder.amount.setText("K"+list.get(position).getPrice());
        viewHolder.credit_points.setText(list.get(position).getTotal());
        viewHolder.top_up_time.setText(list.get(position).getPaytime());
    }



    @Override
    public int getItemCount() {
        // The row count follows the list's current size, so an empty list shows no rows.
        return list.size();
    }

    public class TopUpRecycleyHolder extends RecyclerView.ViewHolder{

        private TextView number;

        private TextView amount;

        private TextView credit_points;

        private TextView top_up_time;


        public TopUpRecycleyHolder(View itemView) {
            super(itemView);

            number = (TextView)itemView.findViewById(R.id.top_up_recycley_adt_number);
            amount = (TextView)itemView.findViewById(R.id.top_up_recycley_adt_amount);
            credit_points = (TextView)itemView.findViewById(R.id.top_up_recycley_adt_credit_points);
            top_up_time = (TextView)itemView.findViewById(R.id.top_up_recycley_adt_top_up_time);
        }
    }
}
