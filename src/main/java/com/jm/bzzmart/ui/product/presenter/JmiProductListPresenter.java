/*
 * Loads a product list page by page from the data manager, requested with the view's level, into a
 * list that the inner adapter shows as rows with an image, title, price and buy button. onRefresh
 * resets or advances the paging, and the response either replaces the list on refresh or appends
 * to it on load-more. The list is created in the adapter's constructor, which runs in the
 * presenter's constructor, so it exists before any response arrives. Tapping buy sends a buy
 * request for that product and asks the view to open address selection with it.
 */
package com.jm.bzzmart.ui.product.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jm.bzzmart.App;
import com.jm.bzzmart.R;
import com.jm.bzzmart.base.mvp.BasePresenter;
import com.jm.bzzmart.data.entity.Product;
import com.jm.bzzmart.injection.ActivityContext;
import com.jm.bzzmart.rx.handler.RxSubscriber;
import com.jm.bzzmart.ui.product.view.JmiProductListView;
import com.jm.bzzmart.utils.DataManager;
import com.jm.bzzmart.utils.ImageUtils;
import com.jm.bzzmart.utils.NumberUtils;
import com.jm.bzzmart.widget.pull.BaseListAdapter;
import com.jm.bzzmart.widget.pull.BaseViewHolder;
import com.jm.bzzmart.widget.pull.PullRecycler;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class JmiProductListPresenter extends BasePresenter<JmiProductListView> implements PullRecycler.OnRecycleRefreshListener {


    /**
     * Rows shown by JmiAdapter; they are cleared on refresh and appended on load-more.
     */
    private List<Product> list;
    private int limit = 10;
    /**
     * Page number counted from 1; it is advanced before a load-more request and stepped back if
     * that request fails.
     */
    private int page = 1;

    private DataManager dataManager;
    private Context context;
    /**
     * Created once in the constructor, so getAdapter always returns this instance.
     */
    private final JmiAdapter adapter;

    @Inject
    JmiProductListPresenter(DataManager dataManager, @ActivityContext Context context) {
        this.dataManager = dataManager;
        this.context = context;
        adapter = new JmiAdapter();
    }

    @Override
    public void onAttachView() {

    }

    @Override
    public void onDetachView() {

    }

    public JmiAdapter getAdapter() {
        return adapter;
    }


    /**
     * Sends the buy request; the response and any error are received but not acted on, so the
     * screen does not change with the result.
     */
    private void buyJmi(String productId) {
        dataManager.buyJmi(productId).subscribe(new RxSubscriber<Object>(this) {
            @Override
            public void onNext(Object data) {
            }

            @Override
            public void onError(String msg) {
            }
        });
    }



    @Override
    public void onRefresh(int action) {
        // 2: load more, 1: refresh
        if (action == 2) {
            page++;
        } else if (action == 1) {
            page = 1;
            int size = list == null ? 0 : list.size();
            // Refresh reloads all rows in one request. After 2 pages list has 20 items and limit
            // becomes 20; with 5 items it stays 10. Load more keeps the limit, so the next page
            // starts right after the rows held.
            limit = Math.max(size, 10);
        }

        // The level is read from the view when the request is made; the callback uses action to
        // choose between replacing and appending.
        dataManager.getJmiProductList(mMvpView.getLevel(), limit, page).subscribe(new RxSubscriber<List<Product>>(this) {

            @Override
            public void onNext(List<Product> data) {
                mMvpView.getPullRecycler().onRefreshCompleted();
                if (action == 1) {
                    // Old rows are cleared only when the response arrives, so they stay visible
                    // while loading. Load-more is re-enabled before the emptiness check below.
                    list.clear();
                    mMvpView.getPullRecycler().enableLoadMore(true);
                    adapter.onNoMoreDataStateChange(false);
                }
                if (data.size() > 0) {
                    list.addAll(data);
                } else {
                    // An empty page disables load-more and shows the no-more footer. A refresh
                    // resets those states first; a non-empty loaded page leaves them as they were.
                    mMvpView.getPullRecycler().enableLoadMore(false);
                    adapter.onNoMoreDataStateChange(true);
                }
                notifyAdapter();
            }

            @Override
            public void onError(String msg) {
                // On failure the refresh indicator is stopped and a failed page is requested again
                // next time; no message is shown.
                if (action == 2) {
                    page--;
                }
                mMvpView.getPullRecycler().onRefreshCompleted();
            }
        });

    }

    private void notifyAdapter() {
        adapter.notifyDataSetChanged();
    }


    public class JmiAdapter extends BaseListAdapter {
        JmiAdapter() {
            list = new ArrayList<>();
        }

        @Override
        protected int getDataCount() {
            return list == null ? 0 : list.size();
        }

        @Override
        protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_jmi, parent, false);
            return new JmiViewHolder(view);
        }



        class JmiViewHolder extends BaseViewHolder {
            ImageView ivPic;
            TextView tvTitle;
            TextView tvText;
            TextView tvBuy;
            TextView tvPrice;

            JmiViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            @Override
            public void onBindViewHolder(int position) {
                // The position is used directly as a list index, which matches the data rows
                // counted by getDataCount.
                final Product product = list.get(position);
                ImageUtils.loadImage(ivPic, product.getImage());
                tvTitle.setText(product.getName());
                // The price, first passed through NumberUtils.formatPrice, and the bv value fill
                // the k_bv format string in that order.
                tvPrice.setText(String.format(App.getResString(R.string.k_bv), NumberUtils.formatPrice(product.getPrice()), product.getBv()));
                // A new listener is set on every bind, so a recycled row acts on the product it is
                // now showing.
                tvBuy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The buy request is sent and address selection is opened at once; the
                        // navigation does not wait for the request to finish.
                        buyJmi(product.getProduct_id());
                        mMvpView.toAddressSelect(product);
                    }
                });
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
}
