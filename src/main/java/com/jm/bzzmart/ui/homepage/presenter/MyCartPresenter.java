/*
 * Drives the shopping cart screen: it loads the cart through DataManager, flattens the reply into
 * one mixed row list for CartAdapter, and keeps selection, quantities, coupon and points in step
 * with the server. Products come first in mData, so a product's row position also indexes
 * productList and editCartCbs. Most user actions change local flags and then call
 * selectCartByCheck, which sends the checked in-stock cart ids with the current points and coupon
 * to getCarts and rebuilds all three lists from the reply. Quantity and points edits are delayed
 * by posted runnables, so a burst of edits sends one request.
 */
package com.jm.bzzmart.ui.homepage.presenter;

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

import butterknife.ButterKnife;

import com.jm.bzzmart.App;
import com.jm.bzzmart.R;
import com.jm.bzzmart.base.BaseActivity;
import com.jm.bzzmart.base.mvp.BasePresenter;
import com.jm.bzzmart.data.UserManager;
import com.jm.bzzmart.data.entity.Cart;
import com.jm.bzzmart.injection.ActivityContext;
import com.jm.bzzmart.rx.handler.RxSubscriber;
import com.jm.bzzmart.ui.homepage.view.MyCartView;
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

/**
 * As the pull-to-refresh listener it reloads the whole cart on every refresh, whatever page is
 * reported.
 */
public class MyCartPresenter extends BasePresenter<MyCartView> implements PullRecycler.OnRecycleRefreshListener {

    /**
     * Rows in display order: products, then the marker strings "3", "4" and "5" for the divider,
     * coupon and points rows, then TotalsBean entries behind another divider.
     */
    private List<Object> mData;
    private Context context;
    private DataManager dataManager;
    private CartAdapter adapter;
    /**
     * Coupons from the last cart reply; CouponAdapter reads its size and entries directly, and it
     * is notified after each replacement.
     */
    private List<Cart.CouponBean> coupons;
    /**
     * Created in onAttachView and cleared and set to null in onDetachView, so it is null outside
     * that window.
     */
    private List<String> selectCartIds;

    /**
     * Points the user holds and the most usable on this order, both taken from the last reply; the
     * points field clamps typed input to each of them.
     */
    private int user_points;
    private int max_points;
    /**
     * Static, so the typed points outlive this presenter and are sent with every getCarts call
     * until resetFilter empties them.
     */
    private static String points = "";
    // 所有商品
    private ArrayList<Cart.ProductsBean> productList;
    /**
     * Shipping flag copied from the last successful reply; it stays null until the first one
     * arrives.
     */
    private String is_shipping;

    //该List与productList里的购物车记录一一对应, 用于延迟提交数量修改
    private List<EditCartRunnable> editCartCbs;

    private final CouponAdapter couponAdapter;
    /**
     * Adapter position of the coupon row, recorded when that row is tapped so CouponAdapter can
     * redraw it after a choice.
     */
    private int couponPosition;
    /**
     * Chosen coupon id and price are static like points; the id goes out with each getCarts call
     * and the price is shown on the coupon row.
     */
    private static String couponId = "";
    private static String couponPrice;


    /**
     * Creating CartAdapter here also creates mData, productList and editCartCbs, so those lists
     * exist before any other method runs.
     */
    @Inject
    MyCartPresenter(DataManager dataManager, @ActivityContext Context context) {
        this.dataManager = dataManager;
        this.context = context;
        adapter = new CartAdapter();
        couponAdapter = new CouponAdapter();
    }

    @Override
    public void onDetachView() {
        // Relies on onAttachView having run first to create selectCartIds.
        selectCartIds.clear();
        selectCartIds = null;
    }

    @Override
    public void onAttachView() {
        selectCartIds = new ArrayList<>();
    }

    /**
     * Outside edit mode an out-of-stock product does not count as checked even with its flag set;
     * in edit mode the flag alone decides, so out-of-stock lines can be deleted or liked.
     */
    private boolean isCheck(Cart.ProductsBean bean) {
        return bean.isCheck() && (bean.isStock() || mMvpView.isEdit());
    }

    public CartAdapter getAdapter() {
        return adapter;
    }

    /**
     * These numbers are both adapter view types and, turned into strings, the marker entries
     * stored in mData.
     */
    private final int VIEW_TYPE_PRODUCT = 1;
    private final int VIEW_TYPE_TOTAL = 2;
    private final int VIEW_TYPE_DIVIDER = 3;
    private final int VIEW_TYPE_COUPON = 4;
    private final int VIEW_TYPE_POINTS = 5;

    /**
     * Returns the shared static text, which is empty when nothing was typed or after resetFilter.
     */
    public String getUsePoints() {
        return points;
    }

    /**
     * Returns true as soon as one product is in stock; an empty cart gives false.
     */
    public boolean isProductsCanSelect() {
        for (Cart.ProductsBean product : productList) {
            if (product.isStock()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Renders mData, taking each row's view type from the entry's class or marker string, and
     * shows NoMoreDataViewHolder when notifyAdapter reports an empty cart.
     */
    public class CartAdapter extends BaseListAdapter {

        /**
         * Allocates the presenter's three shared lists; later code only clears and refills them
         * and never assigns new ones.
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
            if (viewType == VIEW_TYPE_PRODUCT) {
                final View view = LayoutInflater.from(context).inflate(R.layout.item_shop_cart, parent, false);
                return new ViewHolder(view);
            }
            else if (viewType == VIEW_TYPE_TOTAL) {
                final View view = LayoutInflater.from(context).inflate(R.layout.item_shop_cart_totals, parent, false);
                return new TotalViewHolder(view);

            }
            else if(viewType == VIEW_TYPE_COUPON){
                final View view = LayoutInflater.from(context).inflate(R.layout.item_shop_cart_coupon, parent, false);
                return new CouponViewHolder(view);
            }else if (viewType == VIEW_TYPE_POINTS) {
                final View view = LayoutInflater.from(context).inflate(R.layout.item_shop_cart_score, parent, false);
                return new PointsViewHolder(view);
            }
            // Any other type, in practice the divider marker, gets a blank full-width view 10dp
            // high.
            View view = new View(context);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dip2px(context, 10));
            view.setLayoutParams(layoutParams);
            return new EmptyViewHolder(view);
        }

        @Override
        protected int getDataViewType(int position) {
            // Classes are tested first, so only marker strings reach equals; "3", or anything
            // matching neither "4" nor "5", becomes a divider row.
            Object o = mData.get(position);
            if (o instanceof Cart.ProductsBean) {
                return VIEW_TYPE_PRODUCT;
            }
            else if (o instanceof Cart.TotalsBean) {
                return VIEW_TYPE_TOTAL;
            }
            else if (o.equals(String.valueOf(VIEW_TYPE_COUPON))){
                return VIEW_TYPE_COUPON;
            }else if (o.equals(String.valueOf(VIEW_TYPE_POINTS))) {
                return  VIEW_TYPE_POINTS;
            }
            return VIEW_TYPE_DIVIDER;
        }

        @Override
        protected BaseViewHolder onCreateNoMoreDataViewHolder(ViewGroup parent) {
            final View view = LayoutInflater.from(context).inflate(R.layout.shop_cart_empty_layout, parent, false);
            return new NoMoreDataViewHolder(view);
        }

        @Override
        public void onViewAttachedToWindow(BaseViewHolder holder) {
            super.onViewAttachedToWindow(holder);
            // Pairs with onViewDetachedFromWindow, so the quantity field's text listener exists
            // only while its row is attached.
            if (holder instanceof ViewHolder) {
                ((ViewHolder) holder).vAdd.addTextChangedListener();
            }
        }

        @Override
        public void onViewDetachedFromWindow(final BaseViewHolder holder) {
            super.onViewDetachedFromWindow(holder);
            if (holder instanceof ViewHolder) {
                final AddAndDelView v = ((ViewHolder) holder).vAdd;
                v.removeTextChangedListener();
                // A focused quantity field that leaves the screen loses focus and closes the
                // keyboard; this cast requires context to be a BaseActivity.
                if (v.hasFocus()) {
                    v.clearFocus();
                    ((BaseActivity) context).hideSoftInput();
                }
            }
        }

        /**
         * Shows one TotalsBean row as a title and an amount.
         */
        class TotalViewHolder extends BaseViewHolder {

            TextView tvName;
            TextView tvValue;
            View divider;

            TotalViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            @Override
            public void onBindViewHolder(int position) {
                Cart.TotalsBean bean = (Cart.TotalsBean) mData.get(position);
                // The last row of mData hides its divider, so the list ends without a trailing
                // line.
                divider.setVisibility(position == mData.size() - 1 ? View.GONE : View.VISIBLE);
                tvName.setText(bean.getTitle());
                String value = bean.getText();
                // With no product in stock the amount becomes its first character plus "0", for
                // example "K120" becomes "K0".
                tvValue.setText(isProductsCanSelect() ? value : value.substring(0, 1) + "0");
            }

            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            public boolean onItemLongClick(View view, int position) {
                return false;
            }
        }

        /**
         * Shows one cart line, with check, quantity, delete and detail actions that keep the
         * view's totals and the server in step.
         */
        class ViewHolder extends BaseViewHolder {

            ImageView ivLogo;
            TextView tvName;
            TextView tvSlice;
            TextView tvPrice;
            AddAndDelView vAdd;
            View divider;
            TextView tvDelete;
            ImageView ivCheck;
            FrameLayout flContent;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            private void setCheck(ImageView iv, boolean b) {
                iv.setImageResource(b ? R.drawable.check_enable : R.drawable.check_normal);
            }

            @Override
            public void onBindViewHolder(final int position) {
                // position indexes productList and editCartCbs directly, which holds because
                // products take the first entries of mData.
                final Cart.ProductsBean product = productList.get(position);
                // This runnable belongs to this cart line, so cancelling it below touches only
                // this product's pending update.
                final EditCartRunnable runnable = editCartCbs.get(position);

                divider.setVisibility(position == productList.size() - 1 ? View.GONE : View.VISIBLE);

                ImageUtils.loadImage(ivLogo, product.getThumb());

                tvName.setText(product.getName());
                tvPrice.setText(product.getPrice());

                vAdd.setCount(NumberUtils.formatInt(product.getQuantity()));
                setCheck(ivCheck, isCheck(product));

                // The item layout's root must be a SlidingMenu or this cast fails.
                final SlidingMenu menu = (SlidingMenu) itemView;
                menu.openMenu(false);

                // Option values are joined with a trailing space, so "Red" and "XL" show as "Red
                // XL ".
                StringBuilder sb = new StringBuilder();
                for (Cart.ProductsBean.OptionBean bean : product.getOption()) {
                    sb.append(bean.getValue());
                    sb.append(" ");
                }
                tvSlice.setText(sb);

                vAdd.setOnTextChangedListener(new AddAndDelView.OnTextChangedListener() {
                    @Override
                    public void onTextChanged(String count) {
                        // Only a checked in-stock line counts toward the total, so only then is
                        // the difference passed: price 10 with quantity going from 2 to 3 passes
                        // 10 * (3 - 2) = 10.
                        if (product.isCheck() && product.isStock()) {
                            int newCount = NumberUtils.formatInt(count);
                            int oldCount = NumberUtils.formatInt(product.getQuantity());
                            float price = NumberUtils.getPriceWith_K(product.getPrice());
                            mMvpView.setTotalPrice(price * (newCount - oldCount));
                        }
                        // Each change cancels the pending update and, if the count differs from
                        // the stored quantity, posts it again for 2000 ms later, so a burst of
                        // taps sends one editCart with the final count.
                        vAdd.removeCallbacks(runnable);
                        if (vAdd.getCount() != NumberUtils.formatInt(product.getQuantity())) {
                            runnable.setCount(vAdd.getCount());
                            vAdd.postDelayed(runnable, 2000);
                            // The new quantity is stored after the price step, so it becomes the
                            // old value for the next change.
                            productList.get(position).setQuantity(count);
                        }
                    }
                });

                tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passing this row's position makes a successful delete remove only that
                        // index from the three lists.
                        product.setCanDelete(true);
                        delete(product.getCart_id(), position);
                    }
                });

                ivCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean allChecked = true;
                        // In edit mode any line may be toggled, in stock or not, and nothing is
                        // reloaded; all-checked then means every line's flag is set.
                        if (mMvpView.isEdit()) {
                            product.setCheck(!product.isCheck());
                            setCheck(ivCheck, product.isCheck());
                            for (Cart.ProductsBean productsBean : productList) {
                                if (!productsBean.isCheck()) {
                                    allChecked = false;
                                    break;
                                }
                            }
                            mMvpView.setAllChecked(allChecked);
                            return;
                        }

                        // Outside edit mode an out-of-stock line can be unchecked but not checked.
                        if (!product.isCheck() && !product.isStock()) {
                            ToastUtil.toast("Insufficient inventory");
                            return;
                        }
                        product.setCheck(!product.isCheck());
                        boolean check = product.isCheck();
                        setCheck(ivCheck, check);
                        float price = NumberUtils.getPriceWith_K(product.getPrice());
                        int quantity = NumberUtils.formatInt(product.getQuantity());
                        // Adds or removes this line's price times quantity, for example price 5
                        // and quantity 4 gives +20 on check and -20 on uncheck.
                        mMvpView.setTotalPrice(check ? price * quantity : -price * quantity);
                        // Starts a server reload with the new selection; the counts below use
                        // local flags and do not wait for it.
                        selectCartByCheck();

                        int count = 0;
                        // 是否有未选中的有货商品
                        boolean hasNoStock = false;
                        // count includes every flagged line, and only unchecked in-stock lines set
                        // hasNoStock.
                        for (Cart.ProductsBean bean : productList) {
                            if (bean.isCheck()) {
                                count++;
                            } else if (bean.isStock()) {
                                hasNoStock = true;
                            }
                        }
                        mMvpView.setCheckOut(count);
                        // All-checked needs at least one checked line and no unchecked in-stock
                        // one; unchecked out-of-stock lines do not block it.
                        allChecked = !hasNoStock && count > 0;
                        mMvpView.setAllChecked(allChecked);
                    }
                });

                flContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        menu.openMenu(false);
                        menu.closeOpenMenu();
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


        class PointsViewHolder extends BaseViewHolder {

            TextView tvMaxPoint;
            EditText etPoint;
            TextView tvUsePoint;

            PointsViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            @Override
            public void onBindViewHolder(int position) {
                // Both format strings are filled with limits taken from the last cart reply.
                tvMaxPoint.setText(String.format(App.getResString(R.string.max_point), max_points));
                tvUsePoint.setText(String.format(App.getResString(R.string.use_point), user_points));
                etPoint.setText(points);
                etPoint.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // 防短频
                        if (!TextUtils.equals(points, s)) {
                            // Only a real change restarts the shared 1000 ms timer, after which
                            // editPointCb reloads the cart with the new points.
                            etPoint.removeCallbacks(editPointCb);
                            etPoint.postDelayed(editPointCb, 1000L);
                        }
                        // points is updated before the checks, so an emptied field sends an empty
                        // value on the next reload.
                        points  = etPoint.getText().toString();
                        if (TextUtils.isEmpty(s))
                            return;
                        int point = NumberUtils.formatInt(s.toString());
                        // Clamps to max_points and then to user_points; each setText re-enters
                        // this method, and the text ends at the smaller limit, so limits 50 and 30
                        // with 80 typed leave 30.
                        if (point > max_points) {
                            etPoint.setText(String.valueOf(max_points));
                        }
                        if (point > user_points) {
                            etPoint.setText(String.valueOf(user_points));
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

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



        /**
         * Shown for an empty cart; its link asks the view to select main page 0.
         */
        class NoMoreDataViewHolder extends BaseViewHolder {

            TextView tvVisit;

            NoMoreDataViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            @Override
            public void onBindViewHolder(int position) {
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


        class CouponViewHolder extends BaseViewHolder {
            DrawableTextView tvNextCoupon;

            CouponViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            @Override
            public void onBindViewHolder(int position) {
                // couponPrice is empty until a coupon is chosen, then shown with a K prefix, so a
                // price of 5 reads K5.
                if (!TextUtils.isEmpty(couponPrice)) {
                    tvNextCoupon.setText(String.format("K%s", couponPrice));
                } else {
                    tvNextCoupon.setText("");
                }
            }

            @Override
            public void onItemClick(View view, int position) {
                if (coupons == null || coupons.isEmpty()) {
                    ToastUtil.toast("No available Coupons");
                    return;
                }
                mMvpView.showCouponWindow(true);
                // The window opens only when the last reply held coupons, and the saved position
                // lets CouponAdapter redraw this exact row after a pick.
                couponPosition = position;

            }

            @Override
            public boolean onItemLongClick(View view, int position) {
                return false;
            }
        }
    }

    /**
     * Does nothing in edit mode. Otherwise it joins the cart ids of checked in-stock lines, so 12
     * and 15 give "12,15", sends "-1" when none qualify, and reloads the cart with that selection.
     */
    private void selectCartByCheck() {
        if (mMvpView.isEdit()) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (Cart.ProductsBean bean : productList) {
            if (bean.isCheck() && bean.isStock()) {
                sb.append(bean.getCart_id());
                sb.append(",");
            }
        }
        if (sb.toString().contains(",")) {
            selectCartByIds(sb.substring(0, sb.length() - 1));
        } else {
            selectCartByIds("-1");
        }
    }

    // 是否有已选中的商品
    public boolean isCanDelete() {
        // Uses isCheck, so out-of-stock lines count in edit mode; when none qualifies it shows a
        // toast and returns false.
        for (Cart.ProductsBean product : productList) {
            if (isCheck(product)) {
                return true;
            }
        }
        ToastUtil.toast("Please select products");
        return false;
    }

    /**
     * Passing -1 as the position makes delete remove every isCheck line locally once the server
     * succeeds; no request is made when nothing is selected.
     */
    public void deleteProducts() {
        StringBuilder sb = new StringBuilder();
        for (Cart.ProductsBean product : productList) {
            if (isCheck(product)) {
                sb.append(product.getCart_id());
                sb.append(",");
            }
        }
        if (!TextUtils.isEmpty(sb)) {
            delete(sb.substring(0, sb.length() - 1), -1);
        }
    }

    /**
     * Sends product ids, not cart ids, of the selected lines, and two lines of the same product
     * add its id twice.
     */
    public void addLikes() {
        final List<String> addLikes = new ArrayList<>();
        for (Cart.ProductsBean product : productList) {
            if (isCheck(product)) {
                addLikes.add(product.getProduct_id());
            }
        }
        if (addLikes.isEmpty()) {
            ToastUtil.toast("Please select products");
            return;
        }
        // Only a toast reports the result; the cart is not reloaded.
        dataManager.addLikes(addLikes)
                .subscribe(new RxSubscriber<Object>(MyCartPresenter.this) {
                    @Override
                    public void onNext(Object o) {
                        ToastUtil.toast("success");
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.toast(msg);
                    }
                });
    }

    /**
     * Returns the checked in-stock lines and, when there are any, starts a reload with their ids;
     * the returned list is built before that reload answers.
     */
    public ArrayList<Cart.ProductsBean> getProducts() {
        ArrayList<Cart.ProductsBean> products = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        for (Cart.ProductsBean product : productList) {
            if (product.isCheck() && product.isStock()) {
                products.add(product);
                sb.append(product.getCart_id());
                sb.append(",");
            }
        }
        if (sb.toString().contains(",")) {
            selectCartByIds(sb.substring(0, sb.length() - 1));
        }
        return products;
    }


    public String getIs_shipping() {
        return is_shipping;
    }

    /**
     * cartId is one id or a comma-separated list, and position is the row index for a single
     * delete or -1 for a bulk one; the dialog is dismissed on success and on failure.
     */
    private void delete(String cartId, final int position) {
        mMvpView.showDialog();
        dataManager.deleteCart(cartId).doAfterTerminate(new Action() {
            @Override
            public void run() throws Exception {
                mMvpView.dismissDialog();
            }
        }).subscribe(new RxSubscriber<Object>(MyCartPresenter.this) {
            @Override
            public void onNext(Object o) {
                // Removing the same index from all three lists keeps them aligned, since products
                // lead mData.
                if (position != -1) {
                    editCartCbs.remove(position);
                    productList.remove(position);
                    mData.remove(position);
                } else {
                    // Bulk delete removes each checked product from productList, the same
                    // object from mData and the runnable at its index from editCartCbs.
                    Iterator<Cart.ProductsBean> iterator = productList.iterator();
                    while (iterator.hasNext()) {
                        Cart.ProductsBean product = iterator.next();
                        if (isCheck(product)) {
                            editCartCbs.remove(productList.indexOf(product));
                            iterator.remove();
                            mData.remove(product);
                        }
                    }
                }
                // An emptied cart is cleared outright instead of reloaded.
                if (productList.isEmpty()) {
                    clearData();
                    return;
                }
                notifyAdapter();
                // Reloads so the totals and coupons reflect the remaining lines.
                selectCartByCheck();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.toast(msg);
            }
        });
    }

    /**
     * Redraws the list and logs instead of throwing if that fails, then turns the empty view and
     * the no-more-data row on when productList is null or empty, and off otherwise.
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
     * Empties all three aligned lists together and redraws, which shows the empty-cart state.
     */
    public void clearData() {
        mData.clear();
        productList.clear();
        editCartCbs.clear();
        notifyAdapter();
    }

    /**
     * Sends the ids with the current points and coupon and rebuilds mData, productList and
     * editCartCbs from the reply; the pull-refresh indicator stops on success and on failure.
     */
    private void selectCartByIds(String cartId) {
        dataManager.getCarts(cartId, getUsePoints(), couponId)
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        mMvpView.getPullRecycler().onRefreshCompleted();
                    }
                })
                .subscribe(new RxSubscriber<Cart>(MyCartPresenter.this) {
                    @Override
                    public void onNext(Cart cart) {
                        // The three lists are cleared before the null check, so a null reply
                        // leaves an empty cart.
                        mData.clear();
                        productList.clear();
                        editCartCbs.clear();
                        if (cart == null) {
                            notifyAdapter();
                            return;
                        }

                        List<Cart.ProductsBean> products = cart.getProducts();
                        if (products != null) {
                            mData.addAll(products);
                            productList.addAll(products);
                            int checkCount = 0;
                            float totalPrice = 0;
                            boolean allChecked = true;
                            for (Cart.ProductsBean bean : products) {
                                // One runnable per product, added in the same order, keeps
                                // editCartCbs aligned by index with productList.
                                editCartCbs.add(new EditCartRunnable(bean.getCart_id()));
                                if (bean.isCheck() && bean.isStock()) {
                                    ++checkCount;
                                    // Checked in-stock lines of 10 x 2 and 5 x 1 give checkCount 2
                                    // and totalPrice 25.
                                    totalPrice += NumberUtils.getPriceWith_K(bean.getPrice())
                                            * NumberUtils.formatInt(bean.getQuantity());
                                    continue;
                                }
                                if (bean.isStock()) {
                                    // Only an unchecked in-stock line clears allChecked;
                                    // out-of-stock lines are ignored.
                                    allChecked = false;
                                }
                            }
                            mMvpView.setCheckOut(checkCount);
                            mMvpView.setAllChecked(allChecked && checkCount > 0);
                            mMvpView.resetTotal();
                            mMvpView.setTotalPrice(totalPrice);
                        }
                        // 优惠条
                    coupons = cart.getCoupon();//获取服务器的优惠券列表
                        couponAdapter.notifyDataSetChanged();
                        // The marker rows follow the products as divider, coupon, points, and are
                        // added even when products is null.
                        mData.add(String.valueOf(VIEW_TYPE_DIVIDER));
                        mData.add(String.valueOf(VIEW_TYPE_COUPON));
                        //积分
                        user_points = cart.getUser_points();
                        // max_points is read from getUsable_coupon and then limits the points
                        // field.
                        max_points = cart.getUsable_coupon();
                        mData.add(String.valueOf(VIEW_TYPE_POINTS));
                        // 明细项目
                        List<Cart.TotalsBean> totals = cart.getTotals();
                        if (totals != null) {
                            // Totals get their own divider and come after the points row.
                            mData.add(String.valueOf(VIEW_TYPE_DIVIDER));
                            mData.addAll(totals);
                            //  update totalPrice
                            for (Cart.TotalsBean totalsBean : totals) {
                                // A row titled total, in any letter case, replaces the locally
                                // summed price with the server's amount; only the first such row
                                // is used.
                                if (!("total".equalsIgnoreCase(totalsBean.getTitle()))){
                                    continue;
                                }
                                String price = totalsBean.getText();
                                mMvpView.resetTotal();
                                mMvpView.setTotalPrice(NumberUtils.getPriceWith_K(price));
                                break;
                            }
                        }
                        notifyAdapter();
                        is_shipping = cart.getIs_shipping();
                    }

                    @Override
                    public void onError(String msg) {
                        // On failure the lists keep their earlier contents and only the adapter is
                        // redrawn.
                        notifyAdapter();
                    }
                });
    }

    /**
     * page is not used. Without an attached view nothing happens, and without a login the refresh
     * ends with no request.
     */
    @Override
    public void onRefresh(int page) {
        if (mMvpView == null) {
            return;
        }
        if (!UserManager.isLogin()) {
            mMvpView.getPullRecycler().onRefreshCompleted();
            notifyAdapter();
            return;
        }
        selectCartByIds("");
    }

    /**
     * Outside edit mode, checking all skips out-of-stock lines; unchecking covers every line, and
     * in edit mode both directions cover every line.
     */
    public void checkAll(boolean check) {
        boolean isEdit = mMvpView.isEdit();
        for (Cart.ProductsBean bean : productList) {
            if (!isEdit && !bean.isStock() && check) {
                continue;
            }
            bean.setCheck(check);
        }
        notifyAdapter();
        selectCartByCheck();
    }

    /**
     * Sets all-checked from the raw flags, ignoring stock as isCheck does in edit mode; an empty
     * cart gives true.
     */
    public void edit() {
        boolean allChecked = true;
        for (Cart.ProductsBean bean : productList) {
            if (!bean.isCheck()) {
                allChecked = false;
                break;
            }
        }
        mMvpView.setAllChecked(allChecked);
    }

    /**
     * Leaving edit mode unchecks out-of-stock lines, which only edit mode lets the user check,
     * then reloads with the remaining selection.
     */
    public void editComplete() {
        for (Cart.ProductsBean bean : productList) {
            if (bean.isCheck() && !bean.isStock()) {
                bean.setCheck(false);
            }
        }
        notifyAdapter();
        selectCartByCheck();
    }

    /**
     * Clears the static points and coupon choice without reloading, so the next getCarts call
     * sends the empty values.
     */
    public void resetFilter() {
        points = "";
        couponId = "";
        couponPrice = "";
    }

    /**
     * A single shared instance, editPointCb, lets removeCallbacks cancel the pending points reload
     * before a new one is posted.
     */
    class EditPointRunnable implements Runnable {

        @Override
        public void run() {
            selectCartByCheck();
        }
    }

    private EditPointRunnable editPointCb = new EditPointRunnable();


    /**
     * Holds one cart line's id and its latest count; run sends whatever count was set last, so
     * setCount just before posting decides the value.
     */
    class EditCartRunnable implements Runnable {

        private String cartId;
        /**
         * Zero until setCount is called.
         */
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
     * Reloads the cart after success or failure, so the shown quantity and totals come from the
     * server again.
     */
    private void editCart(String cartId, String quantity) {
        dataManager.editCart(cartId, quantity)
                .subscribe(new RxSubscriber<Object>(MyCartPresenter.this) {
                    @Override
                    public void onNext(Object o) {
                        ToastUtil.toast("success");
                        selectCartByCheck();
                    }

                    @Override
                    public void onError(String msg) {
                        selectCartByCheck();
                    }
                });
    }


    /**
     * Lists the coupons from the last cart reply; a pick stores its id and price in the static
     * fields and reloads the cart.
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

            ImageView couponRecycleViewLayout;
            TextView couponRecycleViewAdtCode;
            TextView couponRecycleViewAdtNumber;
            TextView couponRecycleViewAdtTital;
            TextView couponRecycleViewAdtBeginningTime;
            TextView couponRecycleViewAdtTimeToEnd;
            private final int defaultBottomMargin;

            CouponViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
                // Read once at construction, before any bind changes it, so recycled holders can
                // restore it.
                defaultBottomMargin = ((RecyclerView.LayoutParams) view.getLayoutParams()).bottomMargin;
            }


            @Override
            public void onBindViewHolder(int position) {
                Cart.CouponBean coupon = coupons.get(position);
                couponRecycleViewAdtCode.setText(coupon.getName());
                couponRecycleViewAdtNumber.setText(String.format("%s", coupon.getPrice()));
                couponRecycleViewAdtBeginningTime.setText(coupon.getStarttime());
                couponRecycleViewAdtTimeToEnd.setText(coupon.getEndtime());
                couponRecycleViewAdtTital.setText(coupon.getMsg());

                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
                // Only the last coupon gets a 15dp bottom margin; the others get the saved default
                // back, since a recycled holder may have been last before.
                if (position == coupons.size() - 1) {
                    layoutParams.bottomMargin = ScreenUtils.dip2px(context, 15);
                } else {
                    layoutParams.bottomMargin = defaultBottomMargin;
                }
            }


            @Override
            public void onItemClick(View view, int position) {
                Cart.CouponBean coupon = coupons.get(position);
                // The view gets the id first, then the window closes; the static copies feed the
                // coupon row and the next getCarts call.
                mMvpView.setCouponId(coupon.getCoupon_id());
                mMvpView.showCouponWindow(false);
                couponPrice = coupon.getPrice();
                couponId = coupon.getCoupon_id();
                // couponPosition holds whatever the last tap on the cart's coupon row recorded.
                adapter.notifyItemChanged(couponPosition);

                selectCartByCheck();
            }

            @Override
            public boolean onItemLongClick(View view, int position) {
                return false;
            }
        }

    }

    public CouponAdapter getCouponAdapter() {
        return couponAdapter;
    }
}
