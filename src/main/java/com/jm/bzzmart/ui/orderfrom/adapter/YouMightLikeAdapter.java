/*
 * Shows suggested products in a RecyclerView, one row per item, with heading title, price, BV and
 * image. Tapping a row opens the product detail screen through ActivityToActivity.toProductDetail
 * with that item's product id. Items are read by position from the list given to the constructor,
 * which is held by reference and not copied. The context passed in is used for inflating rows, for
 * Glide image loads and for starting the detail screen, so it must be one that can start it.
 */
package com.jm.bzzmart.ui.orderfrom.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jm.bzzmart.R;
import com.jm.bzzmart.data.entity.OrderInformationBean;
import com.jm.bzzmart.utils.ActivityToActivity;

import java.util.List;

public class YouMightLikeAdapter extends RecyclerView.Adapter<YouMightLikeAdapter.YouMightLikeHolder> {

    private Context context;
    private List<OrderInformationBean.MightLike> list;
    private LayoutInflater inflater;

    public YouMightLikeAdapter(Context context, List<OrderInformationBean.MightLike> list){
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public YouMightLikeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the layout params set on the XML root. The row then
        // gets RecyclerView's default params when it is attached.
        return new YouMightLikeHolder(inflater.inflate(R.layout.you_might_like_adapter, null));
    }

    @Override
    public void onBindViewHolder(YouMightLikeHolder holder, int position) {
        if (holder != null) {
            holder.name.setText(list.get(position).getHeading_title());
            holder.price.setText(list.get(position).getPrice());
            // BV is shown as a bare value, with no "/" prefix or "BV" suffix.
            holder.bv.setText(list.get(position).getBv());
            // Glide is called only when the image string is non-null and non-empty. Otherwise the
            // ImageView is left as it is.
            if(list.get(position).getImages()!=null&&list.get(position).getImages().length()!=0){
                Glide.with(context).load(list.get(position).getImages()).into(holder.image);
            }
            // Each bind sets a new listener, which uses the product id of the item at this bind's
            // position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityToActivity.toProductDetail(context, list.get(position).getProduct_id());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; its size is the row count.
        return list.size();
    }

    /**
     * Caches the image, name, price and BV views, found once for each row that is created.
     */
    public class YouMightLikeHolder extends RecyclerView.ViewHolder {

        private ImageView image;
        private TextView name ,price , bv;

        public YouMightLikeHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.you_might_like_adt_image);
            name =(TextView) itemView.findViewById(R.id.you_might_like_adt_name);
            price =(TextView) itemView.findViewById(R.id.you_might_like_adt_price);
            bv =(TextView) itemView.findViewById(R.id.you_might_like_adt_bv);
        }
    }
}
