/*
 * Shows a product page with three swipeable tabs and a bottom bar for liking, opening the cart,
 * adding to cart or buying, plus a popup where the shopper picks up to three option values and a
 * quantity. The presenter sends data back through the view callbacks: refreshProductSelectWindow
 * fills the popup, refreshLikeButton tracks the like state, and addCartSuccess or groupBuySuccess
 * handle the result of the popup's continue button. The three option listeners share the selected
 * IDs, price deltas and stock counts with the activity. Because of that, the continue check, the
 * quantity cap and the price label all read the same fields. Every bar action except back requires
 * a logged-in user.
 */
package com.jm.bzzmart.ui.product.view;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jm.bzzmart.App;
import com.jm.bzzmart.R;
import com.jm.bzzmart.base.BaseActivity;
import com.jm.bzzmart.data.UserManager;
import com.jm.bzzmart.data.entity.Cart;
import com.jm.bzzmart.data.entity.ProductDetail;
import com.jm.bzzmart.ui.myaccount.view.NotVerifiedActivity;
import com.jm.bzzmart.ui.payment.view.AddressSelectActivity;
import com.jm.bzzmart.ui.product.presenter.ProductDetailsActivityPresenter;
import com.jm.bzzmart.utils.ActivityToActivity;
import com.jm.bzzmart.utils.ImageUtils;
import com.jm.bzzmart.utils.NumberUtils;
import com.jm.bzzmart.utils.PopupWindowHelper;
import com.jm.bzzmart.utils.ToastUtil;
import com.jm.bzzmart.widget.adapter.MyFragmentPagerAdapter;
import com.jm.bzzmart.widget.adapter.MyViewPager;
import com.jm.bzzmart.widget.view.AddAndDelView2;
import com.jm.bzzmart.widget.view.TagsView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ProductDetailsActivity extends BaseActivity implements ProductDetailsActivityView {
    public static final int POSITION_PRODUCT = 0;
    public static final int POSITION_DETAILS = 1;
    public static final int POSITION_COMMENTS = 2;
    public static final String PRODUCT_ID = "productId";
    public static final String IS_SHOW_ADD_CART = "is_show_add_cart";
    public static final String PRODUCT_TYPE = "product_type";
    /**
     * Tab titles, in the same order as the fragments added in onCreate and the POSITION_
     * constants.
     */
    private static final String[] titles = {"Product", "Product Details", "Comments"};
    /**
     * Empty for an ordinary product. "group_buy", together with group info in the details,
     * switches the page to group-buy mode.
     */
    private String type;
    FrameLayout flBack;
    TabLayout tabLayout;
    MyViewPager vp;
    View vLayer;
    ImageView ivLike;
    TextView tvAddCart;
    TextView tvBuyNow;
    LinearLayout llLiked;
    FrameLayout flShopCart;
    View vDivider;
    @Inject
    ProductDetailsActivityPresenter presenter;
    private ProductDetail productDetail;
    private LayoutInflater layoutInflater;
    private ImageView ivProduct;
    private AddAndDelView2 vCount;
    private TagsView tags1;

    private View parent;
    private PopupWindowHelper productSelectWindow;
    /**
     * Option keys for the map sent on continue. Each group's key is set by
     * refreshProductSelectWindow.
     */
    private String product_option_id1;
    /**
     * The addPrice fields hold signed price deltas of the chosen values. refreshSelectText adds
     * them to prePrice.
     */
    private float addPriceColor;
    private float addPriceRandom;
    private TextView tvSelectLabel;
    private float addPriceSize;

    private TextView tvVb;
    private String colorValue;
    private String sizeValue;
    private String randomValue;
    /**
     * Base price: the group's current price for group products, otherwise the product price.
     */
    private float prePrice;

    private TextView tvLabel1;
    private TagsView tags2;
    private TagsView tags3;
    private View llOption1;
    private View llOption2;
    private View llOption3;
    private TextView tvLabel2;
    private TextView tvLabel3;
    /**
     * Each option ID has three states. It is "" when that group does not exist, null when the
     * group exists but nothing is picked, and otherwise the picked value's ID. Continue rejects
     * null and leaves "" out of the options map.
     */
    private String colorOptionId = "";
    private String sizeOptionId = "";
    private String randomOptionId = "";
    /**
     * Group names, shown in the "required" toast when a group has no pick.
     */
    private String tips1 = "";
    private String tips2 = "";
    private String tips3 = "";
    private String product_option_id2;
    private String product_option_id3;
    /**
     * productCount is the overall stock. Each per-group count holds the chosen value's stock or
     * falls back to productCount, and the smallest of the three caps the quantity.
     */
    private int productCount;
    private int productColorCount;
    private int productSizeCount;
    private int productRandomCount;
    private String productId;
    /**
     * When true, the popup opens by itself as soon as details arrive.
     */
    private boolean isAddCartViewShow;
    /**
     * Current like state. It decides whether the like button adds or removes the like.
     */
    private boolean liked;
    /**
     * Set from type in onCreate, then recomputed from the details in refreshProductSelectWindow.
     */
    private boolean isNormalProduct;

    @Override
    public int bindLayoutId() {
        return R.layout.activity_product_details;
    }

    @Override
    public void onCreate() {
        // Injection must come before attachView, because presenter is unset until then. The
        // EventBus registration lets onEvent close this page, and onDestroy undoes it. The
        // starting intent must carry extras.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        EventBus.getDefault().register(this);
        Bundle extras = getIntent().getExtras();
        productId = extras.getString(PRODUCT_ID);
        isAddCartViewShow = extras.getBoolean(IS_SHOW_ADD_CART);
        // Defaults to "", so a missing extra means an ordinary product.
        type = extras.getString(PRODUCT_TYPE, "");

        fragments.add(ProductFragment.newInstance(productId, type));
        fragments.add(ProductDetailsFragment.newInstance(productId));
        fragments.add(CommentsFragment.newInstance(productId));
        vp.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles));
        // A limit of 3 covers all three pages, so none of them is destroyed while swiping.
        vp.setOffscreenPageLimit(3);
        tabLayout.setupWithViewPager(vp);
        layoutInflater = getLayoutInflater();
        // initProductSelectWindow inflates views with layoutInflater, so it must run after the
        // assignment above.
        initProductSelectWindow();

        // Until details load, only an empty type shows the like, cart and add-to-cart controls,
        // and any other type shows only the buy button. The hidden bar items stay INVISIBLE and
        // keep their space. The buy button becomes GONE and leaves the layout.
        isNormalProduct = "".equals(type);
        llLiked.setVisibility(isNormalProduct ? View.VISIBLE : View.INVISIBLE);
        flShopCart.setVisibility(isNormalProduct ? View.VISIBLE : View.INVISIBLE);
        tvAddCart.setVisibility(isNormalProduct ? View.VISIBLE : View.INVISIBLE);
        vDivider.setVisibility(isNormalProduct ? View.VISIBLE : View.INVISIBLE);
        tvBuyNow.setVisibility(isNormalProduct ? View.GONE : View.VISIBLE);
    }

    @Subscribe
    public void onEvent(Integer code) {
        switch (code) {
            case 983047:
            case 16357785:
                finishActivity();
                break;
        }
    }

    /**
     * Builds the popup once. Its inner views are kept in fields so that refreshProductSelectWindow
     * can fill them each time details arrive.
     */
    private void initProductSelectWindow() {
        View productSelectView = layoutInflater.inflate(R.layout.product_select_layout, null);
        // A separately inflated copy of the activity layout, used only as the anchor passed to
        // showAtBottom.
        parent = layoutInflater.inflate(R.layout.activity_product_details, null);
        ivProduct = (ImageView) productSelectView.findViewById(R.id.iv_product);
        llOption1 = productSelectView.findViewById(R.id.ll_option1);
        llOption2 = productSelectView.findViewById(R.id.ll_option2);
        llOption3 = productSelectView.findViewById(R.id.ll_option3);
        vCount = (AddAndDelView2) productSelectView.findViewById(R.id.v_count);
        tvVb = (TextView) productSelectView.findViewById(R.id.tv_vb);
        tags1 = (TagsView) productSelectView.findViewById(R.id.tags_view1);
        tags2 = (TagsView) productSelectView.findViewById(R.id.tags_view2);
        tags3 = (TagsView) productSelectView.findViewById(R.id.tags_view3);
        tvLabel1 = (TextView) productSelectView.findViewById(R.id.tv_label1);
        tvLabel2 = (TextView) productSelectView.findViewById(R.id.tv_label2);
        tvLabel3 = (TextView) productSelectView.findViewById(R.id.tv_label3);
        tvSelectLabel = (TextView) productSelectView.findViewById(R.id.tv_select_label);
        vCount.addTextChangedListener();
        productSelectWindow = new PopupWindowHelper(productSelectView);
        // vLayer is shown whenever the popup opens. This listener hides it again however the popup
        // is dismissed, including through iv_close and addCartSuccess.
        productSelectWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                vLayer.setVisibility(View.GONE);
            }
        });
        productSelectView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                productSelectWindow.dismiss();
            }
        });
        productSelectView.findViewById(R.id.tv_continue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens before details arrive. A null ID stops with a toast naming that
                // group. Groups at "" are skipped in the map, so for a picked first value "12" and
                // no second or third group, the map holds only product_option_id1 → "12".
                if (productDetail == null) {
                    return;
                }
                if (colorOptionId == null) {
                    ToastUtil.toast(tips1 + "  required !");
                    return;
                }
                if (sizeOptionId == null) {
                    ToastUtil.toast(tips2 + "  required !");
                    return;
                }
                if (randomOptionId == null) {
                    ToastUtil.toast(tips3 + "  required !");
                    return;
                }
                Map<String, String> options = new HashMap<>();
                if (!TextUtils.equals("", colorOptionId)) {
                    options.put(product_option_id1, colorOptionId);
                }
                if (!TextUtils.equals("", sizeOptionId)) {
                    options.put(product_option_id2, sizeOptionId);
                }
                if (!TextUtils.equals("", randomOptionId)) {
                    options.put(product_option_id3, randomOptionId);
                }
                // Ordinary products go to the cart with the chosen count. Group products call
                // groupBuy with the group_buy_id from the details.
                if (isNormalProduct) {//普通商品，加入购物车
                    presenter.addCart(productId, vCount.getCount(), 0, options);
                } else {//团购商品直接团购
                    presenter.groupBuy(productId, productDetail.getGroup_info().getGroup_buy_id(),
                            vCount.getCount(), options);
                }
            }
        });
    }

    /**
     * Receives loaded details. It recomputes group mode, which needs both type "group_buy" and
     * group info, resets the quantity cap and price deltas, then rebuilds at most the first three
     * option groups and ignores any further ones. The details must contain at least one image,
     * because the first thumbnail is loaded unconditionally.
     */
    public void refreshProductSelectWindow(ProductDetail productDetail) {
        boolean isGroupProduct = "group_buy".equals(type) && productDetail.getGroup_info() != null;
        isNormalProduct = !isGroupProduct;
        llLiked.setVisibility(isGroupProduct ? View.INVISIBLE : View.VISIBLE);
        flShopCart.setVisibility(isGroupProduct ? View.INVISIBLE : View.VISIBLE);
        tvAddCart.setVisibility(isGroupProduct ? View.INVISIBLE : View.VISIBLE);
        vDivider.setVisibility(isGroupProduct ? View.INVISIBLE : View.VISIBLE);
        tvBuyNow.setVisibility(isGroupProduct ? View.VISIBLE : View.GONE);

        this.productDetail = productDetail;
        String price = productDetail.getPrice();
        // For a stock of "8", all four counts become 8 and the quantity max is 8 until a chosen
        // value narrows it.
        int stock = NumberUtils.formatInt(productDetail.getStock());
        productCount = stock;
        productColorCount = stock;
        productSizeCount = stock;
        productRandomCount = stock;
        vCount.setMaxCount(stock);

        prePrice =
                isGroupProduct ? NumberUtils.getPriceWith_K(productDetail.getGroup_info().getCurrent_price()) :
                        NumberUtils.getPriceWith_K(price);

        ImageUtils.loadImage(ivProduct, productDetail.getImages().get(0).getThumb());
        addPriceColor = 0f;
        addPriceSize = 0f;
        addPriceRandom = 0f;
        // The label is refreshed before the empty-options return, so a product without options
        // still shows its price and BV.
        refreshSelectText();
        List<ProductDetail.OptionsBean> options = productDetail.getOptions();
        if (options == null || options.isEmpty()) {
            return;
        }

        int size = options.size();

        // A group is filled only when it has values. Its ID then becomes null, so continue demands
        // a pick. If the first group's value list is empty, colorOptionId keeps its earlier value.
        List<ProductDetail.OptionsBean.ProductOptionValueBean> list1 =
                options.get(0).getProduct_option_value();
        tips1 = options.get(0).getName();
        if (list1 != null && !list1.isEmpty()) {
            product_option_id1 = options.get(0).getProduct_option_id();
            colorOptionId = null;
            llOption1.setVisibility(View.VISIBLE);
            tvLabel1.setText(options.get(0).getName());
            tags1.removeAllViews();
            for (int i = 0; i < list1.size(); i++) {
                View view = getColorItemView(list1.get(i), i);
                tags1.addView(view);
            }
        }
        // With only two option groups, the third block is skipped, and randomOptionId and tips3
        // keep their earlier values.
        if (size > 1) {
            List<ProductDetail.OptionsBean.ProductOptionValueBean> list2 =
                    options.get(1).getProduct_option_value();
            tips2 = options.get(1).getName();
            if (list2 != null && !list2.isEmpty()) {
                product_option_id2 = options.get(1).getProduct_option_id();
                sizeOptionId = null;
                llOption2.setVisibility(View.VISIBLE);
                tvLabel2.setText(options.get(1).getName());
                tags2.removeAllViews();
                for (int i = 0; i < list2.size(); i++) {
                    View view = getSizeItemView(list2.get(i), i);
                    tags2.addView(view);
                }
            }
        }

        if (size > 2) {
            List<ProductDetail.OptionsBean.ProductOptionValueBean> list3 =
                    options.get(2).getProduct_option_value();
            tips3 = options.get(2).getName();
            if (list3 != null && !list3.isEmpty()) {
                product_option_id3 = options.get(2).getProduct_option_id();
                randomOptionId = null;
                llOption3.setVisibility(View.VISIBLE);
                tvLabel3.setText(options.get(2).getName());
                tags3.removeAllViews();
                for (int i = 0; i < list3.size(); i++) {
                    View view = getRandomItemView(list3.get(i), i);
                    tags3.addView(view);
                }
            }
        }

        // Runs only after all options are filled, so an auto-opened popup never shows empty
        // groups.
        if (isAddCartViewShow) {
            productSelectWindow.showAtBottom(parent);
            vLayer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds one chip for a group-three value: an optional image, the value name, and a listener
     * that knows the chip's index. Values with zero or unparsable-to-positive stock are drawn at
     * half opacity, and their listener ignores clicks. The two builders below follow the same
     * pattern for the other groups.
     */
    private View getRandomItemView(ProductDetail.OptionsBean.ProductOptionValueBean productOptionValueBean,
                                   int position) {
        View colorView = layoutInflater.inflate(R.layout.item_color_option, null);
        ImageView ivColorIcon = (ImageView) colorView.findViewById(R.id.iv_color_icon);
        String image = productOptionValueBean.getImage();
        if (!TextUtils.isEmpty(image)) {
            ivColorIcon.setVisibility(View.VISIBLE);
            ImageUtils.loadImage(ivColorIcon, image);
        } else {
            ivColorIcon.setVisibility(View.GONE);
        }
        TextView tvColorValue = (TextView) colorView.findViewById(R.id.tv_color_value);
        tvColorValue.setText(productOptionValueBean.getName());
        colorView.setOnClickListener(new OnRandomItemClickListener(position, productOptionValueBean));
        if (NumberUtils.formatInt(productOptionValueBean.getStock()) <= 0) {
            colorView.setAlpha(0.5f);
        }
        return colorView;
    }

    /**
     * Same chip as getRandomItemView, but the click handler updates group two.
     */
    private View getSizeItemView(ProductDetail.OptionsBean.ProductOptionValueBean productOptionValueBean,
                                 int position) {
        View colorView = layoutInflater.inflate(R.layout.item_color_option, null);
        ImageView ivColorIcon = (ImageView) colorView.findViewById(R.id.iv_color_icon);
        String image = productOptionValueBean.getImage();
        if (!TextUtils.isEmpty(image)) {
            ivColorIcon.setVisibility(View.VISIBLE);
            ImageUtils.loadImage(ivColorIcon, image);
        } else {
            ivColorIcon.setVisibility(View.GONE);
        }
        TextView tvColorValue = (TextView) colorView.findViewById(R.id.tv_color_value);
        tvColorValue.setText(productOptionValueBean.getName());
        colorView.setOnClickListener(new OnSizeItemClickListener(position, productOptionValueBean));
        if (NumberUtils.formatInt(productOptionValueBean.getStock()) <= 0) {
            colorView.setAlpha(0.5f);
        }
        return colorView;
    }

    /**
     * Same chip as the other builders, but the click handler updates group one.
     */
    private View getColorItemView(ProductDetail.OptionsBean.ProductOptionValueBean valueBean, int position) {
        View colorView = layoutInflater.inflate(R.layout.item_color_option, null);
        ImageView ivColorIcon = (ImageView) colorView.findViewById(R.id.iv_color_icon);
        TextView tvColorValue = (TextView) colorView.findViewById(R.id.tv_color_value);
        String image = valueBean.getImage();
        if (!TextUtils.isEmpty(image)) {
            ivColorIcon.setVisibility(View.VISIBLE);
            ImageUtils.loadImage(ivColorIcon, image);
        } else {
            ivColorIcon.setVisibility(View.GONE);
        }
        tvColorValue.setText(valueBean.getName());
        colorView.setOnClickListener(new OnColorItemClickListener(position, valueBean));
        if (NumberUtils.formatInt(valueBean.getStock()) <= 0) {
            colorView.setAlpha(0.5f);
        }
        return colorView;
    }

    @Override
    public void addCartSuccess() {
        // Dismissing fires the popup's dismiss listener, which also hides vLayer.
        productSelectWindow.dismiss();
    }

    @Override
    public void refreshLikeButton(boolean liked) {
        this.liked = liked;
        // Keeps liked in step with the icon, so the next tap on ll_liked sends the opposite
        // request.
        ivLike.setImageResource(liked ? R.drawable.liked : R.drawable.like);
    }

    @Override
    public void groupBuySuccess() {
        // Builds a one-item checkout list from the details and the chosen quantity, then opens
        // AddressSelectActivity with it. buy_type is always "group_buy". payment_method is only
        // added for group products.
        Bundle bundle = new Bundle();
        ArrayList<Cart.ProductsBean> list = new ArrayList<>();
        Cart.ProductsBean productsBean = new Cart.ProductsBean();
        productsBean.setThumb(productDetail.getImages().get(0).getThumb());
        productsBean.setName(productDetail.getHeading_title());
        productsBean.setQuantity(String.valueOf(vCount.getCount()));
        bundle.putString("buy_type", "group_buy");
        Log.d("what is  this ", productDetail.getPrice());
        boolean isGroupProduct = "group_buy".equals(type) && productDetail.getGroup_info() != null;
        if (isGroupProduct) {
            bundle.putString("payment_method", productDetail.getGroup_info().getPayment_method());
            // The price's first character is dropped before parsing, then multiplied by the count:
            // "$12.50" with a count of 2 gives 25.0.
            bundle.putFloat("sum_total",
                    Float.parseFloat(productDetail.getGroup_info().getCurrent_price().substring(1)) * vCount.getCount());
            productsBean.setPrice(productDetail.getGroup_info().getCurrent_price());
        } else {
            bundle.putFloat("sum_total",
                    Float.parseFloat(productDetail.getPrice().substring(1)) * vCount.getCount());
            productsBean.setPrice(productDetail.getPrice());
        }
        list.add(productsBean);
        bundle.putParcelableArrayList("select_carts", list);
        bundle.putString("product_type", type);
        start_activity(AddressSelectActivity.class, bundle);
    }

    /**
     * Shows the base price plus the three deltas, together with the BV, through the k_bv string.
     * For example, prePrice 100, color +5 and size −2 show 103. It reads productDetail, so it only
     * runs after details are set.
     */
    private void refreshSelectText() {
        tvVb.setText(App.getResString(R.string.k_bv,
                prePrice + addPriceColor + addPriceSize + addPriceRandom, productDetail.getBv()));
    }


    @Override
    protected void onDestroy() {
        // Detaching and unregistering before super stop presenter callbacks and events from
        // reaching a destroyed page.
        presenter.detachView();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void showDialog(Object... args) {
        dialog_loading("loading...", false);
    }

    @Override
    public void dismissDialog() {
        hideDialog();
    }

    public void selectFragment(int position) {
        // The modulo wraps out-of-range positions: 4 with three fragments selects page 1.
        vp.setCurrentItem(position % fragments.size());
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        // Back works without login. Every later button first sends a logged-out user to the login
        // screen.
        if (id == R.id.fl_back) {
            finish();
            return;
        }
        if (!UserManager.isLogin()) {
            ActivityToActivity.toLogin(this);
            return;
        }
        switch (id) {
            case R.id.fl_shop_cart:
                start_activity(MyCartActivity.class);
                break;
            case R.id.ll_liked:
                if (liked) {
                    presenter.removeLike(productId);
                } else {
                    presenter.addLike(productId);
                }
                break;
            case R.id.tv_buy:
                // Buying needs getIsActivity to equal "1". Other users go to NotVerifiedActivity,
                // and verified users reach the same popup as add-to-cart.
                if (!"1".equals(UserManager.getIsActivity())) {
                    start_activity(NotVerifiedActivity.class);
                    break;
                }
                // verified users fall through to open the selection window
            case R.id.tv_add_cart:
                productSelectWindow.showAtBottom(parent);
                vLayer.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Handles clicks on group-three chips. It first resets every chip to the unselected look, then
     * toggles the tapped one. Tapping the selected value clears it: the ID becomes null and the
     * count returns to overall stock. Tapping any other value selects it. The quantity cap is the
     * minimum of the three group counts; overall 10, first-group pick 4 and second-group pick 6
     * give 4.
     */
    class OnRandomItemClickListener implements View.OnClickListener {

        private int position;
        private final ProductDetail.OptionsBean.ProductOptionValueBean bean;

        OnRandomItemClickListener(int position, ProductDetail.OptionsBean.ProductOptionValueBean bean) {
            this.position = position;
            this.bean = bean;
        }

        @Override
        public void onClick(View v) {
            // Out-of-stock values return here, before any selection or price state changes.
            if (NumberUtils.formatInt(bean.getStock()) <= 0) {
                return;
            }
            // Set before the toggle. A deselect overwrites it with productCount.
            productRandomCount = NumberUtils.formatInt(bean.getStock());
            int childCount = tags3.getChildCount();
            for (int i = 0; i < childCount; i++) {
                tags3.getChildAt(i).setBackgroundResource(R.drawable.shape_gray);

                ((TextView) tags3.getChildAt(i).findViewById(R.id.tv_color_value)).setTextColor(App.getResColor(R.color.color_333333));
            }
            // position is the chip's index in tags3, matching the order in which
            // refreshProductSelectWindow added them.
            View childAt = tags3.getChildAt(position);
            TextView tvValue = (TextView) childAt.findViewById(R.id.tv_color_value);
            if (TextUtils.equals(randomOptionId, bean.getProduct_option_value_id())) {
                childAt.setBackgroundResource(R.drawable.shape_gray);
                tvValue.setTextColor(App.getResColor(R.color.color_333333));
                randomOptionId = null;
                productRandomCount = productCount;
            } else {
                childAt.setBackgroundResource(R.drawable.shape_line_yellow);
                tvValue.setTextColor(App.getResColor(R.color.yellow_text));
                randomOptionId = bean.getProduct_option_value_id();
            }
            vCount.setMaxCount(NumberUtils.min(productSizeCount, productColorCount, productRandomCount));
            randomValue = tvValue.getText().toString();

            // The delta is signed by the prefix: "+" adds, anything else subtracts. Any parse
            // error leaves a delta of 0 instead of stopping the click.
            try {
                if (randomOptionId == null) {
                    addPriceRandom = 0f;
                } else {
                    if (TextUtils.equals(bean.getPrice_prefix(), "+")) {
                        addPriceRandom = NumberUtils.getPriceWith_K(bean.getPrice());
                    } else {
                        addPriceRandom = -NumberUtils.getPriceWith_K(bean.getPrice());
                    }
                }
            } catch (Exception e) {
                addPriceRandom = 0f;
            }
            refreshSelectText();
        }
    }

    /**
     * Same toggle, stock and price logic as OnRandomItemClickListener, applied to group two,
     * sizeOptionId and addPriceSize.
     */
    class OnSizeItemClickListener implements View.OnClickListener {

        private int position;
        private final ProductDetail.OptionsBean.ProductOptionValueBean bean;

        OnSizeItemClickListener(int position, ProductDetail.OptionsBean.ProductOptionValueBean bean) {
            this.position = position;
            this.bean = bean;
        }

        @Override
        public void onClick(View v) {
            if (NumberUtils.formatInt(bean.getStock()) <= 0) {
                return;
            }
            productSizeCount = NumberUtils.formatInt(bean.getStock());
            int childCount = tags2.getChildCount();
            for (int i = 0; i < childCount; i++) {
                tags2.getChildAt(i).setBackgroundResource(R.drawable.shape_gray);

                ((TextView) tags2.getChildAt(i).findViewById(R.id.tv_color_value)).setTextColor(App.getResColor(R.color.color_333333));
            }
            View childAt = tags2.getChildAt(position);
            TextView tvValue = (TextView) childAt.findViewById(R.id.tv_color_value);
            if (TextUtils.equals(sizeOptionId, bean.getProduct_option_value_id())) {
                childAt.setBackgroundResource(R.drawable.shape_gray);
                tvValue.setTextColor(App.getResColor(R.color.color_333333));
                sizeOptionId = null;
                productSizeCount = productCount;
            } else {
                childAt.setBackgroundResource(R.drawable.shape_line_yellow);
                tvValue.setTextColor(App.getResColor(R.color.yellow_text));
                sizeOptionId = bean.getProduct_option_value_id();
            }
            vCount.setMaxCount(NumberUtils.min(productSizeCount, productColorCount, productRandomCount));
            sizeValue = tvValue.getText().toString();

            try {
                if (sizeOptionId == null) {
                    addPriceSize = 0f;
                } else {
                    if (TextUtils.equals(bean.getPrice_prefix(), "+")) {
                        addPriceSize = NumberUtils.getPriceWith_K(bean.getPrice());
                    } else {
                        addPriceSize = -NumberUtils.getPriceWith_K(bean.getPrice());
                    }
                }
            } catch (Exception e) {
                addPriceSize = 0f;
            }
            refreshSelectText();
        }
    }

    /**
     * Same toggle and stock logic for group one. Its price is parsed directly here rather than
     * through NumberUtils.
     */
    class OnColorItemClickListener implements View.OnClickListener {

        private int position;
        private ProductDetail.OptionsBean.ProductOptionValueBean bean;

        OnColorItemClickListener(int position, ProductDetail.OptionsBean.ProductOptionValueBean bean) {
            this.position = position;
            this.bean = bean;
        }

        @Override
        public void onClick(View v) {
            if (NumberUtils.formatInt(bean.getStock()) <= 0) {
                return;
            }
            productColorCount = NumberUtils.formatInt(bean.getStock());
            int childCount = tags1.getChildCount();
            for (int i = 0; i < childCount; i++) {
                tags1.getChildAt(i).setBackgroundResource(R.drawable.shape_gray);

                ((TextView) tags1.getChildAt(i).findViewById(R.id.tv_color_value)).setTextColor(App.getResColor(R.color.color_333333));
            }
            View childAt = tags1.getChildAt(position);
            TextView tvValue = (TextView) childAt.findViewById(R.id.tv_color_value);
            if (TextUtils.equals(colorOptionId, bean.getProduct_option_value_id())) {
                childAt.setBackgroundResource(R.drawable.shape_gray);
                tvValue.setTextColor(App.getResColor(R.color.color_333333));
                colorOptionId = null;
                productColorCount = productCount;
            } else {
                childAt.setBackgroundResource(R.drawable.shape_line_yellow);
                tvValue.setTextColor(App.getResColor(R.color.yellow_text));
                colorOptionId = bean.getProduct_option_value_id();
            }
            vCount.setMaxCount(NumberUtils.min(productSizeCount, productColorCount, productRandomCount));
            colorValue = tvValue.getText().toString();

            // The first character is dropped and commas are removed before parsing. For example,
            // "$1,200.00" becomes 1200.0. A parse failure leaves the delta at 0.
            try {
                // The parse happens even when deselecting, so a bad price string gives a delta of
                // 0 in either case.
                String priceString = bean.getPrice().substring(1).replaceAll(",", "");
                if (colorOptionId == null) {
                    addPriceColor = 0f;
                } else {
                    if (TextUtils.equals(bean.getPrice_prefix(), "+")) {
                        addPriceColor = Float.valueOf(priceString);
                    } else {
                        addPriceColor = -Float.valueOf(priceString);
                    }
                }
            } catch (Exception e) {
                addPriceColor = 0f;
            }
            refreshSelectText();
        }
    }
}
