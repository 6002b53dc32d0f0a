/*
 * Binds unpaid orders into RecyclerView rows, showing the date, status, total and the first
 * product of each order. onCreateViewHolder inflates the unpaid row layout into
 * OrderFromUnpaidHolder, and onBindViewHolder casts back to that holder and fills it from the
 * list. Tapping a row opens OrderInformationActivity with the order id and status id. The list is
 * held by reference and read on every bind and count.
 */
package com.jm.bzzmart.ui.orderfrom.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jm.bzzmart.R;
import com.jm.bzzmart.data.entity.OrderFromBean;
import com.jm.bzzmart.ui.orderfrom.view.OrderInformationActivity;
import com.jm.bzzmart.utils.TextHelper;

import java.util.List;

public class OrderFromUnpaidAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{


    private List<OrderFromBean> list;
    private LayoutInflater inflater;
    private Context context;

    public OrderFromUnpaidAdapter(Context context, List<OrderFromBean> list) {
        this.context = context;
        // Kept as given; the caller must notify the adapter after changing it.
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed for layout params only; RecyclerView attaches the row itself.
        return new OrderFromUnpaidHolder(inflater.inflate(R.layout.order_from_unpaid_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Final so the click listener below can capture it.
        final OrderFromBean orderFromBean = list.get(position);
        if (viewHolder!=null){
            // Safe only because onCreateViewHolder creates nothing but OrderFromUnpaidHolder.
            OrderFromUnpaidHolder holder=(OrderFromUnpaidHolder)viewHolder;

            // The holder has no date field, so the date text goes into the view stored as
            // order_id; the order id itself appears only in the click intent.
            holder.order_id.setText(orderFromBean.getDate_added());
            holder.status.setText(orderFromBean.getStatus());
            // Precondition: at least one product per order, because every product field is read
            // from index 0.
            holder.name.setText(orderFromBean.getProducts().get(0).getName());
            holder.option_name.setText(TextHelper.decodeString(orderFromBean.getProducts().get(0).getOption_name()));
            holder.price.setText(orderFromBean.getProducts().get(0).getPrice());
            // Example: a BV of "5" shows as "/5BV", and a quantity of "1" shows as "x1" and "1".
            holder.bv.setText("/"+orderFromBean.getProducts().get(0).getBv()+"BV");
            holder.xcount.setText("x"+orderFromBean.getProducts().get(0).getQuantity());
            holder.count.setText(orderFromBean.getProducts().get(0).getQuantity());
            holder.money.setText(orderFromBean.getTotal());
            // Glide loads the image off the main thread and binds its request to the context's
            // lifecycle.
            Glide.with(context).load(orderFromBean.getProducts().get(0).getImage()).into(holder.image);

            // A non-null current-sold value is required. An empty value hides the row, and both
            // branches set visibility for recycled rows.
            if (!list.get(position).getCurrent_sold().equals("")){
                holder.csi_layout.setVisibility(View.VISIBLE);
                holder.csiItem.setText(list.get(position).getCurrent_sold());
            }else {
                holder.csi_layout.setVisibility(View.GONE);
            }

            // Set again on every bind, so the intent always carries the order now in this row.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(context,OrderInformationActivity.class);
                    intent.putExtra("order_id",orderFromBean.getOrder_id());
                    intent.putExtra("order_status_id", orderFromBean.getOrder_status_id());
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the row's views once at creation for reuse across binds.
     */
    public class OrderFromUnpaidHolder extends RecyclerView.ViewHolder{

        private TextView order_id,status,name,option_name,price,bv,xcount,count,money,cancel_order,pay_now;
        private ImageView image;
        private LinearLayout csi_layout;
        private TextView csiItem;

        public OrderFromUnpaidHolder(View itemView) {
            super(itemView);
            order_id = (TextView) itemView.findViewById(R.id.order_from_recycle_unpaid_adt_order_id);
            status = (TextView) itemView.findViewById(R.id.order_from_recycle_unpaid_adt_status);
            name = (TextView)itemView.findViewById(R.id.order_from_recycle_unpaid_adt_name);
            option_name = (TextView) itemView.findViewById(R.id.order_from_recycle_unpaid_adt_option_name);
            price = (TextView) itemView.findViewById(R.id.order_from_recycle_unpaid_adt_price);
            bv = (TextView) itemView.findViewById(R.id.order_from_recycle_unpaid_adt_bv);
            xcount= (TextView) itemView.findViewById(R.id.order_from_recycle_unpaid_adt_xcount);
            count = (TextView) itemView.findViewById(R.id.order_from_recycle_unpaid_adt_count);
            money = (TextView) itemView.findViewById(R.id.order_from_recycle_unpaid_adt_money);
            cancel_order = (TextView) itemView.findViewById(R.id.order_from_recycle_unpaid_adt_view_comment);
            pay_now = (TextView) itemView.findViewById(R.id.order_from_recycle_unpaid_adt_order_again);
            image = (ImageView) itemView.findViewById(R.id.order_from_recycle_unpaid_adt_image);

            // The csi ids match those used by the other order adapters, so
            // order_from_unpaid_adapter must contain them as well.
            csi_layout  =   (LinearLayout) itemView.findViewById(R.id.order_from_recycle_adt_csi_layout);
            csiItem=    (TextView) itemView.findViewById(R.id.order_from_recycle_adt_csi_item);
        }
    }
}
