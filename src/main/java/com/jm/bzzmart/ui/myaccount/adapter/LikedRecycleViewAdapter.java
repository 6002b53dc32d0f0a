/*
 * Fills a RecyclerView with VisitHistoryBean products, loading each image through Glide and
 * showing the name, price and BV. The context passed in must be a LikedActivity, because the cart
 * button on every row calls its addCart. A tap elsewhere on the row opens the product detail
 * screen through ActivityToActivity. A separate static helper downloads and decodes a bitmap from
 * a URL.
 */
package com.jm.bzzmart.ui.myaccount.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jm.bzzmart.R;
import com.jm.bzzmart.data.entity.VisitHistoryBean;
import com.jm.bzzmart.ui.myaccount.view.LikedActivity;
import com.jm.bzzmart.utils.ActivityToActivity;
import com.jm.bzzmart.utils.L;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

public class LikedRecycleViewAdapter extends RecyclerView.Adapter<LikedRecycleViewAdapter.LikedHolder> {
    private List<VisitHistoryBean> data;
    private LayoutInflater inflater;
    private Context context;
    private LikedActivity activity;

    public LikedRecycleViewAdapter(Context context, List<VisitHistoryBean> data) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.data = data;
        // The cast happens at construction, so passing any other Context throws ClassCastException
        // right away rather than on the first cart tap.
        activity = (LikedActivity) context;
    }

    @Override
    public LikedHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null root, so the item layout's root attributes are not applied and
        // RecyclerView supplies default parameters.
        return new LikedHolder(inflater.inflate(R.layout.liked_recycleview_adapter_item, null));
    }

    @Override
    public void onBindViewHolder(LikedHolder holder, final int position) {
        if (holder != null) {
            L.i("text", data.get(position).getImage());
            // Glide fetches the image asynchronously and places it in the holder's image view, so
            // binding does not wait on the network.
            Glide.with(context).load(data.get(position).getImage()).into(holder.image);
            holder.name.setText(data.get(position).getName());
            holder.money.setText("K" + data.get(position).getPrice());
            // BV is added as a suffix, so a value of 12 shows as /12BV next to the K-prefixed
            // price.
            holder.bv.setText("/" + data.get(position).getBv() + "BV");
            // Both listeners capture the position passed to this bind, and they are replaced each
            // time a recycled holder is bound again.
            holder.shopping.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.addCart(data.get(position).getProduct_id(), "");
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the detail screen for the product id of the captured position.
                    ActivityToActivity.toProductDetail(context, data.get(position).getProduct_id());
                }
            });
        }
    }

    /**
     * Performs blocking network I/O on the calling thread, so it must be called off the main
     * thread. It returns null when the connection or the read fails with an IOException, and
     * BitmapFactory also returns null for data it cannot decode.
     */
    public static Bitmap getBitmapFromURL(String imageURL) {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(imageURL);
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            try {
                // The decoded bitmap is returned only after the inner finally closes the stream
                // and the outer finally disconnects.
                return BitmapFactory.decodeStream(input);
            } finally {
                try {
                    input.close();
                } catch (IOException ignored) {
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // connection stays null if the URL is malformed, because MalformedURLException is an
            // IOException thrown before openConnection runs.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the list given at construction, so an empty list shows no rows.
        return data.size();
    }

    /**
     * Caches the image, text and cart-button views once per inflated row for reuse on every bind.
     */
    public class LikedHolder extends RecyclerView.ViewHolder {
        private ImageView image;
        private TextView name;
        private TextView money;
        private TextView bv;
        private ImageView shopping;

        public LikedHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.liked_recycleview_image);
            name = (TextView) view.findViewById(R.id.liked_recycleview_name);
            money = (TextView) view.findViewById(R.id.liked_recycleview_money);
            bv = (TextView) view.findViewById(R.id.liked_recycleview_bv);
            shopping = (ImageView) view.findViewById(R.id.liked_recycleview_shopping);
        }
    }
}
