/*
 * Drives the product search results screen: it loads category tags when the view attaches, pages
 * product lists from DataManager on pull-to-refresh and load-more, and renders them through an
 * adapter that uses either a list row or a grid cell. The products list is the shared state: the
 * adapter constructor creates it, onRefresh clears and appends to it, and both holder types and
 * the adapter count read it by position. Every product request reads its filters and sort order
 * from the attached view at call time. Cart and like actions send a user who is not logged in to
 * the login screen.
 */
package com.jm.bzzmart.ui.product.presenter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jm.bzzmart.R;
import com.jm.bzzmart.base.mvp.BasePresenter;
import com.jm.bzzmart.data.UserManager;
import com.jm.bzzmart.data.entity.Product;
import com.jm.bzzmart.data.entity.ProductCategory;
import com.jm.bzzmart.injection.ActivityContext;
import com.jm.bzzmart.rx.handler.RxSubscriber;
import com.jm.bzzmart.ui.product.view.SearchResultActivityView;
import com.jm.bzzmart.utils.ActivityToActivity;
import com.jm.bzzmart.utils.DataManager;
import com.jm.bzzmart.utils.EventBusHelper;
import com.jm.bzzmart.utils.ImageUtils;
import com.jm.bzzmart.utils.NumberUtils;
import com.jm.bzzmart.utils.ToastUtil;
import com.jm.bzzmart.widget.pull.BaseListAdapter;
import com.jm.bzzmart.widget.pull.BaseViewHolder;
import com.jm.bzzmart.widget.pull.PullRecycler;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchResultPresenter extends BasePresenter<SearchResultActivityView> implements PullRecycler.OnRecycleRefreshListener {


    /**
     * View-type codes for getDataViewType: VERTICAL is 60 << 6 = 3840 and HORIZONTAL sets the low
     * bit, giving 3841, so the two stay distinct.
     */
    private final int VERTICAL = 60 << 6;
    private final int HORIZONTAL = 60 << 6 | 1;


    private DataManager dataManager;
    private Context context;

    @Inject
    SearchResultPresenter(DataManager dataManager, @ActivityContext Context context) {
        this.dataManager = dataManager;
        this.context = context;
        // Building the adapter here also creates the products list in its constructor, so products
        // is non-null before onAttachView or any refresh runs.
        this.adapter = new ItemAdapter();
    }


    @Override
    public void onAttachView() {
        // Category tags are requested on each attach; a failed request is dropped by the empty
        // onError, leaving the tags as they were.
        getCategory();
    }

    @Override
    public void onDetachView() {

    }

    private ItemAdapter adapter;

    /**
     * Page size and 1-based page number persist between calls, which is what lets load-more
     * continue from the last page.
     */
    private int limit = 10;
    private int page = 1;

    /**
     * Holds every row loaded so far across pages; adapter positions index straight into it.
     */
    private List<Product> products;

    @Override
    public void onRefresh(final int action) {
        // Action 2 loads the next page at the same limit, so it starts right after the rows held.
        // Action 1 starts again at page 1 but asks for at least as many rows as are already shown,
        // so a refresh with 30 loaded requests limit 30, page 1, and the next page starts at row
        // 31. Any other action repeats the last page and limit.
        if (action == 2) {
            page++;
        } else if (action == 1) {
            page = 1;
            limit = Math.max((products == null ? 0 : products.size()), 10);
        }

        // Filters are read from the view at request time, so after changing a filter a refresh
        // with action 1 applies it from page 1.
        dataManager.getProductList(limit, page,
                mMvpView.getCategoryId(),
                mMvpView.getSearchContent(),
                mMvpView.getSortType(),
                mMvpView.getMinPrice(),
                mMvpView.getMaxPrice(),
                mMvpView.getManufacturerId(),
                mMvpView.getTypeBusinessId(),
                mMvpView.getShippingMethod(),
                mMvpView.getSoldBy()
        ).subscribe(new RxSubscriber<List<Product>>(this) {
            @Override
            public void onNext(List<Product> list) {
                // The refresh indicator is stopped first, on success here and on error below
                // alike.
                mMvpView.getPullRecycler().onRefreshCompleted();
                // Clearing only after a successful response keeps the old rows on screen if a
                // refresh fails; load-more is re-enabled because an earlier end-of-data state may
                // no longer hold.
                if (action == 1) {
                    products.clear();
                    mMvpView.getPullRecycler().enableLoadMore(true);
                    adapter.onNoMoreDataStateChange(false);
                }

                // An empty page marks the end: load-more is switched off and the footer shows the
                // no-more-data state; with action 1 an empty response also leaves the list empty.
                if (list.size() > 0) {
                    products.addAll(list);
                } else {
                    mMvpView.getPullRecycler().enableLoadMore(false);
                    adapter.onNoMoreDataStateChange(true);
                }
                notifyAdapter();
                // Reports the total rows held, not the page size, e.g. 25 after pages of 10, 10
                // and 5.
                mMvpView.setQuantity(products.size());
            }

            @Override
            public void onError(String e) {
                mMvpView.getPullRecycler().onRefreshCompleted();
                // Rolls back the page bump from action 2, so a failed load of page 3 returns page
                // to 2 and the next load-more asks for page 3 again.
                if (action == 2) {
                    page--;
                }
                ToastUtil.toast(e);
            }
        });
    }


    private void getCategory() {
        dataManager.getProductCategory().subscribe(new RxSubscriber<List<ProductCategory>>(this) {
            @Override
            public void onNext(List<ProductCategory> list) {

                mMvpView.setCategoryTags(list);

            }

            @Override
            public void onError(String e) {

            }
        });
    }

    //添加购物车
    private void addCart(String productId) {
        // Without a login the user is sent to the login screen and no request is made.
        if (!UserManager.isLogin()) {
            ActivityToActivity.toLogin(context);
            return;
        }

        // Requests one unit of the product; on success an add-cart event goes out through
        // EventBusHelper before the confirmation toast.
        dataManager.addCart(productId, 1, 0, null).subscribe(new RxSubscriber<Object>(this) {

            @Override
            public void onNext(Object data) {
                EventBusHelper.sendAddCartEvent();
                ToastUtil.toastAddCart(context, 0);
            }

            @Override
            public void onError(String error) {
                ToastUtil.toast(error);
            }
        });
    }

    //添加喜欢
    private void addLike(String productId, final ImageView imageView) {
        if (!UserManager.isLogin()) {
            ActivityToActivity.toLogin(context);
            return;
        }

        dataManager.addLike(productId).subscribe(new RxSubscriber<Object>(this) {

            @Override
            public void onNext(Object data) {
                ToastUtil.toast("like success");
                // The heart icon switches to the liked drawable only on success, so a failed
                // request leaves it unchanged.
                imageView.setImageResource(R.drawable.like_icon);
            }

            @Override
            public void onError(String error) {
                ToastUtil.toast(error);
            }
        });
    }

    private void notifyAdapter() {
        // Rebinds every row rather than a changed range, so after an append all visible holders
        // redraw.
        adapter.notifyDataSetChanged();
    }

    public ItemAdapter getAdapter() {
        return adapter;
    }


    /**
     * Grid-cell holder used for the HORIZONTAL view type; it shows image, name, price, old price,
     * cash-back and sold-out state, and opens product details on tap.
     */
    class ViewHolder extends BaseViewHolder {
        @Bind(R.id.item_iv)
        ImageView itemIv;
        @Bind(R.id.like_iv)
        ImageView likeIv;
        @Bind(R.id.price_tv)
        TextView priceTv;
        @Bind(R.id.name_tv)
        TextView nameTv;

        @Bind(R.id.cashBackLl)
        LinearLayout cashBackLl;

        @Bind(R.id.cashBackTv)
        TextView cashBackTv;

        @Bind(R.id.tv_was_price)
        TextView tvWasPrice;

        @Bind(R.id.tv_sold_out)
        TextView tvSoldOut;

        @Bind(R.id.iv_sold_out)
        ImageView ivSoldout;


        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBindViewHolder(int position) {
            final Product product = products.get(position);

            ImageUtils.loadImage(itemIv, product.getImage());
            String price = NumberUtils.formatPrice(product.getPrice());
            // A formatted price that begins with a dot gets a leading zero, so ".50" shows as
            // "0.50".
            priceTv.setText(price.startsWith(".")? ("0"+price):price);
            nameTv.setText(product.getName());

            // Visibility is reset before the check because holders are reused; without it a
            // product with no old price could show the previous product's struck-through price.
            tvWasPrice.setVisibility(View.GONE);
            if (product.getWas_price() != null) {
                tvWasPrice.setVisibility(View.VISIBLE);
                tvWasPrice.setText(product.getWas_price());
                tvWasPrice.setPaintFlags(tvWasPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
            // The cash-back row is shown by default and hidden when reward_cash is null or parses
            // to zero, such as "0" or "0.00"; a non-zero value shows with a K prefix, so "5"
            // becomes "K5".
            cashBackLl.setVisibility(View.VISIBLE);
            if (product.getReward_cash() != null) {
                float val = Float.parseFloat(product.getReward_cash());
                if (val == 0) {
                    cashBackLl.setVisibility(View.GONE);
                } else {
                    cashBackTv.setText("K" + product.getReward_cash());
                }

            } else {
                cashBackLl.setVisibility(View.GONE);
            }
            // A missing stock value counts as "0", so both sold-out markers appear; the test is an
            // exact string match on "0".
            String quantity = product.getAvailable_stock() == null ? "0" : product.getAvailable_stock();
            if (quantity.equals("0")) {
                tvSoldOut.setVisibility(View.VISIBLE);
                ivSoldout.setVisibility(View.VISIBLE);
            } else {
                tvSoldOut.setVisibility(View.GONE);
                ivSoldout.setVisibility(View.GONE);
            }
        }

        @Override
        public void onItemClick(View view, int position) {
            // A product with a group-buy id opens details in "group_buy" mode; otherwise an empty
            // mode string is passed.
            mMvpView.go2ProductDetails(products.get(position).getProduct_id(),products.get(position).getGroup_buy_id()==null? "":"group_buy");
        }

        @Override
        public boolean onItemLongClick(View v, int position) {
            return false;
        }
    }

    /**
     * List-row holder used for every view type other than HORIZONTAL; it shows image, name and
     * price and wires the cart icon to addCart for this row's product.
     */
    class LinerViewHolder extends BaseViewHolder {


        @Bind(R.id.iv_logo)
        ImageView ivLogo;
        @Bind(R.id.tv_desc)
        TextView tvDesc;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.iv_car)
        ImageView ivCar;
        @Bind(R.id.iv_heart)
        ImageView ivHeart;

        LinerViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBindViewHolder(final int position) {
            final Product product = products.get(position);
            ImageUtils.loadImage(ivLogo, product.getImage());

            tvDesc.setText(product.getName());
            String price = NumberUtils.formatPrice(product.getPrice());
            tvPrice.setText(price.startsWith(".") ? ("0" + price) : price);
            // The listener is replaced on each bind and captures this bind's product, so a reused
            // row adds the product it currently shows.
            ivCar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addCart(product.getProduct_id());
                }
            });
            ivHeart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            if (product.getAvailable_stock() != null) {
                product.getAvailable_stock().equals("0");
            }

        }

        @Override
        public void onItemClick(View view, int position) {
            mMvpView.go2ProductDetails(products.get(position).getProduct_id(),products.get(position).getGroup_buy_id()==null? "":"group_buy");
        }

        @Override
        public boolean onItemLongClick(View v, int position) {
            return false;
        }
    }

    /**
     * Supplies rows from products; the footer look is set here, while the end-of-data state is
     * driven by the onNoMoreDataStateChange calls in onRefresh.
     */
    public class ItemAdapter extends BaseListAdapter {


        ItemAdapter() {
            products = new ArrayList<>();
        }

        @Override
        protected int getDataCount() {
            return (products == null ? 0 : products.size());
        }




        @Override
        protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {

            BaseViewHolder vh;
            View v;
            // HORIZONTAL (3841) inflates the recommend-cell layout with ViewHolder; any other
            // type, including VERTICAL (3840), inflates the list-row layout with LinerViewHolder.
            if (viewType == HORIZONTAL) {
                v = LayoutInflater.from(context).inflate(R.layout.item_new_recommend_cell, parent, false);
                vh = new ViewHolder(v);
            } else {
                v = LayoutInflater.from(context).inflate(R.layout.item_search_list_liner, parent, false);
                vh = new LinerViewHolder(v);
            }
            return vh;
        }

        @Override
        protected int getDataViewType(int position) {
            // Every position gets the same type from the view's current layout choice, so a switch
            // shows once rows are rebound.
            return mMvpView.isVertical()? VERTICAL : HORIZONTAL;
        }

        @Override
        protected void setFooterStyle(View view, TextView textView) {
            // Base styling runs first and is then overridden: the footer reads "No More Data" with
            // no drawables and a transparent background.
            super.setFooterStyle(view, textView);

            textView.setText(String.format("%s", "No More Data"));
            textView.setCompoundDrawables(null, null, null, null);
            textView.setBackgroundColor(Color.TRANSPARENT);
            view.setBackgroundColor(Color.TRANSPARENT);
        }
    }
}
