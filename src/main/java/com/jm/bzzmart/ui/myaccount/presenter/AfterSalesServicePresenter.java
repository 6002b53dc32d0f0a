/*
 * Loads after-sales records page by page from DataManager, keeps them in one list, and shows them
 * through an adapter that the view attaches to its pull-to-refresh list. The list is created by
 * the adapter's constructor, which the presenter's constructor runs, so it exists before any
 * callback reads it. onNext is the only code here that adds to the list or clears it, while the
 * adapter and its holders read it by position. Loading starts only when the view calls onRefresh;
 * attaching the view sends no request.
 */
package com.jm.bzzmart.ui.myaccount.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jm.bzzmart.App;
import com.jm.bzzmart.R;
import com.jm.bzzmart.base.mvp.BasePresenter;
import com.jm.bzzmart.data.entity.AfterSalesServiceBean;
import com.jm.bzzmart.injection.ActivityContext;
import com.jm.bzzmart.rx.handler.RxSubscriber;
import com.jm.bzzmart.ui.myaccount.view.AfterSalesServiceStatusActivity;
import com.jm.bzzmart.ui.myaccount.view.AfterSalesServiceView;
import com.jm.bzzmart.utils.DataManager;
import com.jm.bzzmart.utils.ImageUtils;
import com.jm.bzzmart.widget.pull.BaseListAdapter;
import com.jm.bzzmart.widget.pull.BaseViewHolder;
import com.jm.bzzmart.widget.pull.PullRecycler;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AfterSalesServicePresenter extends BasePresenter<AfterSalesServiceView> implements PullRecycler.OnRecycleRefreshListener {

    /**
     * Shared with SalesAdapter and its holders, which index it by adapter position, so each change
     * is followed by notifyAdapter.
     */
    private List<AfterSalesServiceBean> list;
    /**
     * Rows asked for per request: 10 for load-more, possibly a larger multiple of 10 on refresh.
     */
    private int limit = 10;
    /**
     * One-based page of the next request. After a refresh it is set to the number of 10-row pages
     * just reloaded.
     */
    private int page = 1;
    private Context context;
    private DataManager dataManager;
    private SalesAdapter adapter;

    @Inject
    AfterSalesServicePresenter(DataManager dataManager, @ActivityContext Context context) {
        this.dataManager = dataManager;
        this.context = context;
        // Building the adapter here also creates the list, since the adapter's constructor assigns
        // it.
        adapter = new SalesAdapter();
    }

    public SalesAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onRefresh(int action) {
        // Kept so a failed request can put the page counter back; a failed load-more then retries
        // the same page instead of skipping it.
        final int previousPage = this.page;
        // Actions other than 1 and 2 leave page and limit as they were, so the previous request is
        // sent again.
        if (action == 2) {//加载更多
            this.page += 1;
            this.limit = 10;
        } else if (action == 1) {//下拉刷新
            this.page = 1;
            // Refresh reloads from page 1 but asks for at least as many rows as are already shown,
            // rounded up to whole pages of 10, so loaded items stay visible. With 35 rows shown,
            // limit is 40; with none, it is 10.
            this.limit = Math.max(((list == null ? 0 : list.size()) + 9) / 10 * 10, 10);
        }
        // Captured because onRefresh may run again before this reply arrives and change limit; the
        // reply is read against the size it was asked with.
        final int requestLimit = this.limit;
        dataManager.getAfterSalesServicesList(limit, page)
                .subscribe(new RxSubscriber<List<AfterSalesServiceBean>>(this) {
                    @Override
                    public void onNext(List<AfterSalesServiceBean> afterSalesServices) {
                        // Stops the loading indicator first, for empty and non-empty replies
                        // alike.
                        mMvpView.getPullRecycler().onRefreshCompleted();
                        if (action == 1) {
                            // A refresh replaces rows instead of appending: the old rows go before
                            // the reloaded ones are added.
                            list.clear();
                            // Counts the reloaded rows as whole pages of 10 so that load-more
                            // continues after them. A refresh with limit 40 sets page to 4, and
                            // the next load-more asks for page 5 with limit 10.
                            AfterSalesServicePresenter.this.page = requestLimit / 10;
                        }
                        if (afterSalesServices.size() > 0) {
                            list.addAll(afterSalesServices);
                        } else {
                            // An empty reply is taken as the end of the data and turns load-more
                            // off; nothing in this class turns it back on.
                            mMvpView.getPullRecycler().enableLoadMore(false);
                        }
                        notifyAdapter();
                    }

                    @Override
                    public void onError(String msg) {
                        mMvpView.getPullRecycler().onRefreshCompleted();
                        // Only the page is restored; the list and the adapter are left as they
                        // were.
                        AfterSalesServicePresenter.this.page = previousPage;
                    }
                });
    }

    /**
     * Redraws every row instead of only the inserted range, since a refresh may replace rows as
     * well as add them.
     */
    private void notifyAdapter() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onAttachView() {

    }

    @Override
    public void onDetachView() {

    }

    /**
     * Adapter over the presenter's list. As an inner class it reads list and context straight from
     * the enclosing presenter.
     */
    public class SalesAdapter extends BaseListAdapter {

        SalesAdapter() {
            list = new ArrayList<>();
        }

        @Override
        protected int getDataCount() {
            // Returns 0 while list is null, though the constructor already sets it.
            return list == null ? 0 : list.size();
        }

        @Override
        protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
            // Inflates with parent to get layout params but without attaching, as RecyclerView
            // attaches the row itself.
            View view = LayoutInflater.from(context).inflate(R.layout.order_from_recycle_adapter, parent, false);
            return new ViewHolder(view);
        }

        class ViewHolder extends BaseViewHolder {

            TextView tvOrderId;
            TextView tvAdtStatus;
            ImageView ivAdtImage;
            TextView tvAdtName;
            TextView tvAdtOptionName;
            TextView tvAdtPrice;
            TextView tvAdtBv;
            TextView tvAdtXcount;
            TextView tvAdtViewComment;
            TextView tvAdtOrderAgain;
            LinearLayout llPrice;
            View llButton;
            View orderLayout;
            View vLine;

            ViewHolder(View itemView) {
                super(itemView);
                // Fills the fields through the ViewBinder declared for this holder, so any missing
                // id fails here.
                ButterKnife.bind(this, itemView);
            }

            @Override
            public void onBindViewHolder(int position) {
                // position must lie within list, because the holder reads straight from the shared
                // list.
                AfterSalesServiceBean order = list.get(position);
                // Visibilities, colors and the divider margin are set again on each bind, because
                // holders are reused for other rows and would otherwise keep the previous row's
                // state.
                llPrice.setVisibility(View.GONE);
                tvAdtStatus.setTextColor(App.getResColor(R.color.yellow_text));
                tvAdtViewComment.setVisibility(View.GONE);
                tvAdtBv.setVisibility(View.GONE);
                llButton.setVisibility(View.VISIBLE);

                orderLayout.setVisibility(View.GONE);
                ((LinearLayout.LayoutParams) vLine.getLayoutParams()).bottomMargin = 0;

                // Text comes from string resources with placeholders: order_no takes the order id,
                // _bv takes price and bv, and x_count takes the quantity.
                tvOrderId.setText(App.getResString(R.string.order_no, order.getOrder_id()));
                ImageUtils.loadImage(ivAdtImage, order.getImage());
                tvAdtName.setText(order.getProduct());
                tvAdtPrice.setText(App.getResString(R.string._bv, order.getPrice(), order.getBv()));
                tvAdtXcount.setText(App.getResString(R.string.x_count, order.getQuantity()));
                tvAdtStatus.setText(order.getStatus());
                // For every record the action button shows a padded "Detail" label in grey, on the
                // comment-button background.
                tvAdtOrderAgain.setText(String.format("%s", "  Detail  "));
                tvAdtOrderAgain.setTextColor(App.getResColor(R.color.color_cccccc));
                tvAdtOrderAgain.setBackgroundResource(R.drawable.order_from_recycle_comment_shape);

            }

            @Override
            public void onItemClick(View v, int position) {
                // Opens the status screen for the tapped record, passing the record taken from the
                // list at that position.
                AfterSalesServiceStatusActivity.openActivity(context, list.get(position));
            }

            @Override
            public boolean onItemLongClick(View v, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        }
    }
}
