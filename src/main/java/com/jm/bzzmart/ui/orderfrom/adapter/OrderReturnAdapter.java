/*
 * Shows one row per entry of an order's return history: return id, operation type, optional
 * product name, quantity, creation date and optional status description. onCreateViewHolder
 * inflates item_order_return into OrderReturnHolder, and onBindViewHolder fills it from the entry
 * at the given position. Rows have no click handling. The list is used as given, not copied.
 */
package com.jm.bzzmart.ui.orderfrom.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jm.bzzmart.R;
import com.jm.bzzmart.data.entity.OrderInformationBean;

import java.util.List;

public class OrderReturnAdapter extends RecyclerView.Adapter<OrderReturnAdapter.OrderReturnHolder> {

    private List<OrderInformationBean.Return_history> list;
    private LayoutInflater inflater;
    private Context context;

    public OrderReturnAdapter(Context context, List<OrderInformationBean.Return_history> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public OrderReturnHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderReturnHolder(inflater.inflate(R.layout.item_order_return, parent, false));
    }

    @Override
    public void onBindViewHolder(OrderReturnHolder holder, int position) {
        // Each field is read again from the list by position; the list must not change without
        // notifying the adapter.
        if (holder!=null){

            holder.id.setText("Return id: "+list.get(position).getReturn_id());
            holder.action.setText(list.get(position).getOperat_type());
            // The product name view is made visible and filled only when the entry has a name.
            if (list.get(position).getProduct_name()!=null){
                holder.productName.setVisibility(View.VISIBLE);
                holder.productName.setText(list.get(position).getProduct_name());
            }
            // getQuantity must not be null. Example: "0" gives an empty text, and "3" gives "x3".
            holder.quantity.setText(list.get(position).getQuantity().equals("0")?"":"x"+list.get(position).getQuantity());
            holder.date.setText(list.get(position).getCreate_date());
            // The status view is made visible and filled only when a description is present.
            if (list.get(position).getStatus_des()!=null){
                holder.status.setVisibility(View.VISIBLE);
                holder.status.setText(list.get(position).getStatus_des());
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Finds the six text views once per inflated row; each id must exist in item_order_return.
     */
    public class OrderReturnHolder extends RecyclerView.ViewHolder{

        private TextView id,action,productName,quantity,date,status;
        public OrderReturnHolder(View inflate) {
            super(inflate);
            id = (TextView) inflate.findViewById(R.id.tv_id);
            action = (TextView) inflate.findViewById(R.id.tv_action);
            productName = (TextView) inflate.findViewById(R.id.tv_product_name);
            quantity = (TextView) inflate.findViewById(R.id.tv_quantity);
            date = (TextView) inflate.findViewById(R.id.tv_date);
            status = (TextView) inflate.findViewById(R.id.tv_status);
        }
    }
}
