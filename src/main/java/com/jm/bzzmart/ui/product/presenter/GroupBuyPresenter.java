/*
 * Presents a group-buy list in a pull recycler. The adapter always reports four rows, each
 * inflated from item_group_buy_list through the activity context, and the holder's bind and click
 * handlers change nothing. onRefresh has an empty body, so a pull or load-more on the list starts
 * no request here.
 */
package com.jm.bzzmart.ui.product.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;
import com.jm.bzzmart.base.mvp.BasePresenter;
import com.jm.bzzmart.injection.ActivityContext;
import com.jm.bzzmart.ui.product.view.GroupBuyView;
import com.jm.bzzmart.utils.DataManager;
import com.jm.bzzmart.widget.pull.BaseListAdapter;
import com.jm.bzzmart.widget.pull.BaseViewHolder;
import com.jm.bzzmart.widget.pull.PullRecycler;

import javax.inject.Inject;

public class GroupBuyPresenter extends BasePresenter<GroupBuyView> implements PullRecycler.OnRecycleRefreshListener {

    private DataManager dataManager;
    private Context context;
    private GroupBuyAdapter adapter;

    /**
     * The adapter is built in the constructor, so getAdapter returns the same instance for the
     * presenter's whole life.
     */
    @Inject
    GroupBuyPresenter(DataManager dataManager, @ActivityContext Context context) {
        this.dataManager = dataManager;
        this.context = context;
        adapter = new GroupBuyAdapter();
    }

    @Override
    public void onAttachView() {

    }

    @Override
    public void onDetachView() {

    }

    public GroupBuyAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onRefresh(int action) {

    }

    public class GroupBuyAdapter extends BaseListAdapter {

        GroupBuyAdapter() {
        }

        @Override
        protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_group_buy_list, parent, false);
            return new ViewHolder(view);
        }


        @Override
        protected int getDataCount() {
            // Fixed at four regardless of any data, so the list shows four rows inflated from
            // item_group_buy_list.
            return 4;
        }
    }

    class ViewHolder extends BaseViewHolder {

        ViewHolder(View itemView) {
            super(itemView);
            // Attaches ButterKnife to the row view; this holder declares no bound fields.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBindViewHolder(int position) {

        }

        @Override
        public void onItemClick(View view, int position) {

        }

        @Override
        public boolean onItemLongClick(View view, int position) {
            return false;
        }
    }
}
