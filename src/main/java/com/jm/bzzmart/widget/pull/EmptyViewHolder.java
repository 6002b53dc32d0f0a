/*
 * A view holder that binds nothing and ignores clicks, for rows whose view is shown as is; long
 * presses return false.
 */
package com.jm.bzzmart.widget.pull;

import android.view.View;

/**
 * @Descroption 空Viewholder
 *
 */
public class EmptyViewHolder extends BaseViewHolder {

    public EmptyViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onBindViewHolder(int positon) {

    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public boolean onItemLongClick(View view, int position) {
        return false;
    }
}
