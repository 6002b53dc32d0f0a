/*
 * Turns a list of orders in delivery into RecyclerView rows. Each row shows the order's header
 * fields plus the name, option, price, BV, quantity and image of its first product only. The
 * adapter is typed on the base RecyclerView.ViewHolder, so onBindViewHolder casts to
 * OrderFromDeliverHolder. Tapping a row opens OrderInformationActivity with the order id and
 * status id. The current_sold line appears only when that string is not empty.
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

public class OrderFromDeliveringAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<OrderFromBean> list;
    private LayoutInflater inflater;
    private Context context;

    /**
     * Keeps the caller's list reference, not a copy, and uses context for inflating rows, loading
     * images with Glide and starting activities.
     */
    public OrderFromDeliveringAdapter(Context context, List<OrderFromBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    public class OrderFromDeliverHolder extends RecyclerView.ViewHolder {
        /**
         * shipping_details is found under the delivering layout's view_comment id, so the field
         * name and the id do not match.
         */
        private TextView date, order_id, status, name, option_name, price, bv, xcount, count, money, shipping_details;
        private ImageView image;
        private LinearLayout csi_layout;
        private TextView csiItem;

        public OrderFromDeliverHolder(View itemView) {
            super(itemView);
            date = (TextView) itemView.findViewById(R.id.order_from_recycle_delivering_adt_date);
            order_id = (TextView) itemView.findViewById(R.id.order_from_recycle_delivering_adt_order_id);
            status = (TextView) itemView.findViewById(R.id.order_from_recycle_delivering_adt_status);
            name = (TextView) itemView.findViewById(R.id.order_from_recycle_delivering_adt_name);
            option_name = (TextView) itemView.findViewById(R.id.order_from_recycle_delivering_adt_option_name);
            price = (TextView) itemView.findViewById(R.id.order_from_recycle_delivering_adt_price);
            bv = (TextView) itemView.findViewById(R.id.order_from_recycle_delivering_adt_bv);
            xcount = (TextView) itemView.findViewById(R.id.order_from_recycle_delivering_adt_xcount);
            count = (TextView) itemView.findViewById(R.id.order_from_recycle_delivering_adt_count);
            money = (TextView) itemView.findViewById(R.id.order_from_recycle_delivering_adt_money);
            shipping_details = (TextView) itemView.findViewById(R.id.order_from_recycle_delivering_adt_view_comment);
            image = (ImageView) itemView.findViewById(R.id.order_from_recycle_delivering_adt_image);
            // The csi views use the order_from_recycle_adt prefix instead of the delivering
            // prefix, so order_from_delivering_adapter must define views under those ids.
            csi_layout = (LinearLayout) itemView.findViewById(R.id.order_from_recycle_adt_csi_layout);
            csiItem = (TextView) itemView.findViewById(R.id.order_from_recycle_adt_csi_item);


        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // the layout params.
        return new OrderFromDeliverHolder(inflater.inflate(R.layout.order_from_delivering_adapter, parent, false));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // bean is the same object that list.get(position) returns below. It is final so the click
        // listener can capture this row's order.
        final OrderFromBean bean = list.get(position);
        if (holder != null) {
            // The cast holds because onCreateViewHolder returns only OrderFromDeliverHolder. A
            // second view type would need a check on the holder's type before this line.
            OrderFromDeliverHolder deliverHolder = (OrderFromDeliverHolder) holder;
            deliverHolder.date.setText(list.get(position).getDate_added());
            deliverHolder.order_id.setText("Order ID: " + list.get(position).getOrder_id());
            deliverHolder.status.setText(list.get(position).getStatus());
            // Only the first product is read, so an order with an empty product list throws
            // IndexOutOfBoundsException here.
            deliverHolder.name.setText(list.get(position).getProducts().get(0).getName());
            deliverHolder.option_name.setText(TextHelper.decodeString(list.get(position).getProducts().get(0).getOption_name()));
            deliverHolder.price.setText(list.get(position).getProducts().get(0).getPrice());
            // For example, a BV of 8 displays as "/8BV", and on the next line a quantity of 2
            // displays as "x2".
            deliverHolder.bv.setText("/" + bean.getProducts().get(0).getBv() + "BV");
            deliverHolder.xcount.setText("x" + list.get(position).getProducts().get(0).getQuantity());
            deliverHolder.count.setText(list.get(position).getProducts().get(0).getQuantity());
            deliverHolder.money.setText(list.get(position).getTotal());

            // Glide loads the first product's image into this row, with the load tied to context.
            Glide.with(context).load(list.get(position).getProducts().get(0).getImage()).into(deliverHolder.image);

            // getCurrent_sold must not be null. Setting visibility in both branches stops a
            // recycled row from keeping the csi line of an earlier order.
            if (!list.get(position).getCurrent_sold().equals("")) {
                deliverHolder.csi_layout.setVisibility(View.VISIBLE);
                deliverHolder.csiItem.setText(list.get(position).getCurrent_sold());
            } else {
                deliverHolder.csi_layout.setVisibility(View.GONE);
            }

            // A new listener is set on every bind, so the intent always carries the ids of the
            // order now shown in this row.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, OrderInformationActivity.class);
                    intent.putExtra("order_id", bean.getOrder_id());
                    intent.putExtra("order_status_id", bean.getOrder_status_id());
                    context.startActivity(intent);
                }
            });

        }
    }
}
