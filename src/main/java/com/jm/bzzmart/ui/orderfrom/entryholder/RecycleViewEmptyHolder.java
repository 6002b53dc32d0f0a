/*
 * Wraps a RecyclerView row view, passing it unchanged to RecyclerView.ViewHolder.
 */
package com.jm.bzzmart.ui.orderfrom.entryholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class RecycleViewEmptyHolder extends RecyclerView.ViewHolder {

    public RecycleViewEmptyHolder(View itemView) {
        super(itemView);
    }
}
