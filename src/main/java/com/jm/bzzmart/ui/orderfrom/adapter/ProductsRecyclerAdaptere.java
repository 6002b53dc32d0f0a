/*
 * Shows an order's products as RecyclerView rows. Each row has the name, decoded option text,
 * price, BV, quantity, an image loaded with Glide and a code line. The type given at construction
 * is fixed for the adapter: 1 hides the code line, and 2, 3 and 4 pick the label put before the
 * joined code numbers. A tap on the return view logs the row's product and passes it to the
 * ProductClickListener. Only the five-argument constructor sets that listener.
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
import com.jm.bzzmart.utils.L;
import com.jm.bzzmart.utils.TextHelper;

import java.util.List;

public class ProductsRecyclerAdaptere extends RecyclerView.Adapter<ProductsRecyclerAdaptere.ProductsRecyclerHolder> {

    private Context context;
    private List<OrderInformationBean.OrderInformationProducts> list;
    private LayoutInflater inflater;
    private String order_id;
    private int type;

    /**
     * Sets the click listener, so taps on the return view reach the caller.
     */
    public ProductsRecyclerAdaptere(Context context, List<OrderInformationBean.OrderInformationProducts> list, String order_id, int type, ProductClickListener productClickListener) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
        this.order_id = order_id;
        this.type = type;
        this.productClickListener = productClickListener;
    }
    /**
     * Leaves productClickListener and order_id null, so a tap on the return view is only logged.
     */
    public ProductsRecyclerAdaptere(Context context, List<OrderInformationBean.OrderInformationProducts> list,  int type) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
        this.type = type;
    }

    @Override
    public ProductsRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProductsRecyclerHolder(inflater.inflate(R.layout.products_recycler_adapteer, parent, false));
    }

    @Override
    public void onBindViewHolder(ProductsRecyclerHolder holder, int position) {
        if (holder != null) {
            holder.name.setText(list.get(position).getName());
            holder.optionName.setText(TextHelper.decodeString(list.get(position).getOption_name()));
            holder.price.setText(list.get(position).getPrice());
            holder.bv.setText("/" + list.get(position).getBv() + "BV");
            holder.quantity.setText("x" + list.get(position).getQuantity());
            // An is_return of exactly "0" hides the return view; any other string shows it.
            holder.return_adt.setVisibility(list.get(position).getIs_return().equals("0") ? View.GONE : View.VISIBLE);
            String tempCode = "";
            boolean isFirstCode = true;
            String first = "";
            // A type outside 1–4 leaves first as "", so the code line shows the numbers with no
            // label.
            switch (type) {
                case 1:
                    holder.code.setVisibility(View.GONE);
                    break;
                case 2:
                    //top up
                    first = "Top up code: ";
                    break;
                case 3:
                    //bzzCoupon
                    first = "Bzzcoupon: ";
                    break;
                case 4:
                    //bzzCard
                    first = "Bzzcard: ";
                    break;
            }
            // With no codes, the line is just the label, e.g. "Bzzcard: " for type 4.
            tempCode = first;
            // Type 1 skips the loop, so tempCode stays "" for a view that is already hidden.
            if (type!=1&&list.get(position).getCode() != null) {
                // Both branches join the same way: type 3 with code numbers A and B gives
                // "Bzzcoupon: A/ B". The first number replaces the bare label, and each later one
                // adds "/ " and the number.
                for (OrderInformationBean.OrderInformationProducts.OrderInformationCode orderInformationCode :
                        list.get(position).getCode()) {
                    if (type == 2) {
                        if (isFirstCode) {
                            tempCode = first + orderInformationCode.getNumber();
                            isFirstCode = false;
                        } else {
                            tempCode = tempCode + "/ " + orderInformationCode.getNumber();
                        }
                    } else {
                        if (isFirstCode) {
                            tempCode = first + orderInformationCode.getNumber();
                            isFirstCode = false;
                        } else {
                            tempCode = tempCode + "/ " + orderInformationCode.getNumber();
                        }

                    }
                }
            }
            holder.code.setText(tempCode);
            // Glide loads the product's image into the row's ImageView, using this adapter's
            // context.
            Glide.with(context).load(list.get(position).getImage()).into(holder.image);
            // A new listener is set on every bind, and it reads the product at the position passed
            // to this bind.
            holder.return_adt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    L.d(""+list.get(position));
                    if (productClickListener != null) {
                        productClickListener.productExchangeOrRefundListener(list.get(position));
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The list is read live, not copied, so it must be non-null and must match what was last
        // notified.
        return list.size();
    }

    /**
     * Looks up each row view once, so binding does not search the layout again.
     */
    public class ProductsRecyclerHolder extends RecyclerView.ViewHolder {

        private ImageView image;
        private TextView name, optionName, price, bv, quantity ,return_adt ,code;

        public ProductsRecyclerHolder(View itemView) {
            super(itemView);

            image = (ImageView) itemView.findViewById(R.id.order_information_image);
            name = (TextView) itemView.findViewById(R.id.order_information_name);
            optionName = (TextView) itemView.findViewById(R.id.order_information_option_name);
            price = (TextView) itemView.findViewById(R.id.order_information_price);
            bv = (TextView) itemView.findViewById(R.id.order_information_bv);
            quantity = (TextView) itemView.findViewById(R.id.order_information_quantity);
            return_adt = (TextView) itemView.findViewById(R.id.products_recycler_adt_recutn);
            code = (TextView) itemView.findViewById(R.id.order_information_code);
        }
    }

    /**
     * Called with the product whose return view was tapped.
     */
    public interface ProductClickListener {
        void productExchangeOrRefundListener(OrderInformationBean.OrderInformationProducts order);
    }

    /**
     * Stays null unless the five-argument constructor was used; the click handler checks for that.
     */
    private ProductClickListener productClickListener;

}
