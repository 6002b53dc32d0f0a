/*
 * Shows an order's total lines in a RecyclerView, one row per entry. Each row puts the entry's
 * title in one TextView and its text in the other. Rows come straight from the list given to the
 * constructor, read by position. The list is held by reference and not copied.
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

public class TotalRecyclrAdaptr extends RecyclerView.Adapter<TotalRecyclrAdaptr.TotalRecyclrHolder> {

    private Context context;
    private List<OrderInformationBean.OrderInformationTotals> list;
    private LayoutInflater inflater;

    public TotalRecyclrAdaptr(Context context, List<OrderInformationBean.OrderInformationTotals> list){
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public TotalRecyclrHolder onCreateViewHolder(ViewGroup parent, int viewType) {



        // Passing parent with false keeps the parent's layout params without attaching the row.
        // RecyclerView attaches the row itself.
        return new TotalRecyclrHolder(inflater.inflate(R.layout.total_recycler_adapter, parent, false));
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; any change to it shows only after the adapter is notified.
        return list.size();
    }

    @Override
    public void onBindViewHolder(TotalRecyclrHolder holder, int position) {
        if(holder!=null){
            holder.tital.setText(list.get(position).getTitle());
            holder.text.setText(list.get(position).getText());
        }
    }

    /**
     * Holds the title and text views, found once when the row is created.
     */
    public class TotalRecyclrHolder extends RecyclerView.ViewHolder {
        private TextView tital,text;
        public TotalRecyclrHolder(View itemView) {
            super(itemView);
            tital = (TextView) itemView.findViewById(R.id.total_recycler_adt_tital);
            text = (TextView) itemView.findViewById(R.id.total_recycler_adt_text);
        }
    }
}
