/*
 * Drives the shopping cart screen: fetches the cart from DataManager, flattens it into one mixed
 * row list and serves that list through CartAdapter, while CouponAdapter lists the cart's coupons.
 * Three parallel lists must stay in step: mData holds every row, productList holds only the
 * products in row order, and editCartCbs holds one delayed quantity-update runnable for each
 * product at the same index. Most user actions, such as checking, changing quantities, typing
 * points or picking a coupon, end in selectCartByCheck, which posts the selected cart ids and
 * rebuilds all three lists from the reply. Points, coupon id and coupon price are static, so they
 * keep their values across presenter instances until resetFilter clears them.
 */
package com.jm.bzzmart.ui.newHomePage.presenter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jm.bzzmart.App;
import com.jm.bzzmart.R;
import com.jm.bzzmart.base.BaseActivity;
import com.jm.bzzmart.base.mvp.BasePresenter;
import com.jm.bzzmart.data.UserManager;
import com.jm.bzzmart.data.entity.NewCart;
import com.jm.bzzmart.injection.ActivityContext;
import com.jm.bzzmart.rx.handler.RxSubscriber;
import com.jm.bzzmart.ui.newHomePage.view.NewMyCartView;
import com.jm.bzzmart.utils.ActivityToActivity;
import com.jm.bzzmart.utils.DataManager;
import com.jm.bzzmart.utils.ImageUtils;
import com.jm.bzzmart.utils.L;
import com.jm.bzzmart.utils.NumberUtils;
import com.jm.bzzmart.utils.ScreenUtils;
import com.jm.bzzmart.utils.ToastUtil;
import com.jm.bzzmart.widget.pull.BaseListAdapter;
import com.jm.bzzmart.widget.pull.BaseViewHolder;
import com.jm.bzzmart.widget.pull.EmptyViewHolder;
import com.jm.bzzmart.widget.pull.PullRecycler;
import com.jm.bzzmart.widget.view.AddAndDelView;
import com.jm.bzzmart.widget.view.DrawableTextView;
import com.jm.bzzmart.widget.view.SlidingMenu;

import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class NewMyCartPresenter extends BasePresenter<NewMyCartView> implements PullRecycler.OnRecycleRefreshListener {

    /**
     * Row view types. Divider, coupon and points rows are stored in mData as the String form of
     * these numbers, and getDataViewType matches on that text.
     */
    private final int VIEW_TYPE_PRODUCT = 1;
    private final int VIEW_TYPE_TOTAL = 2;
    private final int VIEW_TYPE_DIVIDER = 3;
    private final int VIEW_TYPE_COUPON = 4;
    private final int VIEW_TYPE_POINTS = 5;
    private final int VIEW_TYPE_BUSINESS = 6;

    /**
     * Points typed by the user and sent with every cart request; because it is static it survives
     * new presenter instances until resetFilter runs.
     */
    private static String points = "";
    /**
     * user_points and max_points come from the last cart reply and cap what the points field
     * accepts.
     */
    private int user_points;
    private int max_points;
    /**
     * Coupon id sent with every cart request. It is set when a coupon is tapped in the picker and
     * cleared by resetFilter.
     */
    private static String couponId = "";
    /**
     * Every row of the cart list in display order: Bussiness_list headers, Product_list items,
     * marker Strings and TotalsBean entries. It is created by CartAdapter's constructor.
     */
    private List<Object> mData;
    private CartAdapter adapter;
    private final CouponAdapter couponAdapter;

    /**
     * One EditCartRunnable per product, at the same index as in productList; delete, clearData and
     * selectCartByIds always change the two lists together.
     */
    private List<EditCartRunnable> editCartCbs;

    /**
     * Products only, in the same order as they appear in mData.
     */
    private ArrayList<NewCart.Bussiness_list.Product_list> productList;
    private DataManager dataManager;
    private Context context;
    private List<String> selectCartIds;
    /**
     * A single shared runnable, so each new points keystroke can cancel the pending refresh before
     * posting it again.
     */
    private EditPointRunnable editPointCb = new EditPointRunnable();
    /**
     * Price of the chosen coupon, shown in the cart's coupon row; static like couponId.
     */
    private static String couponPrice;

    @Inject
    NewMyCartPresenter(DataManager dataManager, @ActivityContext Context context) {
        this.dataManager = dataManager;
        this.context = context;
        this.adapter = new CartAdapter();
        couponAdapter = new CouponAdapter();
    }


    @Override
    public void onDetachView() {
        selectCartIds.clear();
        selectCartIds = null;
    }

    @Override
    public void onAttachView() {
        selectCartIds = new ArrayList<>();
    }

    /**
     * A product counts as checked when it is selected and either in stock or the view is in edit
     * mode. Example: a selected out-of-stock product is false outside edit mode but true while
     * editing, so it can then be deleted or liked.
     */
    private boolean isCheck(NewCart.Bussiness_list.Product_list product_list) {
        return product_list.getIs_select() && (product_list.getStock() || mMvpView.isEdit());
    }

    public CartAdapter getAdapter() {
        return adapter;
    }

    /**
     * Returns the shared static points text that selectCartByIds sends with each request.
     */
    public String getUsePoints() {
        return points;
    }

    /**
     * Returns true as soon as one product has stock. An empty productList gives false, which makes
     * TotalViewHolder show zeroed values.
     */
    public boolean isProductsCanSelect() {
        for (NewCart.Bussiness_list.Product_list product_list : productList) {
            if (product_list.getStock()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Copied from the latest cart reply at the end of a successful selectCartByIds; null until
     * then.
     */
    private String is_shipping;

    public String getIs_shipping() {
        return is_shipping;
    }

    /**
     * Collects the selected in-stock products for checkout and, as a side effect, requests the
     * cart again for their ids. The trailing comma is trimmed: ids 12 and 15 build "12,15," and
     * send "12,15". With nothing selected no request is made and the returned list is empty.
     */
    public ArrayList<NewCart.Bussiness_list.Product_list> getProducts() {
        ArrayList<NewCart.Bussiness_list.Product_list> products = new ArrayList<>();
        StringBuilder builder = new StringBuilder();
        for (NewCart.Bussiness_list.Product_list product_list : productList) {
            if (product_list.getIs_select() && product_list.getStock()) {
                products.add(product_list);
                builder.append(product_list.getCart_id()).append(",");
            }
        }
        if (builder.toString().contains(",")) {
            selectCartByIds(builder.substring(0, builder.length() - 1));
        }
        return products;
    }

    /**
     * 获得是否选中的中产品
     */
    private void selectCartByCheck() {
        // In edit mode selections only change locally, so no request goes out until editComplete.
        // Otherwise the selected in-stock cart ids are sent comma-joined; with none selected the
        // literal "-1" is sent rather than the empty string that onRefresh uses.
        if (mMvpView.isEdit()) return;
        StringBuilder builder = new StringBuilder();
        for (NewCart.Bussiness_list.Product_list product_list : productList) {
            if (product_list.getIs_select() && product_list.getStock()) {
                builder.append(product_list.getCart_id()).append(",");
            }
        }
        if (builder.toString().contains(",")) {
            selectCartByIds(builder.substring(0, builder.length() - 1));
        } else {
            selectCartByIds("-1");
        }
    }

    /**
     * Sets every product's check flag to b. When checking outside edit mode, out-of-stock products
     * are skipped so they stay unselected, while unchecking applies to all products. The list
     * redraws before the selection is posted.
     */
    public void checkAll(boolean b) {
        for (NewCart.Bussiness_list.Product_list product_list : productList) {
            if (b && !product_list.getStock() && !mMvpView.isEdit()) continue;
            product_list.setCheck(b);
        }
        notifyAdapter();
        selectCartByCheck();
    }


    /**
     * Returns on the first checked product. Otherwise it shows a toast and returns false, which
     * also happens for an empty cart.
     */
    public boolean isCanDelete() {
        for (NewCart.Bussiness_list.Product_list product_list : productList) {
            if (isCheck(product_list)) return true;
        }
        ToastUtil.toast("Please select products");
        return false;
    }

    /**
     * Sends all checked cart ids in one request. Position -1 tells delete to remove every checked
     * product locally instead of one row. Nothing is sent when no product is checked.
     */
    public void deleteProducts() {
        StringBuilder builder = new StringBuilder();
        for (NewCart.Bussiness_list.Product_list product_list : productList) {
            if (isCheck(product_list)) {
                builder.append(product_list.getCart_id()).append(",");
            }
        }
        if (!TextUtils.isEmpty(builder)) {
            delete(builder.substring(0, builder.length() - 1), -1, -1);
        }
    }

    /**
     * Sends product ids, not cart ids, of the checked items; the local lists are left unchanged
     * afterwards.
     */
    public void addLikes() {
        List<String> product_ids = new ArrayList<>();
        for (NewCart.Bussiness_list.Product_list product_list : productList) {
            if (isCheck(product_list)) {
                product_ids.add(product_list.getProduct_id());
            }
        }
        if (product_ids.isEmpty()) {
            ToastUtil.toast("Please select products");
            return;
        }
        dataManager.addLikes(product_ids)
                .subscribe(new RxSubscriber<Object>(this) {
                    @Override
                    public void onNext(Object o) {
                        ToastUtil.toast("success");
                    }

                    @Override
                    public void onError(String s) {
                        ToastUtil.toast(s);
                    }
                });
    }

    /**
     * Deletes cart entries on the server and repeats the removal locally on success. With a
     * position of 0 or more it removes that index from productList and editCartCbs and index
     * dataPosition from mData. With -1 it removes every checked product from all three lists. An
     * emptied cart is cleared completely; otherwise the remaining selection is posted again so the
     * totals update.
     */
    private void delete(String cartId, final int position, final int dataPosition) {
        mMvpView.showDialog("delete");
        dataManager.deleteCart(cartId)
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        mMvpView.dismissDialog();
                    }
                })
                .subscribe(new RxSubscriber<Object>(this) {
                    @Override
                    public void onNext(Object o) {
                        mMvpView.dismissDialog();
                        if (position != -1) {
                            editCartCbs.remove(position);
                            productList.remove(position);
                            mData.remove(dataPosition);
                        } else {
                            // Walks products and runnables in lockstep, which relies on the two
                            // lists having equal length and matching order.
                            Iterator<NewCart.Bussiness_list.Product_list> it = productList.iterator();
                            Iterator<EditCartRunnable> cbIt = editCartCbs.iterator();
                            while (it.hasNext()) {
                                NewCart.Bussiness_list.Product_list product = it.next();
                                // Advancing cbIt together with it keeps both iterators on the same
                                // index, so cbIt.remove drops that product's runnable.
                                cbIt.next();
                                if (isCheck(product)) {
                                    it.remove();
                                    cbIt.remove();
                                    // Removes the product object itself from mData, because its
                                    // index there differs from its index in productList.
                                    mData.remove(product);
                                }
                            }
                        }
                        if (productList.isEmpty()) {
                            clearData();
                            return;
                        }
                        notifyAdapter();
                        selectCartByCheck();
                    }

                    @Override
                    public void onError(String s) {
                        mMvpView.dismissDialog();
                    }
                });
    }

    /**
     * Redraws the whole list, then turns the adapter's no-more-data row and the view's empty state
     * on when productList is null or empty. An exception from notifyDataSetChanged is caught, so
     * the empty-state update still runs.
     */
    private void notifyAdapter() {
        try {
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            L.e("-------------------> Error: " + e.getMessage());
        }
        if (productList == null || productList.isEmpty()) {
            adapter.onNoMoreDataStateChange(true);
            mMvpView.showEmptyView(true);
        } else {
            adapter.onNoMoreDataStateChange(false);
            mMvpView.showEmptyView(false);
        }
    }

    /**
     * Empties all three parallel lists together before redrawing, keeping their indexes in step.
     */
    public void clearData() {
        mData.clear();
        productList.clear();
        editCartCbs.clear();
        notifyAdapter();
    }

    /**
     * Central refresh: posts cart ids with the current points and coupon id, then rebuilds the
     * rows from the reply. Rows come out in this order: each business header followed by its
     * products, then a divider, the coupon row and the points row, and, if totals exist, another
     * divider and the totals. The refresh indicator is completed after both success and error.
     */
    private void selectCartByIds(String cartIds) {
        mMvpView.showDialog("updating");
        dataManager.getNewCarts(cartIds, getUsePoints(), couponId)
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        mMvpView.getPullRecycler().onRefreshCompleted();
                    }
                })
                .subscribe(new RxSubscriber<NewCart>(this) {
                    @Override
                    public void onNext(NewCart newCart) {
                        mMvpView.dismissDialog();
                        // All three lists are cleared before rebuilding, so any row position taken
                        // before the reply is no longer valid.
                        mData.clear();
                        productList.clear();
                        editCartCbs.clear();
                        // A null reply leaves the cart empty, which notifyAdapter turns into the
                        // empty view.
                        if (newCart == null) {
                            notifyAdapter();
                            return;
                        }
                        List<NewCart.Bussiness_list> bussiness_lists = newCart.getBussiness_list();
                        List<NewCart.Bussiness_list.Product_list> product_lists = new ArrayList<>();
                        // checkOut counts selected in-stock products, value sums their price times
                        // quantity, and check stays true only while every in-stock product is
                        // selected. Example: two in-stock products, one selected with parsed price
                        // 5 and quantity 3, give checkOut 1, value 15 and check false.
                        int checkOut = 0;
                        float value = 0f;
                        boolean check = true;
                        if (bussiness_lists != null) {
                            for (NewCart.Bussiness_list bussiness_list : bussiness_lists) {
                                mData.add(bussiness_list);
                                List<NewCart.Bussiness_list.Product_list> list = bussiness_list.getProduct_list();
                                for (NewCart.Bussiness_list.Product_list product_list : list) {
                                    mData.add(product_list);
                                    product_lists.add(product_list);
                                    productList.add(product_list);
                                    editCartCbs.add(new EditCartRunnable(product_list.getCart_id()));
                                    if (product_list.getIs_select() && product_list.getStock()) {
                                        checkOut++;
                                        value += NumberUtils.getPriceWith_K(product_list.getPrice()) * NumberUtils.formatInt(product_list.getQuantity());
                                    } else {
                                        if (product_list.getStock()) {
                                            check = false;
                                        }
                                    }
                                }
                            }
                            mMvpView.setCheckOut(checkOut);
                            // The select-all box also needs at least one selected product, so a
                            // cart with only out-of-stock items shows it unchecked.
                            mMvpView.setAllChecked(check && checkOut > 0);
                            // This locally summed total is shown first; a "total" entry in the
                            // server totals replaces it further down.
                            mMvpView.resetTotal();
                            mMvpView.setTotalPrice(value);
                        }

                        // set Coupons
                        coupons = newCart.getCoupon();
                        // The coupon adapter reads the coupons field directly, so it is redrawn
                        // after the field is replaced.
                        couponAdapter.notifyDataSetChanged();
                        // Marker strings: getDataViewType turns "4" and "5" into the coupon and
                        // points rows, and any other string, here "3", into a blank spacer row.
                        mData.add(String.valueOf(VIEW_TYPE_DIVIDER));
                        mData.add(String.valueOf(VIEW_TYPE_COUPON));
                        NewMyCartPresenter.this.user_points = newCart.getUser_points();
                        // max_points takes its value from getUsable_coupon.
                        NewMyCartPresenter.this.max_points = newCart.getUsable_coupon();
                        mData.add(String.valueOf(VIEW_TYPE_POINTS));

                        List<NewCart.TotalsBean> totals = newCart.getTotals();
                        if (totals != null) {
                            mData.add(String.valueOf(VIEW_TYPE_DIVIDER));
                            mData.addAll(totals);
                            int size = totals.size();
                            NewCart.TotalsBean totalsBean;
                            for (int i = 0; i < size; i++) {
                                totalsBean = totals.get(i);
                                // Only the first entry titled "total", compared
                                // case-insensitively, replaces the locally summed price.
                                if ("total".equalsIgnoreCase(totalsBean.getTitle())) {
                                    mMvpView.resetTotal();
                                    mMvpView.setTotalPrice(NumberUtils.getPriceWith_K(totalsBean.getText()));
                                    break;
                                }
                            }
                        }
                        notifyAdapter();
                        NewMyCartPresenter.this.is_shipping = newCart.getIs_shipping();
                    }

                    @Override
                    public void onError(String s) {
                        // On error the existing rows are kept and only redrawn.
                        mMvpView.dismissDialog();
                        notifyAdapter();
                    }
                });
    }

    @Override
    public void onRefresh(int i) {
        // Ignored while no view is attached. When logged out, the refresh indicator is closed and
        // the current list is redrawn without a request; otherwise the cart is requested with an
        // empty id string.
        if (mMvpView == null) return;
        if (!UserManager.isLogin()) {
            mMvpView.getPullRecycler().onRefreshCompleted();
            notifyAdapter();
            return;
        }
        selectCartByIds("");
    }

    /**
     * Entering edit mode: select-all shows whether every product is selected, regardless of stock.
     * An empty cart gives true.
     */
    public void edit() {
        boolean isAllChecked = true;
        for (NewCart.Bussiness_list.Product_list product_list : productList) {
            if (!product_list.getIs_select()) {
                isAllChecked = false;
                break;
            }
        }
        mMvpView.setAllChecked(isAllChecked);
    }

    /**
     * Leaving edit mode: selected out-of-stock products are unchecked, because outside edit mode
     * they cannot count as selected, and then the remaining selection is posted.
     */
    public void editComplete() {
        for (NewCart.Bussiness_list.Product_list product_list : productList) {
            if (product_list.getIs_select()) {
                if (!product_list.getStock()) {
                    product_list.setCheck(false);
                }
            }
        }
        notifyAdapter();
        selectCartByCheck();
    }

    /**
     * Clears the static points, coupon id and coupon price and tells the view, so the next request
     * goes out without them.
     */
    public void resetFilter() {
        points = "";
        couponId = "";
        couponPrice = "";
        mMvpView.setCouponId("");
    }
    /**
     * Coupons from the last cart reply, read by CouponAdapter and by the coupon row's tap check.
     */
    private List<NewCart.CouponBean> coupons;

    /**
     * Saves a quantity change. Success and failure both post the selection again, so the totals
     * come from the server either way.
     */
    private void editCart(String cartId, String count) {
        dataManager.editCart(cartId, count)
                .subscribe(new RxSubscriber<Object>(this) {
                    @Override
                    public void onNext(Object o) {
                        ToastUtil.toast("success");
                        selectCartByCheck();
                    }

                    @Override
                    public void onError(String s) {
                        selectCartByCheck();
                    }
                });
    }

    public CouponAdapter getCouponAdapter() {
        return couponAdapter;
    }

    /**
     * 购物车adapter
     */
    public class CartAdapter extends BaseListAdapter {

        /**
         * The presenter's row lists are created here, so CartAdapter must be built before anything
         * else uses them.
         */
        CartAdapter() {
            mData = new ArrayList<>();
            productList = new ArrayList<>();
            editCartCbs = new ArrayList<>();
        }

        @Override
        protected int getDataCount() {
            return mData == null ? 0 : mData.size();
        }

        @Override
        protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
            // VIEW_TYPE_DIVIDER and any other unmatched type fall through to a blank, full-width
            // spacer 10dp high.
            if (viewType == VIEW_TYPE_PRODUCT) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_shop_cart, parent, false);
                return new ViewHolder(view);
            } else if (viewType == VIEW_TYPE_BUSINESS) {
                View view = LayoutInflater.from(context).inflate(R.layout.new_item_my_cart_business, parent, false);
                return new BussinessViewHolder(view);
            } else if (viewType == VIEW_TYPE_TOTAL) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_shop_cart_totals, parent, false);
                return new TotalViewHolder(view);
            } else if (viewType == VIEW_TYPE_COUPON) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_shop_cart_coupon, parent, false);
                return new CouponViewHolder(view);
            } else if (viewType == VIEW_TYPE_POINTS) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_shop_cart_score, parent, false);
                return new PointsViewHolder(view);
            } else {
                View view = new View(context);
                view.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ScreenUtils.dip2px(context, 10f)
                ));
                return new EmptyViewHolder(view);
            }
        }

        @Override
        protected int getDataViewType(int position) {
            // The row type comes from the row object's class. Strings are matched by their text,
            // and a String that is neither "4" nor "5" becomes a divider.
            Object object = mData.get(position);
            if (object instanceof NewCart.Bussiness_list.Product_list) {
                return VIEW_TYPE_PRODUCT;
            } else if (object instanceof NewCart.Bussiness_list) {
                return VIEW_TYPE_BUSINESS;
            } else if (object instanceof NewCart.TotalsBean)
                return VIEW_TYPE_TOTAL;
            else if (object.equals(String.valueOf(VIEW_TYPE_COUPON))) {
                return VIEW_TYPE_COUPON;
            } else if (object.equals(String.valueOf(VIEW_TYPE_POINTS))) {
                return VIEW_TYPE_POINTS;
            } else {
                return VIEW_TYPE_DIVIDER;
            }
        }

        @Override
        public void onViewAttachedToWindow(BaseViewHolder holder) {
            super.onViewAttachedToWindow(holder);
            if (holder instanceof ViewHolder) {
                ((ViewHolder) holder).vAdd.addTextChangedListener();
            }
        }

        @Override
        public void onViewDetachedFromWindow(BaseViewHolder holder) {
            super.onViewDetachedFromWindow(holder);
            if (holder instanceof ViewHolder) {
                ((ViewHolder) holder).vAdd.removeTextChangedListener();
                if (((ViewHolder) holder).vAdd.hasFocus()) {
                    ((ViewHolder) holder).vAdd.clearFocus();
                    ((BaseActivity) context).hideSoftInput();
                }
            }
        }

        @Override
        protected BaseViewHolder onCreateNoMoreDataViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(context).inflate(R.layout.shop_cart_empty_layout, parent, false);
            return new NoMoreDataViewHolder(view);
        }

        class TotalViewHolder extends BaseViewHolder {
            @Bind(R.id.tv_name)
            TextView tvName;
            @Bind(R.id.tv_value)
            TextView tvValue;
            @Bind(R.id.divider)
            View divider;

            TotalViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            @Override
            public void onBindViewHolder(int position) {
                NewCart.TotalsBean totalsBean = (NewCart.TotalsBean) mData.get(position);
                // The divider is hidden only on the last row of mData, which is the last totals
                // entry whenever totals exist.
                divider.setVisibility(position == mData.size() - 1 ? View.GONE : View.VISIBLE);
                tvName.setText(totalsBean.getTitle());
                String text = totalsBean.getText();
                // When no product has stock the value is shown as its first character followed by
                // 0; for example "K12" becomes "K0".
                tvValue.setText(isProductsCanSelect() ? text : text.substring(0, 1) + "0");
            }

            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            public boolean onItemLongClick(View view, int position) {
                return false;
            }
        }

        class NoMoreDataViewHolder extends BaseViewHolder {
            @Bind(R.id.tv_visit)
            TextView tvVisit;

            NoMoreDataViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            @Override
            public void onBindViewHolder(int position) {
                // The listener is attached again on every bind; a tap asks the view to select main
                // page 0.
                tvVisit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMvpView.selectMainPage(0);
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

        class ViewHolder extends BaseViewHolder {
            @Bind(R.id.iv_logo)
            ImageView ivLogo;
            @Bind(R.id.tv_name)
            TextView tvName;
            @Bind(R.id.tv_slice)
            TextView tvSlice;
            @Bind(R.id.tv_price)
            TextView tvPrice;
            @Bind(R.id.ll_add)
            AddAndDelView vAdd;
            @Bind(R.id.divider)
            View divider;
            @Bind(R.id.tv_delete)
            TextView tvDelete;
            @Bind(R.id.iv_check)
            ImageView ivCheck;
            @Bind(R.id.fl_content)
            FrameLayout flContent;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            private void setCheck(ImageView iv, boolean b) {
                iv.setImageResource(b ? R.drawable.check_enable : R.drawable.check_normal);
            }

            @Override
            public void onBindViewHolder(int position) {
                // business header rows before this product shift its index in productList
                int businessCount = 0;
                // Counts the headers before this row's product object. Example: rows header,
                // product, header, product at position 3 count 2 headers, so actualP is 1.
                for (Object o : mData) {
                    if (o instanceof NewCart.Bussiness_list) {
                        businessCount++;
                    } else if (o instanceof NewCart.Bussiness_list.Product_list) {
                        if (o == mData.get(position)) {
                            break;
                        }
                    }
                }
                L.d("actual position is here" + (position - businessCount) + " and position is " + position);
                final int actualP = position - businessCount;


                // productList and editCartCbs are both read at actualP, which relies on both being
                // filled in row order.
                final NewCart.Bussiness_list.Product_list product = productList.get(actualP);
                final EditCartRunnable runnable = editCartCbs.get(actualP);
                // The divider is hidden only for the last product overall, not for the last
                // product of each business.
                divider.setVisibility(actualP == productList.size() - 1 ? View.GONE : View.VISIBLE);
                ImageUtils.loadImage(ivLogo, product.getThumb());
                tvName.setText(product.getName());
                tvPrice.setText((product.getPrice()));
                vAdd.setCount(NumberUtils.formatInt(product.getQuantity()));
                setCheck(ivCheck, isCheck(product));
                final SlidingMenu slidingMenu = (SlidingMenu) itemView;
                slidingMenu.openMenu(false);

                // Option values are joined with a space after each one, for example "Red L ".
                StringBuilder slices = new StringBuilder();
                for (NewCart.Bussiness_list.Product_list.Option option : product.getOption()) {
                    slices.append(option.getValue()).append(" ");
                }
                tvSlice.setText(slices);

                final int finalActual = actualP;
                // While the product is selected and in stock, setTotalPrice receives only the
                // change: price 5, stored quantity 2 and new text 4 pass 10. The server update is
                // delayed: this product's runnable is posted again 2 seconds later, so only the
                // last quantity within that window is sent. The stored quantity is then set to the
                // new text, so the next change is measured from it.
                vAdd.setOnTextChangedListener(new AddAndDelView.OnTextChangedListener() {
                    @Override
                    public void onTextChanged(String text) {
                        if (product.getIs_select() && product.getStock()) {
                            float priceDiff = NumberUtils.getPriceWith_K(product.getPrice()) * (NumberUtils.formatInt(text) - NumberUtils.formatInt(product.getQuantity()));
                            mMvpView.setTotalPrice(priceDiff);
                        }

                        vAdd.removeCallbacks(runnable);
                        if (vAdd.getCount() != NumberUtils.formatInt(product.getQuantity())) {
                            runnable.setCount(vAdd.getCount());
                            productList.get(finalActual).setQuantity(text);
                            vAdd.postDelayed(runnable, 2000);
                        }
                    }
                });

                tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Deletes only this product, passing its productList index and its mData
                        // position for the local removal.
                        product.setCanDelete(true);
                        delete(product.getCart_id(), finalActual, position);
                    }
                });

                ivCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // In edit mode only the local flag and the select-all box change, and no
                        // request is sent. Outside edit mode an unselected out-of-stock product
                        // cannot be checked, the line total is added or subtracted, and the
                        // selection is posted.
                        if (mMvpView.isEdit()) {
                            product.setCheck(!product.getIs_select());
                            setCheck(ivCheck, product.getIs_select());
                            boolean isAllChecked = true;
                            for (NewCart.Bussiness_list.Product_list list : productList) {
                                if (!list.getIs_select()) {
                                    isAllChecked = false;
                                    break;
                                }
                            }
                            mMvpView.setAllChecked(isAllChecked);
                        } else {
                            if (!product.getIs_select() && !product.getStock()) {
                                ToastUtil.toast("Insufficient inventory");
                                return;
                            }
                            product.setCheck(!product.getIs_select());
                            boolean b = product.getIs_select();
                            setCheck(ivCheck, b);
                            float p = NumberUtils.getPriceWith_K(product.getPrice()) * NumberUtils.formatInt(product.getQuantity());
                            mMvpView.setTotalPrice(b ? p : -p);
                            selectCartByCheck();
                            // count includes every selected product; select-all ignores
                            // out-of-stock products and needs at least one selection.
                            int count = 0;
                            boolean isAllChecked = true;
                            for (NewCart.Bussiness_list.Product_list list : productList) {
                                if (list.getIs_select()) {
                                    count++;
                                } else {
                                    if (list.getStock()) {
                                        isAllChecked = false;
                                    }
                                }
                            }
                            mMvpView.setCheckOut(count);
                            mMvpView.setAllChecked(isAllChecked && count > 0);
                        }
                    }
                });

                flContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row's sliding menu is reset before product details open for this
                        // product id.
                        slidingMenu.openMenu(false);
                        slidingMenu.closeOpenMenu();
                        ActivityToActivity.toProductDetail(context, product.getProduct_id());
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

        class BussinessViewHolder extends BaseViewHolder {

            @Bind(R.id.iv_check)
            ImageView check;
            @Bind(R.id.iv)
            ImageView iv;
            @Bind(R.id.tv_title)
            TextView tvTitle;

            public BussinessViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            private void setCheck(ImageView iv, boolean b) {
                iv.setImageResource(b ? R.drawable.check_enable : R.drawable.check_normal);
            }

            @Override
            public void onBindViewHolder(final int position) {
                final NewCart.Bussiness_list business = (NewCart.Bussiness_list) mData.get(position);
                ImageUtils.loadImage(iv, business.getLogo_url());
                tvTitle.setText(business.getBusiness_name());
                setCheck(check, business.getIs_select());
                check.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((NewCart.Bussiness_list) mData.get(position)).setCheck(!business.getIs_select());
                        // The header's new flag is copied to every product with the same business
                        // id, including out-of-stock ones; selectCartByCheck still sends only the
                        // in-stock ids.
                        for (NewCart.Bussiness_list.Product_list product_list : productList) {
                            if (product_list.getBusiness_id().equals(business.getBusiness_id())) {
                                product_list.setCheck(((NewCart.Bussiness_list) mData.get(position)).getIs_select());
                            }
                        }
                        selectCartByCheck();
                        // Recounts selections across all businesses so the checkout count and
                        // select-all box match the new flags.
                        boolean isAllChecked = true;
                        int count = 0;
                        for (NewCart.Bussiness_list.Product_list list : productList) {
                            if (list.getIs_select()) {
                                count++;
                            } else {
                                if (list.getStock()) {
                                    isAllChecked = false;
                                }
                            }
                        }
                        mMvpView.setCheckOut(count);
                        mMvpView.setAllChecked(isAllChecked && count > 0);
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

        class CouponViewHolder extends BaseViewHolder {

            @Bind(R.id.tv_next_coupon)
            DrawableTextView tvNextCoupon;

            CouponViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            @Override
            public void onBindViewHolder(int position) {
                // Shows the chosen coupon price after a K, so a price of "5" shows "K5"; a null or
                // empty price shows nothing.
                if (!TextUtils.isEmpty(couponPrice)) {
                    tvNextCoupon.setText(String.format("K%s", couponPrice));

                } else {
                    tvNextCoupon.setText("");
                }
            }

            @Override
            public void onItemClick(View view, int position) {
                // Opens the coupon picker only when the last reply had coupons, and remembers this
                // row's position so the picker can redraw it after a choice.
                if (coupons == null || coupons.isEmpty()) {
                    ToastUtil.toast("No available Coupons");
                    return;
                }
                mMvpView.showCouponWindow(true);
                couponPosition = position;
            }

            @Override
            public boolean onItemLongClick(View view, int position) {
                return false;
            }
        }

        class PointsViewHolder extends BaseViewHolder {

            @Bind(R.id.tv_max_point)
            TextView tvMaxPoint;
            @Bind(R.id.et_point)
            EditText etPoint;
            @Bind(R.id.tv_use_point)
            TextView tvUsePoint;
            private TextWatcher pointWatcher;

            PointsViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            @Override
            public void onBindViewHolder(int position) {
                tvMaxPoint.setText(String.format(App.getResString(R.string.max_point), max_points));
                tvUsePoint.setText(String.format(App.getResString(R.string.use_point), user_points));
                // The old watcher is removed before setText, so filling in the stored points does
                // not trigger a refresh; a new watcher is added afterwards.
                etPoint.removeTextChangedListener(pointWatcher);
                etPoint.setText(points);
                pointWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Any change that differs from the stored points restarts a 1-second delay
                        // on the shared editPointCb, so a burst of typing leads to one refresh.
                        if (!TextUtils.equals(points, s)) {
                            etPoint.removeCallbacks(editPointCb);
                            etPoint.postDelayed(editPointCb, 1000);
                        }
                        // points always mirrors the field, including when the field is empty.
                        points = etPoint.getText().toString();
                        if (TextUtils.isEmpty(s)) return;
                        int inputPoints = NumberUtils.formatInt(s.toString());
                        // Input above max_points is replaced by max_points, then input above
                        // user_points by user_points, and each setText runs this watcher again
                        // with the capped value. Example: max 100, available 50 and input 80 end
                        // as 50.
                        if (inputPoints > max_points) {
                            etPoint.setText(String.valueOf(max_points));
                        }
                        if (inputPoints > user_points) {
                            etPoint.setText(String.valueOf(user_points));
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                };
                etPoint.addTextChangedListener(pointWatcher);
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

    /**
     * Holds one product's cart id and its latest quantity, and run sends that quantity. With one
     * instance per product, removeCallbacks cancels only that product's pending update.
     */
    class EditCartRunnable implements Runnable {

        private String cartId;
        private int count;

        EditCartRunnable(String cartId) {
            this.cartId = cartId;
        }

        public void setCount(int count) {
            this.count = count;
        }

        @Override
        public void run() {
            editCart(cartId, String.valueOf(count));
        }
    }

    /**
     * Posted once points typing settles; it refreshes the cart so the new points are sent.
     */
    class EditPointRunnable implements Runnable {
        @Override
        public void run() {
            selectCartByCheck();
        }
    }

    /**
     * Lists the coupons from the last cart reply in the coupon picker; tapping one applies it to
     * the cart.
     */
    public class CouponAdapter extends BaseListAdapter {

        CouponAdapter() {
        }

        @Override
        protected int getDataCount() {
            return coupons == null ? 0 : coupons.size();
        }

        @Override
        protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.coupon_recycle_view_adapter, parent, false);
            return new CouponViewHolder(view);
        }


        class CouponViewHolder extends BaseViewHolder {

            @Bind(R.id.coupon_recycle_view_layout)
            ImageView couponRecycleViewLayout;
            @Bind(R.id.coupon_recycle_view_adt_code)
            TextView couponRecycleViewAdtCode;
            @Bind(R.id.coupon_recycle_view_adt_number)
            TextView couponRecycleViewAdtNumber;
            @Bind(R.id.coupon_recycle_view_adt_tital)
            TextView couponRecycleViewAdtTital;
            @Bind(R.id.coupon_recycle_view_adt_beginningTime)
            TextView couponRecycleViewAdtBeginningTime;
            @Bind(R.id.coupon_recycle_view_adt_timeToEnd)
            TextView couponRecycleViewAdtTimeToEnd;
            /**
             * Read once when the holder is created, after super(view) has set itemView, so a row
             * can restore its original bottom margin after it has been the last item.
             */
            private final int defaultBottomMargin = ((RecyclerView.LayoutParams) itemView.getLayoutParams()).bottomMargin;

            CouponViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            @Override
            public void onBindViewHolder(int position) {
                NewCart.CouponBean couponBean = coupons.get(position);
                couponRecycleViewAdtCode.setText(couponBean.getName());
                couponRecycleViewAdtNumber.setText(String.format("%s", couponBean.getPrice()));
                couponRecycleViewAdtBeginningTime.setText(couponBean.getStarttime());
                couponRecycleViewAdtTimeToEnd.setText(couponBean.getEndtime());
                couponRecycleViewAdtTital.setText(couponBean.getMsg());
                // Only the last coupon gets a 15dp bottom margin. The others restore the saved
                // default, which matters when holders are reused at other positions.
                if (position == coupons.size() - 1) {
                    ((RecyclerView.LayoutParams) itemView.getLayoutParams()).bottomMargin = ScreenUtils.dip2px(context, 15f);
                } else {
                    ((RecyclerView.LayoutParams) itemView.getLayoutParams()).bottomMargin = defaultBottomMargin;
                }
            }

            @Override
            public void onItemClick(View view, int position) {
                // Applies the coupon: the view gets its id and the picker closes, the static price
                // and id are stored, the cart's coupon row is redrawn at the position saved when
                // the picker opened, and the cart is requested again with the new coupon.
                NewCart.CouponBean couponBean = coupons.get(position);
                mMvpView.setCouponId(couponBean.getCoupon_id());
                mMvpView.showCouponWindow(false);
                couponPrice = couponBean.getPrice();
                couponId = couponBean.getCoupon_id();
                adapter.notifyItemChanged(couponPosition);
                selectCartByCheck();
            }

            @Override
            public boolean onItemLongClick(View view, int position) {
                return false;
            }
        }
    }

    /**
     * Cart list position of the coupon row, set when that row is tapped; it stays 0 until then.
     */
    private int couponPosition;
}
