/*
 * Turns a list of orders into RecyclerView rows that show order-level fields (date, id, status,
 * total) next to the first product of each order. onCreateViewHolder inflates one row layout and
 * caches its views in OrderFromRecycleHolder, and onBindViewHolder fills that holder from the bean
 * at the given position. Tapping a row opens OrderInformationActivity with the order id and status
 * id, and the comment button opens PostCommentActivity. The order_status_id string decides which
 * of four action rows is visible. The adapter keeps the caller's list reference, so changes to
 * that list appear after the usual notify calls.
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
import com.jm.bzzmart.ui.comment.view.PostCommentActivity;
import com.jm.bzzmart.ui.orderfrom.view.OrderInformationActivity;
import com.jm.bzzmart.utils.TextHelper;

import java.util.List;

public class OrderFromRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * Stored as passed, not copied; getItemCount and onBindViewHolder read it directly, so the
     * caller must notify the adapter after changing it.
     */
    private List<OrderFromBean> list;
    private LayoutInflater inflater;
    private Context context;

    public OrderFromRecycleAdapter(Context context, List<OrderFromBean> list) {
        this.context = context;
        this.list = list;
        // Built once from the constructor's context and reused for every row inflated in
        // onCreateViewHolder.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the XML root's layout params apply while
        // RecyclerView attaches the view itself.
        return new OrderFromRecycleHolder(inflater.inflate(R.layout.order_from_recycle_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Final so the click listeners below can capture this bean; each bind captures the bean
        // for the current position.
        final OrderFromBean orderFromBean = list.get(position);
        if (viewHolder!=null){
            // The cast holds because onCreateViewHolder only ever creates OrderFromRecycleHolder.
            OrderFromRecycleHolder holder=(OrderFromRecycleHolder)viewHolder;

            holder.date.setText(orderFromBean.getDate_added());
            holder.order_id.setText("Order ID: "+orderFromBean.getOrder_id());
            holder.status.setText(orderFromBean.getStatus());
            // Precondition: every order has at least one product, because name, option, price, BV,
            // quantity and image are all read from index 0 and later products are not shown.
            holder.name.setText(orderFromBean.getProducts().get(0).getName());
            holder.option_name.setText(TextHelper.decodeString(orderFromBean.getProducts().get(0).getOption_name()));
            holder.price.setText(orderFromBean.getProducts().get(0).getPrice());
            // Example: a BV of "12" is shown as "/12BV".
            holder.bv.setText("/"+orderFromBean.getProducts().get(0).getBv()+"BV");
            // Example: a quantity of "2" shows as "x2" here and as "2" in the count view below.
            holder.xcount.setText("x"+orderFromBean.getProducts().get(0).getQuantity());
            holder.count.setText(orderFromBean.getProducts().get(0).getQuantity());
            holder.money.setText(orderFromBean.getTotal());
            // Glide loads the image asynchronously into the ImageView and ties the request to the
            // context's lifecycle.
            Glide.with(context).load(orderFromBean.getProducts().get(0).getImage()).into(holder.image);
            // A new listener is set on every bind, so a recycled row opens the order it now shows
            // rather than an earlier one.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(context,OrderInformationActivity.class);
                    intent.putExtra("order_id",orderFromBean.getOrder_id());
                    intent.putExtra("order_status_id", orderFromBean.getOrder_status_id());
                    context.startActivity(intent);
                }
            });

            // getCurrent_sold must not be null; an empty string hides the row. Both branches set
            // visibility because a recycled holder keeps whatever visibility the last bind left.
            if (!list.get(position).getCurrent_sold().equals("")){
                holder.csi_layout.setVisibility(View.VISIBLE);
                holder.csiItem.setText(list.get(position).getCurrent_sold());
            }else {
                holder.csi_layout.setVisibility(View.GONE);
            }

            // Starts the comment screen with only the order id; no status id is sent, unlike the
            // row click.
            holder.comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent =new Intent(context,PostCommentActivity.class);
                    intent.putExtra("order_id",orderFromBean.getOrder_id());
                    context.startActivity(intent);
                }
            });
            // Show only the action row that fits the order status
            if (orderFromBean.getOrder_status_id().equals("0") || orderFromBean.getOrder_status_id().equals("1")){
                // Statuses "0" and "1" hide all four rows. Across all branches, only status "3"
                // shows commentLayoutFour, only status "5" with is_comment "0" shows
                // commentLayoutThread, and comment_layout and commentLayoutSecond stay hidden in
                // every case. Every branch sets all four rows, so no recycled row keeps stale
                // visibility.
                holder.comment_layout.setVisibility(View.GONE);
                holder.commentLayoutSecond.setVisibility(View.GONE);
                holder.commentLayoutThread.setVisibility(View.GONE);
                holder.commentLayoutFour.setVisibility(View.GONE);
            }else if (orderFromBean.getOrder_status_id().equals("2")){
                holder.comment_layout.setVisibility(View.GONE);
                holder.commentLayoutSecond.setVisibility(View.GONE);
                holder.commentLayoutThread.setVisibility(View.GONE);
                holder.commentLayoutFour.setVisibility(View.GONE);
            }else if (orderFromBean.getOrder_status_id().equals("3")){  //shopping-details
                holder.comment_layout.setVisibility(View.GONE);
                holder.commentLayoutSecond.setVisibility(View.GONE);
                holder.commentLayoutThread.setVisibility(View.GONE);
                holder.commentLayoutFour.setVisibility(View.VISIBLE);
            }else if (orderFromBean.getOrder_status_id().equals("5") && orderFromBean.getIs_comment().equals("0")){  //post-comment
                holder.comment_layout.setVisibility(View.GONE);
                holder.commentLayoutSecond.setVisibility(View.GONE);
                holder.commentLayoutThread.setVisibility(View.VISIBLE);
                holder.commentLayoutFour.setVisibility(View.GONE);
            }else if (orderFromBean.getOrder_status_id().equals("5")){
                holder.comment_layout.setVisibility(View.GONE);
                holder.commentLayoutSecond.setVisibility(View.GONE);
                holder.commentLayoutThread.setVisibility(View.GONE);
                holder.commentLayoutFour.setVisibility(View.GONE);
            }else if (orderFromBean.getOrder_status_id().equals("19")){
                holder.comment_layout.setVisibility(View.GONE);
                holder.commentLayoutSecond.setVisibility(View.GONE);
                holder.commentLayoutThread.setVisibility(View.GONE);
                holder.commentLayoutFour.setVisibility(View.GONE);
            }else {
                // Any other status, such as "4", hides all four rows.
                holder.comment_layout.setVisibility(View.GONE);
                holder.commentLayoutSecond.setVisibility(View.GONE);
                holder.commentLayoutThread.setVisibility(View.GONE);
                holder.commentLayoutFour.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // One row per order, with no header or footer rows.
        return list.size();
    }

    /**
     * Looks up each view once when the row is created, so binding does not search the view tree
     * again.
     */
    public class OrderFromRecycleHolder extends RecyclerView.ViewHolder{
        private TextView order_id,date,status,name,option_name,price,bv,xcount,count,money,view_comment,order_again;
        private ImageView image;
        private LinearLayout csi_layout,comment_layout,commentLayoutSecond,commentLayoutThread,commentLayoutFour;
        private TextView csiItem,cancelTheOrder,comment,shoppingDetails;


        public OrderFromRecycleHolder(View itemView) {
            super(itemView);
            // Each id must exist in order_from_recycle_adapter; findViewById returns null for a
            // missing id, and the bind calls would then throw.
            order_id = (TextView) itemView.findViewById(R.id.order_from_recycle_adt_order_id);
            date = (TextView) itemView.findViewById(R.id.order_from_recycle_adt_date);
            status = (TextView) itemView.findViewById(R.id.order_from_recycle_adt_status);
            name = (TextView)itemView.findViewById(R.id.order_from_recycle_adt_name);
            option_name = (TextView) itemView.findViewById(R.id.order_from_recycle_adt_option_name);
            price = (TextView) itemView.findViewById(R.id.order_from_recycle_adt_price);
            bv = (TextView) itemView.findViewById(R.id.order_from_recycle_adt_bv);
            xcount= (TextView) itemView.findViewById(R.id.order_from_recycle_adt_xcount);
            count = (TextView) itemView.findViewById(R.id.order_from_recycle_adt_count);
            money = (TextView) itemView.findViewById(R.id.order_from_recycle_adt_money);
            view_comment = (TextView) itemView.findViewById(R.id.order_from_recycle_adt_view_comment);
            order_again = (TextView) itemView.findViewById(R.id.order_from_recycle_adt_order_again);
            image = (ImageView) itemView.findViewById(R.id.order_from_recycle_adt_image);
            comment_layout = (LinearLayout) itemView.findViewById(R.id.order_from_adt_comment_layout);
            csi_layout  =   (LinearLayout) itemView.findViewById(R.id.order_from_recycle_adt_csi_layout);

            csiItem=    (TextView) itemView.findViewById(R.id.order_from_recycle_adt_csi_item);
            commentLayoutSecond =   (LinearLayout) itemView.findViewById(R.id.order_from_adt_comment_second_layout);
            commentLayoutThread =   (LinearLayout) itemView.findViewById(R.id.order_from_adt_comment_three_layout);
            commentLayoutFour   =   (LinearLayout) itemView.findViewById(R.id.order_from_adt_comment_four_layout);
            cancelTheOrder      =   (TextView) itemView.findViewById(R.id.order_from_recycle_adt_view_comment_second);
            comment             =   (TextView) itemView.findViewById(R.id.order_from_recycle_adt_view_comment_three);
            shoppingDetails     =   (TextView) itemView.findViewById(R.id.order_from_recycle_adt_view_comment_four);

        }
    }

    /**
     * Uses the position as the id, so an id belongs to a slot rather than to an order and changes
     * when items shift.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
