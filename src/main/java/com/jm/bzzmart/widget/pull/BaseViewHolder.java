package com.jm.bzzmart.widget.pull;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Row holder of a BaseListAdapter. BaseListAdapter.onBindViewHolder hands the adapter position to
 * onBindViewHolder(int); taps and long presses on the whole row go to onItemClick and
 * onItemLongClick with the row's current adapter position.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row that is being removed has no position any more.
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    onItemClick(v, position);
                }
            }
        });
        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int position = getAdapterPosition();
                return position != RecyclerView.NO_POSITION && onItemLongClick(v, position);
            }
        });
    }

    public abstract void onBindViewHolder(int position);

    public abstract void onItemClick(View view, int position);

    /**
     * @return true if the long press was consumed
     */
    public abstract boolean onItemLongClick(View view, int position);
}
