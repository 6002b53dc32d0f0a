/*
 * Fills a RecyclerView with completed orders, one row per OrderFromBean. Each row shows the
 * order's date, id, status and total, together with the name, option, price, BV, quantity and
 * image of its first product only. The constructor keeps the caller's list reference, so later
 * edits show once the caller notifies the adapter. Tapping a row opens OrderInformationActivity,
 * and tapping the order-again view calls PostCommentActivity through the held fragment.
 */
package com.jm.bzzmart.ui.orderfrom.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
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
import com.jm.bzzmart.ui.comment.view.PostCommentActivity;
import com.jm.bzzmart.ui.orderfrom.view.OrderInformationActivity;
import com.jm.bzzmart.utils.TextHelper;

import java.util.List;

public class CompleteOrdersAdapter extends RecyclerView.Adapter<CompleteOrdersAdapter.CompleteOrdersHolder> {
    private List<OrderFromBean> list;
    private LayoutInflater inflater;
    private Context context;
    private Fragment fragment;
    /**
     * context is used to inflate rows, for Glide loads and to start OrderInformationActivity.
     * fragment is used only as the argument to PostCommentActivity.openActivity.
     */
    public CompleteOrdersAdapter(Context context, Fragment fragment, List<OrderFromBean> list) {
        this.fragment=fragment;
        this.context = context;
        this.list = list;
        inflater=LayoutInflater.from(context);


    }

    /**
     * Holds every child view, found once when the holder is created, so binding does no lookups.
     * The csi views use order_from_recycle_adt ids, so complete_order_adapter must define views
     * with those ids.
     */
    public class CompleteOrdersHolder extends RecyclerView.ViewHolder {
        private TextView date, order_id, status, name, option_name, price, bv, xcount, count, money, view_comment, order_again;
        private ImageView image;
        private TextView csiItem;
        private LinearLayout csi_layout;

        public CompleteOrdersHolder(View itemView) {
            super(itemView);
            date = (TextView) itemView.findViewById(R.id.order_from_completeorders_adt_date);
            order_id = (TextView) itemView.findViewById(R.id.order_from_completeorders_adt_order_id);
            status = (TextView) itemView.findViewById(R.id.order_from_completeorders_adt_status);
            name = (TextView) itemView.findViewById(R.id.order_from_completeorders_adt_name);
            option_name = (TextView) itemView.findViewById(R.id.order_from_completeorders_adt_option_name);
            price = (TextView) itemView.findViewById(R.id.order_from_completeorders_adt_price);
            bv = (TextView) itemView.findViewById(R.id.order_from_completeorders_adt_bv);
            xcount = (TextView) itemView.findViewById(R.id.order_from_completeorders_adt_xcount);
            count = (TextView) itemView.findViewById(R.id.order_from_completeorders_adt_count);
            money = (TextView) itemView.findViewById(R.id.order_from_completeorders_adt_money);
            view_comment = (TextView) itemView.findViewById(R.id.order_from_completeorders_adt_view_comment);
            order_again = (TextView) itemView.findViewById(R.id.order_from_completeorders_adt_order_again);
            image = (ImageView) itemView.findViewById(R.id.order_from_completeorders_adt_image);
            csi_layout = (LinearLayout) itemView.findViewById(R.id.order_from_recycle_adt_csi_layout);
            csiItem = (TextView) itemView.findViewById(R.id.order_from_recycle_adt_csi_item);
        }
    }

    @Override
    public CompleteOrdersHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the row's layout params come from it.
        return new CompleteOrdersHolder(inflater.inflate(R.layout.complete_order_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(final CompleteOrdersHolder holder, int position) {
        // bean is final so the anonymous listeners below can capture it. Each bind installs new
        // listeners, so a recycled holder always acts on the order it currently shows.
        final OrderFromBean bean = list.get(position);
        if (holder != null) {
            holder.date.setText(bean.getDate_added());
            // For example, an order id of 1052 displays as "Order ID: 1052".
            holder.order_id.setText("Order ID: " + bean.getOrder_id());
            holder.status.setText(bean.getStatus());
            // Only products.get(0) is shown, so every order must have at least one product or this
            // call throws IndexOutOfBoundsException.
            holder.name.setText(bean.getProducts().get(0).getName());
            holder.option_name.setText(TextHelper.decodeString (bean.getProducts().get(0).getOption_name()));
            holder.price.setText(bean.getProducts().get(0).getPrice());
            // For example, a BV of 12 displays as "/12BV".
            holder.bv.setText("/"+bean.getProducts().get(0).getBv()+"BV");
            // For example, a quantity of 3 shows "x3" here and "3" in count on the next line.
            holder.xcount.setText("x" + bean.getProducts().get(0).getQuantity());
            holder.count.setText(bean.getProducts().get(0).getQuantity());
            holder.money.setText(bean.getTotal());
            // Glide loads the first product's image into this row's ImageView.
            Glide.with(context).load(bean.getProducts().get(0).getImage()).into(holder.image);
            holder.order_again.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the held fragment and this row's order id to
                    // PostCommentActivity.openActivity.
                    PostCommentActivity.openActivity(fragment,bean.getOrder_id());
                }
            });



            // getCurrent_sold must not be null. Both branches set visibility because holders are
            // recycled; without the GONE branch, a row could keep the csi line from an earlier
            // order.
            if (!list.get(position).getCurrent_sold().equals("")) {
                holder.csi_layout.setVisibility(View.VISIBLE);
                holder.csiItem.setText(list.get(position).getCurrent_sold());
            } else {
                holder.csi_layout.setVisibility(View.GONE);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The extra keys "order_id" and "order_status_id" carry this order's ids to
                    // OrderInformationActivity, so they must match the keys that activity reads.
                    Intent intent = new Intent(context, OrderInformationActivity.class);
                    intent.putExtra("order_id", bean.getOrder_id());
                    intent.putExtra("order_status_id", bean.getOrder_status_id());
                    context.startActivity(intent);
                }
            });

        }


    }

    @Override
    public int getItemCount() {
        // Row count follows the shared list's size at the time of the call.
        return list.size();
    }
}
