/*
 * Shows one product's detail screen. The screen has a five-row RecyclerView: product summary,
 * reviews, specification and HTML description, an also-like grid, and a spacer. A bottom popup
 * lets the user pick options and a quantity before adding to the cart or starting a group buy.
 * onCreate reads the product id, product type and auto-open flag from the intent extras and asks
 * the presenter for the product detail and its HTML description. The presenter answers through the
 * NewProductDetailView callbacks, which store the ProductDetail in a field that every view holder
 * and listener reads. The section holders, the scroll offset and the option selection state also
 * live in activity fields, shared by the side navigation, the scroll listener and the popup's
 * click listeners.
 */
package com.jm.bzzmart.ui.newProductDetail.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.jm.bzzmart.App;
import com.jm.bzzmart.MainActivity;
import com.jm.bzzmart.R;
import com.jm.bzzmart.base.BaseActivity;
import com.jm.bzzmart.data.UserManager;
import com.jm.bzzmart.data.entity.Cart;
import com.jm.bzzmart.data.entity.ProductDetail;
import com.jm.bzzmart.data.entity.ProductHtml;
import com.jm.bzzmart.data.entity.Time;
import com.jm.bzzmart.ui.myaccount.view.LikedActivity;
import com.jm.bzzmart.ui.myaccount.view.NotVerifiedActivity;
import com.jm.bzzmart.ui.newPayment.view.NewConfirmDetailActivity;
import com.jm.bzzmart.ui.newProductDetail.Dialog.NewProductReviewDialog;
import com.jm.bzzmart.ui.newProductDetail.presenter.NewProductDetailPresenter;
import com.jm.bzzmart.ui.product.view.SearchActivity;
import com.jm.bzzmart.ui.product.view.SearchResultActivity;
import com.jm.bzzmart.utils.ActivityToActivity;
import com.jm.bzzmart.utils.AppUtils;
import com.jm.bzzmart.utils.DateUtils;
import com.jm.bzzmart.utils.ImageUtils;
import com.jm.bzzmart.utils.L;
import com.jm.bzzmart.utils.NumberUtils;
import com.jm.bzzmart.utils.PopupWindowHelper;
import com.jm.bzzmart.utils.ScreenUtils;
import com.jm.bzzmart.utils.TextHelper;
import com.jm.bzzmart.utils.ToastUtil;
import com.jm.bzzmart.widget.adapter.BasePagerAdapter;
import com.jm.bzzmart.widget.adapter.MyViewPager;
import com.jm.bzzmart.widget.pull.BaseListAdapter;
import com.jm.bzzmart.widget.pull.BaseViewHolder;
import com.jm.bzzmart.widget.pull.EmptyViewHolder;
import com.jm.bzzmart.widget.pull.layoutmanager.CustomLineaLayoutManager;
import com.jm.bzzmart.widget.view.AddAndDelView2;
import com.jm.bzzmart.widget.view.CircleIndicator;
import com.jm.bzzmart.widget.view.TagsView;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridViewHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the NewProductDetailView callbacks that the injected presenter calls. Every inner
 * class is non-static and reads the activity's fields directly, so all of them share one
 * productDetail, one set of section holders and one set of option selections.
 */
public class NewProductDetailActivity extends BaseActivity implements NewProductDetailView {

    /**
     * Intent extra keys read in onCreate. IS_SHOW_ADD_CART is read as a boolean, false when
     * absent, and opens the option popup as soon as details load. PRODUCT_ID is passed to every
     * presenter call. PRODUCT_TYPE is read as a string that defaults to empty.
     */
    public static final String IS_SHOW_ADD_CART = "is_show_add_cart";
    public static final String PRODUCT_ID = "productId";
    public static final String PRODUCT_TYPE = "product_type";

    /**
     * Row indexes of the outer list. ProductAdapter also uses them as view types, because
     * getDataViewType returns the position itself. Row 4 has no constant and is the blank spacer
     * at the bottom.
     */
    public static final int POSITION_PRODUCT = 0;
    public static final int POSITION_REVIEWS = 1;
    public static final int POSITION_DETAILS = 2;
    public static final int POSITION_ALSO_LIKE = 3;

    @BindView(R.id.rv)
    RecyclerView pullRecycler;

    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_buy_now)
    TextView tvBuyNow;

    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_information)
    TextView tvInformation;
    @BindView(R.id.tv_review)
    TextView tvReview;

    @BindView(R.id.iv_to_cart)
    ImageView ivToCart;
    @BindView(R.id.iv_select)
    ImageView ivSelect;

    @BindView(R.id.iv_detail)
    View ivDetail;
    @BindView(R.id.iv_information)
    View ivInformation;
    @BindView(R.id.iv_review)
    View ivReview;
    /**
     * Dimming overlay. It is shown whenever the option popup opens and hidden again by the popup's
     * dismiss listener.
     */
    @BindView(R.id.v_layer)
    View vLayer;
    /**
     * Side navigation panel. iv_select slides it left by its own width, and the close button and
     * every navigation entry slide it back to translation 0.
     */
    @BindView(R.id.ll_navigation)
    LinearLayout llNavigation;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    @BindView(R.id.fl_back)
    FrameLayout flBack;
    @BindView(R.id.ll_account)
    LinearLayout llAccount;
    @BindView(R.id.ll_cart)
    LinearLayout llCart;
    @BindView(R.id.ll_contact)
    LinearLayout llContact;
    @BindView(R.id.ll_detail)
    LinearLayout llDetail;
    @BindView(R.id.ll_home)
    LinearLayout llHome;
    @BindView(R.id.ll_information)
    LinearLayout llInformation;
    @BindView(R.id.ll_review)
    LinearLayout llReview;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.ll_wish)
    LinearLayout llWish;

    /**
     * Layout manager of the outer list. Its first and last visible positions drive the offset math
     * in the scroll listener and the section jumps in onViewClicked.
     */
    CustomLineaLayoutManager manager;

    /**
     * Holders of rows 0 to 3, saved when ProductAdapter creates them and null until then. The
     * navigation clicks, the scroll listener and the web view resize callback all read them, so
     * each use must allow for a row that has not been created yet.
     */
    private ProductDetailViewHolder productDetailViewHolder;
    private ProductInformationViewHolder productInformationViewHolder;
    private ReviewViewHolder reviewViewHolder;
    private AlsoLikeViewHolder alsoLikeViewHolder;
    /**
     * Holder of the description row in the nested details list. The JavaScript resize callback
     * changes its height once the page reports it.
     */
    private ProductInformationAdapter.ProductHtmlViewHolder productHtmlViewHolder;
    private BannerAdapter bannerAdapter;
    private ProductAdapter mAdapter;
    private ProductInformationAdapter productInformationAdapter;
    /**
     * Image list shared with BannerAdapter. getProductDetailSuccess clears and refills this same
     * list object instead of replacing it, so an existing pager adapter keeps seeing the current
     * images.
     */
    private List<ProductDetail.ImagesBean> pics = new ArrayList<>();
    /**
     * Preview entries built by BannerAdapter's constructor, in the same order as pics. The pager
     * and the description row both open the image preview over this list.
     */
    private List<ImageInfo> imageInfoList;
    private String productId;
    private String colorValue, sizeValue, randomValue;
    /**
     * Selected option value id per group. An empty string means the group was never shown and is
     * left out of the request. refreshProductSelectWindow sets the id to null when the group has
     * values, and null blocks the continue button until a value is picked.
     */
    private String colorOptionId = "", sizeOptionId = "", randomOptionId = "";
    /**
     * Signed surcharges of the selected values, added to prePrice when the total is shown. Each is
     * 0 while nothing in its group is selected.
     */
    private float addPriceColor, addPriceSize, addPriceRandom;
    /**
     * Base unit price shown in the popup. For group buys it is the group's current price,
     * otherwise the normal price.
     */
    private float prePrice;
    private ProductDetail productDetail;
    private String type;
    private Boolean isRefresh;
    private Disposable disposable;
    /**
     * Only ever holds the empty list created in onCreate. ProductInformationAdapter falls back to
     * its size when the product has no information list.
     */
    private List<String> list;
    /**
     * Stock caps per option group. Each starts at the total stock and becomes the selected value's
     * stock, and the quantity limit is the smallest of the three.
     */
    private int productColorCount, productSizeCount, productRandomCount;
    /**
     * Total stock parsed from the product. Deselecting a value resets its group's cap to this
     * number.
     */
    private int productCount;//商品总数
    /**
     * Names of the first three option groups, used in the "required" toasts of the continue
     * button.
     */
    private String tips1 = "", tips2 = "", tips3 = "";
    private boolean isAddCartViewShow;

    //新样式中属性
    private View parent;
    private LayoutInflater layoutInflater;
    private TagsView tags1, tags2, tags3;
    private TextView tvLabel1, tvLabel2, tvLabel3;
    private TextView tvSelectLabel;
    private ImageView ivProduct;
    private TextView stock;
    private TextView tvVb;
    private AddAndDelView2 vCount;
    private View llOption1, llOption2, llOption3;
    private PopupWindowHelper productSelectWindow;
    /**
     * Facebook share objects created in onCreate. The share button in row 0 registers
     * callbackManager with shareDialog on each tap.
     */
    CallbackManager callbackManager;
    ShareDialog shareDialog;


    /**
     * Option group ids that become the keys of the map sent by the continue button, one for each
     * group shown.
     */
    private String product_option_id1, product_option_id2, product_option_id3;

    /**
     * Rendered height of the HTML description in device pixels, set by JavaScriptInterface.resize.
     * A value of 0 means unknown. A newly created description row takes this height when it is
     * non-zero.
     */
    float webViewHeight = 0;

    /**
     * Created only when the product has at least one review. The review row opens it, and
     * getReviewSuccess adds further pages to it.
     */
    NewProductReviewDialog newProductReviewDialog;

    /**
     * Description HTML as wrapped by getHtmlSuccess. The description row passes it through
     * restuctHtml before loading it.
     */
    String descr = "";

    @Inject
    NewProductDetailPresenter mPresenter;

    @OnClick({R.id.tv_add, R.id.tv_buy_now, R.id.fl_back, R.id.iv_to_cart, R.id.iv_select, R.id.iv_close, R.id.ll_review, R.id.ll_information, R.id.ll_detail,
            R.id.ll_home, R.id.ll_search, R.id.ll_account, R.id.ll_wish, R.id.ll_cart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_back:
                if (AppUtils.isFastDoubleClick())
                    return;
                finish();
                break;
            case R.id.tv_add:
                if (AppUtils.isFastDoubleClick())
                    return;
                // Adding to the cart opens the option popup without any login check. The popup's
                // continue button is what sends the request.
                productSelectWindow.showAtBottom(parent);
                vLayer.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_buy_now:
                if (AppUtils.isFastDoubleClick())
                    return;
                // Buying now needs a logged-in user whose activation flag is the string "1".
                // Otherwise it opens the login screen or NotVerifiedActivity instead of the popup.
                if (!UserManager.isLogin()) {
                    ActivityToActivity.toLogin(this);
                    return;
                }
                if (!"1".equals(UserManager.getIsActivity())) {
                    start_activity(NotVerifiedActivity.class);
                    return;
                }
                productSelectWindow.showAtBottom(parent);
                vLayer.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_select:
                if (AppUtils.isFastDoubleClick())
                    return;
                llNavigation.setVisibility(View.VISIBLE);
                // Moves the panel left by its own width. setListener(null) clears any listener an
                // earlier closing animation attached to this view's shared animator.
                llNavigation.animate().translationX(-llNavigation.getWidth()).setListener(null);
                break;
            case R.id.iv_close:
                if (AppUtils.isFastDoubleClick())
                    return;
                llNavigation.animate().translationX(0).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                    }
                });
                break;
            case R.id.ll_home:
                if (AppUtils.isFastDoubleClick())
                    return;
                llNavigation.animate().translationX(0).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                    }
                });
                // Opens MainActivity and then posts an integer on the default EventBus. The
                // account and cart entries post their own values, and both cart entries post the
                // same value.
                this.start_activity(MainActivity.class);
                EventBus.getDefault().post(983056);
                break;
            case R.id.ll_wish:
                llNavigation.animate().translationX(0).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                    }
                });
                this.start_activity(LikedActivity.class);
                break;
            case R.id.ll_account:
                if (AppUtils.isFastDoubleClick())
                    return;
                llNavigation.animate().translationX(0).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                    }
                });
                this.start_activity(MainActivity.class);
                EventBus.getDefault().post(983049);
                break;
            case R.id.ll_cart:
                if (AppUtils.isFastDoubleClick())
                    return;
                llNavigation.animate().translationX(0).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                    }
                });
                this.start_activity(MainActivity.class);
                EventBus.getDefault().post(983057);
                break;
            case R.id.iv_to_cart:
                if (AppUtils.isFastDoubleClick())
                    return;
                llNavigation.animate().translationX(0).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                    }
                });
                this.start_activity(MainActivity.class);
                EventBus.getDefault().post(983057);
                break;
            case R.id.ll_search:
                if (AppUtils.isFastDoubleClick())
                    return;
                llNavigation.animate().translationX(0).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                    }
                });
                this.start_activity(SearchActivity.class);
                break;
            case R.id.ll_detail:
                // offset is the corrected distance from the top of the list, so scrolling by its
                // negative returns to the top of the product row.
                pullRecycler.smoothScrollBy(0, -offset);
                break;
            case R.id.ll_review:
                // Until row 1 has been created there is no holder to measure. A
                // LinearSmoothScroller with SNAP_TO_START scrolls that row into view and aligns
                // its top with the top of the list.
                if (reviewViewHolder == null) {
                    RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(mContext) {
                        @Override
                        protected int getVerticalSnapPreference() {
                            return SNAP_TO_START;
                        }
                    };
                    smoothScroller.setTargetPosition(POSITION_REVIEWS);
                    manager.startSmoothScroll(smoothScroller);
                    return;
                }
                // If the reviews body is collapsed, it is expanded with a fade first. The scroll
                // waits 200 ms so the layout can include the expanded body. When row 1 is already
                // above the first visible row, the list scrolls by position; otherwise it scrolls
                // by pixels.
                if (reviewViewHolder.llReviewParent.getVisibility() == View.GONE) {
                    reviewViewHolder.ivInformation.setImageResource(R.drawable.icon_roll_in);
                    reviewViewHolder.llReviewParent.setVisibility(View.VISIBLE);
                    reviewViewHolder.llReviewParent.setAlpha(0);
                    reviewViewHolder.llReviewParent.animate().translationY(0).alpha(1).setListener(null);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (manager.findFirstVisiblePosition() > POSITION_REVIEWS) {
                                pullRecycler.smoothScrollToPosition(POSITION_REVIEWS);
                            } else {
                                // The target is the top of the review row, which is the product
                                // row's height minus the current offset. Example: a 1400 px
                                // product row with offset 300 scrolls down 1100 px, and with
                                // offset 1600 it scrolls up 200 px.
                                pullRecycler.smoothScrollBy(0, productDetailViewHolder.itemView.getHeight() - offset);
                            }
                        }
                    }, 200);

                } else {
                    // The body is already expanded, so the list scrolls straight to the top of row
                    // 1 without waiting.
                    pullRecycler.smoothScrollBy(0, productDetailViewHolder.itemView.getHeight() - offset);

                }
                break;
            case R.id.ll_information:
                // Same pattern as the review branch, aimed at row 2 and its nested list instead of
                // the reviews body.
                if (productInformationViewHolder == null) {
                    RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(mContext) {
                        @Override
                        protected int getVerticalSnapPreference() {
                            return SNAP_TO_START;
                        }
                    };
                    smoothScroller.setTargetPosition(POSITION_DETAILS);
                    manager.startSmoothScroll(smoothScroller);
                    return;
                }
                if (productInformationViewHolder.rv.getVisibility() == View.GONE) {
                    productInformationViewHolder.ivInformation.setImageResource(R.drawable.icon_roll_in);
                    productInformationViewHolder.rv.setVisibility(View.VISIBLE);
                    productInformationViewHolder.rv.setAlpha(0);
                    productInformationViewHolder.rv.animate().translationY(0).alpha(1).setListener(null);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (manager.findFirstVisiblePosition() > POSITION_DETAILS) {
                                pullRecycler.smoothScrollToPosition(POSITION_DETAILS);
                            } else {
                                // The top of row 2 is the combined height of the product and
                                // review rows. Example: 1400 + 600 with offset 500 scrolls down
                                // 1500 px. This step needs reviewViewHolder to be non-null.
                                pullRecycler.smoothScrollBy(0, productDetailViewHolder.itemView.getHeight() + reviewViewHolder.itemView.getHeight() - offset);
                            }
                        }
                    }, 200);
                } else {
                    pullRecycler.smoothScrollBy(0, productDetailViewHolder.itemView.getHeight() + reviewViewHolder.itemView.getHeight() - offset);
                }
                break;
        }
    }


    /**
     * Dims the navigation tab of a collapsed section. ProductInformationViewHolder passes 1 for
     * the information tab and ReviewViewHolder passes 2 for the review tab; any other value does
     * nothing.
     */
    public void hideView(int position) {
        switch (position) {
            case 1:
                ivInformation.setVisibility(View.INVISIBLE);
                tvInformation.setAlpha(0.6f);
                break;
            case 2:
                ivReview.setVisibility(View.INVISIBLE);
                tvReview.setAlpha(0.6f);
                break;
            default:
                break;
        }
    }

    /**
     * Counterpart of hideView, called when a section is expanded. The scroll listener can still
     * dim the tab again once its row leaves the screen.
     */
    public void showView(int position) {
        switch (position) {
            case 1:
                ivInformation.setVisibility(View.VISIBLE);
                tvInformation.setAlpha(0.8f);
                break;
            case 2:
                ivReview.setVisibility(View.VISIBLE);
                tvReview.setAlpha(0.8f);
                break;
            default:
                break;
        }
    }

    @Override
    public void showDialog(Object... objects) {
        dialog_loading("loading...", false);
    }

    @Override
    public void dismissDialog() {
        hideDialog();
    }

    @Override
    public void refreshEnd() {
    }

    @Override
    public int bindLayoutId() {
        return R.layout.new_product_detail_activity;
    }

    @Override
    public void onCreate() {
        // The presenter must be injected and attached before any request, because its callbacks
        // land in this view.
        getActivityComponent().inject(this);
        mPresenter.attachView(this);
        manager = new CustomLineaLayoutManager(mActivity);
        pullRecycler.setLayoutManager(manager);
        mAdapter = new ProductAdapter();
        // Created once and shared. Every bind of the details row sets this same adapter on its
        // nested list.
        productInformationAdapter = new ProductInformationAdapter();

        pullRecycler.setAdapter(mAdapter);
        pullRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Starts from the list's own scroll offset. The steps below treat that value as
                // the first visible position times the average visible row height, plus the scroll
                // inside the first row. They then swap that first part for the real heights of the
                // rows above.
                offset = pullRecycler.computeVerticalScrollOffset();
                if (productDetailViewHolder != null && productInformationViewHolder != null && reviewViewHolder != null && alsoLikeViewHolder != null) {

                }
                // A cached height changes only when its holder exists and has been laid out. A row
                // that scrolled away therefore keeps its last known height instead of dropping to
                // 0.
                offset0 = productDetailViewHolder == null || productDetailViewHolder.itemView.getHeight() == 0 ? offset0 : productDetailViewHolder.itemView.getHeight();
                offset2 = productInformationViewHolder == null || productInformationViewHolder.itemView.getHeight() == 0 ? offset2 : productInformationViewHolder.itemView.getHeight();
                offset1 = reviewViewHolder == null || reviewViewHolder.itemView.getHeight() == 0 ? offset1 : reviewViewHolder.itemView.getHeight();
                offset3 = alsoLikeViewHolder == null || alsoLikeViewHolder.itemView.getHeight() == 0 ? offset3 : alsoLikeViewHolder.itemView.getHeight();
                // Heights indexed by row position. Row 4, the spacer, is counted as 80dp.
                List<Integer> list = new ArrayList<>();

                List<Integer> ii = new ArrayList<>();
                list.add(offset0);
                list.add(offset1);
                list.add(offset2);
                list.add(offset3);
                list.add(ScreenUtils.dip2px(mContext, 80));

                int sum = 0;
                for (int i = manager.findFirstVisiblePosition(); i <= manager.findLastVisiblePosition(); i++) {
                    sum += list.get(i);
                }
                // delta is the average height of the visible rows. Example: with rows 1 and 2
                // visible at heights 600 and 900, delta is 750.
                int delta = sum / (manager.findLastVisiblePosition() - manager.findFirstVisiblePosition() + 1);

                // For first visible row k, this subtracts k × delta and adds the real heights of
                // rows 0 to k-1. Example: k = 2, delta 750, row heights 1400 and 600, raw offset
                // 1700 gives 1700 - 1500 + 2000 = 2200.
                switch (manager.findFirstVisiblePosition()) {
                    case 3:
                        offset = offset - delta * 3 + (offset2 + offset1 + offset0);
                        break;
                    case 2:
                        offset = offset - delta * 2 + (offset1 + offset0);
                        break;
                    case 1:
                        offset = offset - delta + offset0;
                        break;
                    case 0:
                        break;
                }
                // A tab is highlighted when its row overlaps the visible range. The information
                // and review tabs also need their section expanded to light up, but they are
                // dimmed whenever their row is off screen.
                if (manager.findFirstVisiblePosition() <= POSITION_PRODUCT && manager.findLastVisiblePosition() >= POSITION_PRODUCT) {
                    tvDetail.setAlpha(0.8f);
                    ivDetail.setVisibility(View.VISIBLE);
                } else {
                    tvDetail.setAlpha(0.6f);
                    ivDetail.setVisibility(View.INVISIBLE);
                }
                if (manager.findFirstVisiblePosition() <= POSITION_DETAILS && manager.findLastVisiblePosition() >= POSITION_DETAILS) {
                    if (productInformationViewHolder != null && productInformationViewHolder.isVisible()) {
                        tvInformation.setAlpha(0.8f);
                        ivInformation.setVisibility(View.VISIBLE);
                    }
                } else {
                    tvInformation.setAlpha(0.6f);
                    ivInformation.setVisibility(View.INVISIBLE);
                }
                if (manager.findFirstVisiblePosition() <= POSITION_REVIEWS && manager.findLastVisiblePosition() >= POSITION_REVIEWS) {
                    if (reviewViewHolder != null && reviewViewHolder.isVisible()) {
                        tvReview.setAlpha(0.8f);
                        ivReview.setVisibility(View.VISIBLE);
                    }
                } else {
                    tvReview.setAlpha(0.6f);
                    ivReview.setVisibility(View.INVISIBLE);
                }


            }
        });
        // Share objects used by the share button that row 0 binds.
        callbackManager = CallbackManager.Factory.create();
        shareDialog = new ShareDialog(this);
        // layoutInflater must be set before initProductSelectWindow, which inflates the popup with
        // it.
        layoutInflater = getLayoutInflater();
        initProductSelectWindow();
        // Non-null placeholder until getProductDetailSuccess stores the loaded product.
        productDetail = new ProductDetail();
        // getExtras must return a bundle here, because the product id is read from it without a
        // check.
        Bundle bundle = getIntent().getExtras();
        productId = bundle.getString(PRODUCT_ID);
        isAddCartViewShow = bundle.getBoolean(IS_SHOW_ADD_CART);
        type = bundle.getString(PRODUCT_TYPE, "");
        isRefresh = false;
        list = new ArrayList<>();

        // Detail and HTML are requested separately. Both requests are repeated in onRestart, so
        // returning to the screen reloads stock, price, options and description.
        mPresenter.getProductDetail(productId, type);
        mPresenter.getProductHtml(productId);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        mPresenter.getProductDetail(productId, type);
        mPresenter.getProductHtml(productId);
    }

    @Override
    public void onDestroy() {
        // Stops the group buy countdown. An Observable.interval keeps emitting until it is
        // disposed.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    private void initProductSelectWindow() {
        View view = layoutInflater.inflate(R.layout.product_select_layout, null);
        // parent is a new, detached inflation of the activity layout. It is used only as the
        // anchor passed to showAtBottom.
        parent = layoutInflater.inflate(R.layout.new_product_detail_activity, null);
        ivProduct = (ImageView) view.findViewById(R.id.iv_product);
        llOption1 = view.findViewById(R.id.ll_option1);
        llOption2 = view.findViewById(R.id.ll_option2);
        llOption3 = view.findViewById(R.id.ll_option3);
        vCount = (AddAndDelView2) view.findViewById(R.id.v_count);
        stock = (TextView) view.findViewById(R.id.tv_stock);
        tvVb = (TextView) view.findViewById(R.id.tv_vb);
        tags1 = (TagsView) view.findViewById(R.id.tags_view1);
        tags2 = (TagsView) view.findViewById(R.id.tags_view2);
        tags3 = (TagsView) view.findViewById(R.id.tags_view3);
        tvLabel1 = (TextView) view.findViewById(R.id.tv_label1);
        tvLabel2 = (TextView) view.findViewById(R.id.tv_label2);
        tvLabel3 = (TextView) view.findViewById(R.id.tv_label3);
        tvSelectLabel = (TextView) view.findViewById(R.id.tv_select_label);
        vCount.addTextChangedListener();

        // Dismissing the popup by any means hides the dimming overlay, so each place that shows
        // the popup only has to show the overlay.
        productSelectWindow = new PopupWindowHelper(view);
        productSelectWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                vLayer.setVisibility(View.GONE);
            }
        });
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                productSelectWindow.dismiss();
            }
        });
        view.findViewById(R.id.tv_continue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (productDetail == null)
                    return;
                // Groups are checked in order, so only the first missing group is reported, as its
                // name followed by "  required !".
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

                // Keys are option group ids and values are the selected value ids. Groups still
                // holding the empty string were never shown and are left out. Example: group 12
                // set to value 345 with no other groups gives {12=345}.
                Map<String, String> map = new HashMap<>();
                if (!TextUtils.equals("", colorOptionId))
                    map.put(product_option_id1, colorOptionId);
                if (!TextUtils.equals("", sizeOptionId))
                    map.put(product_option_id2, sizeOptionId);
                if (!TextUtils.equals("", randomOptionId))
                    map.put(product_option_id3, randomOptionId);

                // Without group info the item goes to the cart, with the 0 argument passed
                // unchanged. With group info, a group buy request carries the group buy id
                // instead, and its success opens the confirm screen through groupBuySuccess.
                if (productDetail.getGroup_info() == null) {//不是团购
                    mPresenter.addCart(productId, vCount.getCount(), 0, map);
                } else {
                    mPresenter.groupBuy(productId, productDetail.getGroup_info().getGroup_buy_id(), vCount.getCount(), map);
                }
            }
        });
    }

    /**
     * Resets the popup for a freshly loaded product: stock caps, price, surcharges and up to three
     * option groups. getProductDetailSuccess calls it on every load, including reloads after
     * onRestart.
     */
    public void refreshProductSelectWindow(ProductDetail productDetail) {
        // Buy now is shown only when the screen was opened with type "group_buy" and the product
        // has group info. This overrides the visibility that getProductDetailSuccess set just
        // before.
        boolean isGroup = "group_buy".equals(type) && productDetail.getGroup_info() != null;
        tvBuyNow.setVisibility(isGroup ? View.VISIBLE : View.GONE);
        this.productDetail = productDetail;
        String price = productDetail.getPrice();
        // The stock text is parsed with NumberUtils.formatInt. It becomes every group's starting
        // cap and the quantity limit.
        productCount = NumberUtils.formatInt(productDetail.getStock());
        productColorCount = productCount;
        productSizeCount = productCount;
        productRandomCount = productCount;
        vCount.setMaxCount(productCount);
        stock.setText("stock " + productDetail.getStock());
        prePrice = NumberUtils.getPriceWith_K(isGroup ? productDetail.getGroup_info().getCurrent_price() : productDetail.getPrice());
        // Requires at least one image. The first thumbnail is the popup's picture.
        ImageUtils.loadImage(ivProduct, productDetail.getImages().get(0).getThumb());
        addPriceColor = 0;
        addPriceSize = 0;
        addPriceRandom = 0;
        // The surcharges were just zeroed, so the popup first shows the base price.
        refreshSelectText();
        List<ProductDetail.OptionsBean> optionsBean = productDetail.getOptions();
        // A product without options leaves all selection ids unchanged, so on a fresh screen
        // continue sends an empty map.
        if (optionsBean == null || optionsBean.isEmpty())
            return;
        // Only the first three groups are handled, and groups past index 2 are ignored. Each shown
        // group resets its id to null so that a value must be picked, then sets its label and
        // rebuilds its tags from scratch.
        int position = optionsBean.size();
        List<ProductDetail.OptionsBean.ProductOptionValueBean> list1 = optionsBean.get(0).getProduct_option_value();
        tips1 = TextHelper.decodeString(optionsBean.get(0).getName());
        if (list1 != null && !list1.isEmpty()) {
            product_option_id1 = optionsBean.get(0).getProduct_option_id();
            colorOptionId = null;
            llOption1.setVisibility(View.VISIBLE);
            tvLabel1.setText(TextHelper.decodeString(optionsBean.get(0).getName()));
            tags1.removeAllViews();
            for (int k = 0; k < list1.size(); k++) {
                tags1.addView(getColorItemView(list1.get(k), k));
            }
        }
        if (position > 1) {
            List<ProductDetail.OptionsBean.ProductOptionValueBean> list2 = optionsBean.get(1).getProduct_option_value();
            tips2 = TextHelper.decodeString(optionsBean.get(1).getName());
            if (list2 != null && !list2.isEmpty()) {
                product_option_id2 = optionsBean.get(1).getProduct_option_id();
                sizeOptionId = null;
                llOption2.setVisibility(View.VISIBLE);
                tvLabel2.setText(TextHelper.decodeString(optionsBean.get(1).getName()));
                tags2.removeAllViews();
                for (int k = 0; k < list2.size(); k++) {
                    tags2.addView(getSizeItemView(list2.get(k), k));
                }
            }
        }
        if (position > 2) {
            List<ProductDetail.OptionsBean.ProductOptionValueBean> list3 = optionsBean.get(2).getProduct_option_value();

            tips3 = TextHelper.decodeString(optionsBean.get(2).getName());
            if (list3 != null && !list3.isEmpty()) {
                product_option_id3 = optionsBean.get(2).getProduct_option_id();
                randomOptionId = null;
                llOption3.setVisibility(View.VISIBLE);
                tvLabel3.setText(TextHelper.decodeString(optionsBean.get(2).getName()));
                tags3.removeAllViews();
                for (int i = 0; i < list3.size(); i++) {
                    tags3.addView(getRandomItemView(list3.get(i), i));
                }
            }
        }
        // With the auto-open extra, the popup appears right after each load, including reloads
        // from onRestart.
        if (isAddCartViewShow) {
            productSelectWindow.showAtBottom(parent);
            vLayer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * offset is the corrected scroll distance from the top of the outer list. offset0 to offset3
     * cache the last measured heights of rows 0 to 3. All of them are updated in the scroll
     * listener and stay 0 until the first scroll.
     */
    int offset = 0;
    int offset0 = 0;
    int offset1 = 0;
    int offset2 = 0;
    int offset3 = 0;

    /**
     * Builds one tag for the first group: an icon only when the value has an image, the decoded
     * name, and a click listener bound to the tag's index. Values with stock 0 or less are drawn
     * at half opacity, and their listener ignores taps.
     */
    private View getColorItemView(ProductDetail.OptionsBean.ProductOptionValueBean beans, int position) {
        View itemView = layoutInflater.inflate(R.layout.item_color_option, null);
        ImageView ivColorIcon = (ImageView) itemView.findViewById(R.id.iv_color_icon);
        TextView tvColorValue = (TextView) itemView.findViewById(R.id.tv_color_value);

        String image = beans.getImage();
        if (!TextUtils.isEmpty(image)) {
            ivColorIcon.setVisibility(View.VISIBLE);
            ImageUtils.loadImage(ivColorIcon, image);
        } else {
            ivColorIcon.setVisibility(View.GONE);
        }
        tvColorValue.setText(TextHelper.decodeString(beans.getName()));
        itemView.setOnClickListener(new OnColorItemClickListener(position, beans));

        if (NumberUtils.formatInt(beans.getStock()) <= 0) {
            itemView.setAlpha(0.5f);
        }
        return itemView;
    }

    /**
     * Same tag as getColorItemView for the third group, wired to OnRandomItemClickListener.
     */
    private View getRandomItemView(ProductDetail.OptionsBean.ProductOptionValueBean beans, int position) {
        View itemView = layoutInflater.inflate(R.layout.item_color_option, null);
        ImageView ivColorIcon = (ImageView) itemView.findViewById(R.id.iv_color_icon);
        String image = beans.getImage();
        if (!TextUtils.isEmpty(image)) {
            ivColorIcon.setVisibility(View.VISIBLE);
            ImageUtils.loadImage(ivColorIcon, image);
        } else {
            ivColorIcon.setVisibility(View.GONE);
        }
        TextView tvColorValue = (TextView) itemView.findViewById(R.id.tv_color_value);
        tvColorValue.setText(TextHelper.decodeString(beans.getName()));
        itemView.setOnClickListener(new OnRandomItemClickListener(position, beans));
        if (NumberUtils.formatInt(beans.getStock()) <= 0) {
            itemView.setAlpha(0.5f);
        }
        return itemView;
    }

    /**
     * Same tag as getColorItemView for the second group, wired to OnSizeItemClickListener.
     */
    private View getSizeItemView(ProductDetail.OptionsBean.ProductOptionValueBean beans, int position) {
        View itemView = layoutInflater.inflate(R.layout.item_color_option, null);
        ImageView ivColorIcon = (ImageView) itemView.findViewById(R.id.iv_color_icon);
        String image = beans.getImage();
        if (!TextUtils.isEmpty(image)) {
            ivColorIcon.setVisibility(View.VISIBLE);
            ImageUtils.loadImage(ivColorIcon, image);
        } else {
            ivColorIcon.setVisibility(View.GONE);
        }
        TextView tvColorValue = (TextView) itemView.findViewById(R.id.tv_color_value);
        tvColorValue.setText(TextHelper.decodeString(beans.getName()));
        itemView.setOnClickListener(new OnSizeItemClickListener(position, beans));

        if (NumberUtils.formatInt(beans.getStock()) <= 0) {
            itemView.setAlpha(0.5f);
        }
        return itemView;
    }

    /**
     * Shows the unit price plus the three surcharges, together with the product's BV, through the
     * k_bv string. Example: base 50.0 with color +5.0 and size -2.0 shows 53.0.
     */
    private void refreshSelectText() {
        tvVb.setText(App.getResString(R.string.k_bv, prePrice + addPriceColor + addPriceSize + addPriceRandom, productDetail.getBv()));
    }

    /**
     * Handles a tap on a first-group tag. The stored position must equal the tag's index in tags1,
     * because the listener restyles tags1.getChildAt(position).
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
            // Out-of-stock values can be neither selected nor deselected.
            if (NumberUtils.formatInt(bean.getStock()) <= 0)
                return;
            productColorCount = NumberUtils.formatInt(bean.getStock());
            // Every tag is reset to the unselected style first, so at most one value in the group
            // stays highlighted.
            int index = tags1.getChildCount();
            for (int i = 0; i < index; i++) {
                tags1.getChildAt(i).setBackgroundResource(R.drawable.shape_gray);
                TextView valueView = (TextView) tags1.getChildAt(i).findViewById(R.id.tv_color_value);
                valueView.setTextColor(App.getResColor(R.color.color_333333));
            }
            View view = tags1.getChildAt(position);
            TextView valueView = (TextView) view.findViewById(R.id.tv_color_value);
            // Tapping the selected value again deselects it. The id returns to null, which the
            // continue button rejects, and the cap returns to the total stock.
            if (TextUtils.equals(colorOptionId, bean.getProduct_option_value_id())) {
                view.setBackgroundResource(R.drawable.shape_gray);
                valueView.setTextColor(App.getResColor(R.color.color_333333));
                colorOptionId = null;
                productColorCount = productCount;
            } else {
                view.setBackgroundResource(R.drawable.shape_line_yellow);
                valueView.setTextColor(App.getResColor(R.color.yellow_text));
                colorOptionId = bean.getProduct_option_value_id();
            }
            // The quantity limit is the smallest of the three caps. Example: total 20, color value
            // stock 5 and size value stock 8 give a maximum of 5.
            vCount.setMaxCount(NumberUtils.min(productSizeCount, productColorCount, productRandomCount));
            stock.setText("stock " + NumberUtils.min(productSizeCount, productColorCount, productRandomCount));
            colorValue = valueView.getText().toString();
            // The first character is dropped as the currency sign and commas are removed.
            // "K1,250.00" becomes 1250.0. The "+" prefix adds the amount, and any other prefix
            // subtracts it. A parse failure sets the surcharge to 0.
            try {
                String priceStr = bean.getPrice().substring(1).replaceAll(",", "");
                // Deselecting drops the surcharge, so the shown total returns to what the other
                // groups leave.
                if (colorOptionId == null) addPriceColor = 0;
                else
                    addPriceColor = TextUtils.equals(bean.getPrice_prefix(), "+") ? Float.valueOf(priceStr) : -Float.valueOf(priceStr);
            } catch (Exception e) {
                addPriceColor = 0;
            }
            refreshSelectText();
        }
    }

    /**
     * Mirror of OnColorItemClickListener for the third group, using tags3, randomOptionId,
     * productRandomCount and addPriceRandom. The surcharge is parsed with
     * NumberUtils.getPriceWith_K, the same helper that sets prePrice, and any exception sets it to
     * 0.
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
            if (NumberUtils.formatInt(bean.getStock()) <= 0)
                return;
            productRandomCount = NumberUtils.formatInt(bean.getStock());
            int index = tags3.getChildCount();
            for (int i = 0; i < index; i++) {
                tags3.getChildAt(i).setBackgroundResource(R.drawable.shape_gray);
                TextView valueView = (TextView) tags3.getChildAt(i).findViewById(R.id.tv_color_value);
                valueView.setTextColor(App.getResColor(R.color.color_333333));
            }
            View view = tags3.getChildAt(position);
            TextView valueView = (TextView) view.findViewById(R.id.tv_color_value);
            if (TextUtils.equals(randomOptionId, bean.getProduct_option_value_id())) {
                view.setBackgroundResource(R.drawable.shape_gray);
                valueView.setTextColor(App.getResColor(R.color.color_333333));
                randomOptionId = null;
                productRandomCount = productCount;
            } else {
                view.setBackgroundResource(R.drawable.shape_line_yellow);
                valueView.setTextColor(App.getResColor(R.color.yellow_text));
                randomOptionId = bean.getProduct_option_value_id();
            }
            vCount.setMaxCount(NumberUtils.min(productSizeCount, productColorCount, productRandomCount));
            stock.setText("stock " + NumberUtils.min(productSizeCount, productColorCount, productRandomCount));
            randomValue = valueView.getText().toString();
            try {
                if (randomOptionId == null) addPriceRandom = 0;
                else
                    addPriceRandom = TextUtils.equals(bean.getPrice_prefix(), "+") ? NumberUtils.getPriceWith_K(bean.getPrice()) : -NumberUtils.getPriceWith_K(bean.getPrice());
            } catch (Exception e) {
                addPriceRandom = 0;
            }
            refreshSelectText();
        }
    }

    /**
     * Mirror of OnColorItemClickListener for the second group, using tags2, sizeOptionId,
     * productSizeCount and addPriceSize. The surcharge is parsed with NumberUtils.getPriceWith_K,
     * and any exception sets it to 0.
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
            if (NumberUtils.formatInt(bean.getStock()) <= 0)
                return;
            productSizeCount = NumberUtils.formatInt(bean.getStock());
            int index = tags2.getChildCount();
            for (int i = 0; i < index; i++) {
                tags2.getChildAt(i).setBackgroundResource(R.drawable.shape_gray);
                TextView valueView = (TextView) tags2.getChildAt(i).findViewById(R.id.tv_color_value);
                valueView.setTextColor(App.getResColor(R.color.color_333333));
            }
            View view = tags2.getChildAt(position);
            TextView valueView = (TextView) view.findViewById(R.id.tv_color_value);
            if (TextUtils.equals(sizeOptionId, bean.getProduct_option_value_id())) {
                view.setBackgroundResource(R.drawable.shape_gray);
                valueView.setTextColor(App.getResColor(R.color.color_333333));
                sizeOptionId = null;
                productSizeCount = productCount;
            } else {
                view.setBackgroundResource(R.drawable.shape_line_yellow);
                valueView.setTextColor(App.getResColor(R.color.yellow_text));
                sizeOptionId = bean.getProduct_option_value_id();
            }
            vCount.setMaxCount(NumberUtils.min(productSizeCount, productColorCount, productRandomCount));
            stock.setText("stock " + NumberUtils.min(productSizeCount, productColorCount, productRandomCount));
            sizeValue = valueView.getText().toString();
            try {
                if (sizeOptionId == null) addPriceSize = 0;
                else
                    addPriceSize = TextUtils.equals(bean.getPrice_prefix(), "+") ? NumberUtils.getPriceWith_K(bean.getPrice()) : -NumberUtils.getPriceWith_K(bean.getPrice());
            } catch (Exception e) {
                addPriceSize = 0;
            }
            refreshSelectText();
        }
    }

    /**
     * Sets one star from the rating left for it; callers pass the rating minus the star's index.
     * Below 0.3 the star is hidden, from 0.3 to 0.7 it shows half, and above 0.7 it shows full.
     * Example: rating 3.5 gives full stars 1 to 3, a half star 4 (0.5) and a hidden star 5 (-0.5).
     * num 1 selects the yellow images.
     */
    public void checkRating(float rating, final int num, ImageView imageView) {
        if (rating < 0.3) {
            imageView.setVisibility(View.GONE);
        } else if (rating >= 0.3 && rating <= 0.7) {
            imageView.setVisibility(View.VISIBLE);
            if (num == 1) {
                imageView.setImageResource(R.drawable.star_half_yellow);
            } else {
                imageView.setImageResource(R.drawable.half_star);
            }
        } else {
            imageView.setVisibility(View.VISIBLE);
            if (num == 1) {
                imageView.setImageResource(R.drawable.star_check_yellow);
            } else {
                imageView.setImageResource(R.drawable.star_check);
            }
        }
    }

    /**
     * Stores the new like state and rebinds only row 0. That redraws the heart and decides whether
     * the next tap adds or removes the like.
     */
    @Override
    public void refreshLikeButton(boolean success) {
        productDetail.setIs_liked(success);
        mAdapter.notifyItemChanged(POSITION_PRODUCT);
    }

    /**
     * Main load callback. It stores the product, refills the shared image list, refreshes the
     * rows, sets the bottom buttons, rebuilds the option popup and prepares the review dialog.
     */
    @Override
    public void getProductDetailSuccess(ProductDetail productDetail) {
        this.productDetail = productDetail;
        // pics is refilled in place, so the existing BannerAdapter, which holds this same list,
        // sees the new images.
        pics.clear();
        pics.addAll(productDetail.getImages());
        if (bannerAdapter != null)
            bannerAdapter.notifyDataSetChanged();
        // notifyDataSetChanged already rebinds every row. Rebinding row 0 creates a new
        // BannerAdapter and so a new imageInfoList.
        mAdapter.notifyDataSetChanged();
        mAdapter.notifyItemChanged(POSITION_REVIEWS);
        mAdapter.notifyItemChanged(POSITION_DETAILS);
        // A null, "0" or empty stock turns the add button into a non-clickable "Sold out".
        if (productDetail.getStock() == null || productDetail.getStock().equals("0") || productDetail.getStock().equals("")) {
            tvAdd.setText(String.format("Sold out"));
            tvAdd.setClickable(false);
        }
        // Group buy products hide add-to-cart and the cart icon and show buy now.
        // refreshProductSelectWindow then limits buy now to screens opened with type "group_buy".
        if (this.productDetail.getGroup_info() != null) {
            tvAdd.setVisibility(View.GONE);
            ivToCart.setVisibility(View.GONE);
            tvBuyNow.setVisibility(View.VISIBLE);
        } else {
            tvAdd.setVisibility(View.VISIBLE);
            tvBuyNow.setVisibility(View.GONE);
        }
        this.refreshProductSelectWindow(productDetail);

        // The review dialog is built only when there are reviews. It asks the presenter for pages
        // of 10, and the results come back through getReviewSuccess.
        int totals = productDetail.getComment() == null ? 0 : productDetail.getComment().getTotals();
        if (totals == 0) {

        } else {
            newProductReviewDialog = new NewProductReviewDialog(mContext, productDetail.getComment());
            newProductReviewDialog.setProductReviewDialogInterface(new NewProductReviewDialog.ProductReviewDialogInterface() {
                @Override
                public void getcomment(int currentPage) {
                    mPresenter.getReview(productId, currentPage, 10);
                }
            });
        }

    }

    /**
     * Wraps a non-empty description in an html page with a device-width viewport. It then
     * refreshes the details list so its description row reloads. An empty or missing description
     * leaves the list as it is.
     */
    @Override
    public void getHtmlSuccess(ProductHtml productHtml) {
        descr = productHtml.getDescr_html() == null ? "" : productHtml.getDescr_html();
        if (descr != null && !descr.isEmpty()) {
            descr = "<html><meta content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0;\" name=\"viewport\" /><body>" + descr + "</body></html>";
            productInformationAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void addCartSuccess() {

    }

    /**
     * After a successful group buy request, opens the confirm screen with a one-item cart built
     * from this product and the chosen quantity.
     */
    @Override
    public void groupBuySuccess() {
        Bundle bundle = new Bundle();
        ArrayList<Cart.ProductsBean> list = new ArrayList<>();
        Cart.ProductsBean beans = new Cart.ProductsBean();
        beans.setThumb(productDetail.getImages().get(0).getThumb());
        beans.setName(productDetail.getHeading_title());
        beans.setQuantity(String.valueOf(vCount.getCount()));
        // sum_total is the unit price times the quantity, after dropping the first character and
        // all commas. Example: "K1,250.00" with quantity 2 gives 2500.0. The group price and
        // payment method are used only when the type is "group_buy", but buy_type is "group_buy"
        // either way.
        boolean isGroup = "group_buy".equals(type) && productDetail.getGroup_info() != null;
        bundle.putString("buy_type", "group_buy");
        if (isGroup) {
            bundle.putString("payment_method", productDetail.getGroup_info().getPayment_method());
            bundle.putFloat("sum_total", Float.parseFloat(productDetail.getGroup_info().getCurrent_price().substring(1).replaceAll("[,]", "")) * vCount.getCount());
            beans.setPrice(productDetail.getGroup_info().getCurrent_price());
        } else {
            bundle.putFloat("sum_total", Float.parseFloat(productDetail.getPrice().substring(1).replaceAll("[,]", "")) * vCount.getCount());
            beans.setPrice(productDetail.getPrice());
        }
        list.add(beans);
        bundle.putParcelableArrayList("select_carts", list);
        bundle.putString("product_type", type);

        bundle.putString("select_coupon", "");
        bundle.putString("use_point", "");
        start_activity(NewConfirmDetailActivity.class, bundle);
    }

    /**
     * Appends a page of reviews to the dialog. These requests come only from the dialog's own
     * paging callback.
     */
    @Override
    public void getReviewSuccess(List<ProductDetail.CommentBean.CommentDataBean> list) {
        newProductReviewDialog.addReview(list);
    }


    /**
     * Outer list with exactly five rows and one view type per position. Each section holder is
     * saved in an activity field as soon as it is created.
     */
    class ProductAdapter extends BaseListAdapter {

        @Override
        protected BaseViewHolder onCreateNormalViewHolder(ViewGroup viewGroup, int viewType) {
            View view;
            switch (viewType) {
                case POSITION_PRODUCT:
                    view = LayoutInflater.from(mContext).inflate(R.layout.new_product_detail_fragment, viewGroup, false);
                    productDetailViewHolder = new ProductDetailViewHolder(view);
                    return productDetailViewHolder;
                case POSITION_REVIEWS:
                    view = LayoutInflater.from(mContext).inflate(R.layout.new_product_review_fragment, viewGroup, false);
                    reviewViewHolder = new ReviewViewHolder(view);
                    return reviewViewHolder;
                case POSITION_DETAILS:
                    view = LayoutInflater.from(mContext).inflate(R.layout.new_product_information_fragment, viewGroup, false);
                    productInformationViewHolder = new ProductInformationViewHolder(view);
                    return productInformationViewHolder;
                case POSITION_ALSO_LIKE:
                    view = LayoutInflater.from(mContext).inflate(R.layout.new_product_also_like_fragment, viewGroup, false);
                    alsoLikeViewHolder = new AlsoLikeViewHolder(view);
                    return alsoLikeViewHolder;
                default:
                    // Row 4 is a plain view with the dip_80 height that only adds space below the
                    // last section.
                    view = new View(mContext);
                    view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.dip_80)));
                    return new EmptyViewHolder(view);
            }
        }

        @Override
        protected int getDataCount() {
            return 5;
        }

        @Override
        protected int getDataViewType(int position) {
            return position;
        }
    }

    /**
     * Nested list of the details section. It has one row per information entry, then one WebView
     * row for the description. The view type is the position, so any position at or past the
     * information count gets the WebView.
     */
    class ProductInformationAdapter extends BaseListAdapter {
        @Override
        protected BaseViewHolder onCreateNormalViewHolder(ViewGroup viewGroup, int viewType) {

            // Reuses the last height reported by the page, so a recreated description row starts
            // at that size instead of waiting for resize.
            if (productDetail.getInformation() == null || viewType >= productDetail.getInformation().size()) {
                WebView webView = (WebView) LayoutInflater.from(mContext).inflate(R.layout.item_image, viewGroup, false);
                if (webViewHeight != 0) {
                    ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
                    layoutParams.height = (int) webViewHeight;
                    webView.setLayoutParams(layoutParams);
                }
                productHtmlViewHolder = new ProductHtmlViewHolder(webView);
                return productHtmlViewHolder;
            } else {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_product_info, viewGroup, false);
                return new ProductInfoViewHolder(view);
            }
        }

        @Override
        protected int getDataCount() {
            // The information size plus 1 for the description row. Without an information list,
            // the count is the size of the activity's list field.
            return productDetail.getInformation() != null ? productDetail.getInformation().size() + 1 : list.size();
        }

        @Override
        protected int getDataViewType(int position) {
            return position;
        }

        /**
         * One name/value row. Entries flagged as a header get a 10dp top margin and entries
         * flagged as bottom get a 10dp bottom margin, set on the layout params object the row
         * already holds.
         */
        class ProductInfoViewHolder extends BaseViewHolder {
            @BindView(R.id.thb_info)
            TextView tvName;
            @BindView(R.id.tv_value)
            TextView tvValue;
            @BindView(R.id.ll_info)
            LinearLayout llInfo;

            ProductInfoViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }


            @Override
            public void onItemClick(View itemView, int position) {

            }

            @Override
            public boolean onItemLongClick(View itemView, int position) {
                return false;
            }

            @Override
            public void onBindViewHolder(int position) {
                ProductDetail.InformationBean bean = productDetail.getInformation().get(position);
                tvName.setText(bean.getText());
                tvValue.setText(bean.getVal());
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) llInfo.getLayoutParams();
                layoutParams.topMargin = bean.isShowHeader() ? ScreenUtils.dip2px(mContext, 10) : 0;
                layoutParams.bottomMargin = bean.isBottom() ? ScreenUtils.dip2px(mContext, 10) : 0;
            }
        }

        class ProductHtmlViewHolder extends BaseViewHolder {
            ProductHtmlViewHolder(WebView view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            /**
             * Turns the row position into an index counted from the end of the information
             * entries, then opens the image preview over imageInfoList at that index.
             */
            @Override
            public void onItemClick(View itemView, int position) {
                if (AppUtils.isFastDoubleClick())
                    return;
                int p = productDetail.getInformation() != null ? position - productDetail.getInformation().size() : position;
                NineGridViewHelper.go2ImagePreview(mContext, imageInfoList, p);
            }

            @Override
            public boolean onItemLongClick(View itemView, int position) {
                return false;
            }

            /**
             * Loads the reworked description as inline HTML with no base URL. JavaScript is
             * enabled for the bridge registered as "jsInterface", and WebClient makes the page
             * report its height when loading ends.
             */
            @Override
            public void onBindViewHolder(int position) {
                int p = productDetail.getInformation() != null ? productDetail.getInformation().size() : 0;
                String des = restuctHtml(descr);
                L.d(des);
                WebView webView = (WebView) itemView;
                webView.setVisibility(View.GONE);
                webView.loadDataWithBaseURL(null, des, "text/html", "utf-8", null);
                webView.getSettings().setJavaScriptEnabled(true);
                //注入一个可供js调用本地java的接口
                webView.addJavascriptInterface(new JavaScriptInterface(mContext), "jsInterface");
                //给WebView添加一个可自行处理页面加载事件的Client
                webView.setWebViewClient(new WebClient());
                webView.getSettings().setUseWideViewPort(true);
                webView.getSettings().setLoadWithOverviewMode(true);
                webView.setVisibility(View.VISIBLE);
            }

            /**
             * Walks the HTML from the front. It rewrites whichever of the first "<img" or the
             * first "<p" comes earlier, then recurses on the text after that tag. The two can't
             * start at the same index, so equal indexes mean neither is present, and the text is
             * returned unchanged; that ends the recursion.
             */
            public String restuctHtml(String html) {
                int img = html.contains("<img") ? html.indexOf("<img") : -1;
                int p = html.contains("<p") ? html.indexOf("<p") : -1;
                if (img == p) {
                    return html;
                }

                // A "<p" tag gets word-wrap:break-word, either at the start of an existing style
                // attribute or in a new one added before the tag's first ">". Example: <p>Hi</p>
                // becomes <p style="word-wrap:break-word;">Hi</p>. The closing "</p" does not
                // contain "<p", so it is left alone.
                if (img > p && p != -1 || img < p && img == -1) {
                    String before = html.substring(0, html.indexOf("<p"));
                    String after = html.substring(html.indexOf("<p"));
                    String place = after.substring(0, after.indexOf(">") + 1);
                    String after2 = after.substring(after.indexOf(">") + 1);
                    after2 = restuctHtml(after2);

                    if (place.contains("style")) {
                        place = place.substring(0, place.indexOf("style=\"") + 7) + "word-wrap:break-word;" + place.substring(place.indexOf("style=\"") + 7);
                    } else {
                        place = place.substring(0, place.indexOf(">")) + " style=\"word-wrap:break-word;\"" + place.substring(place.indexOf(">"));
                    }

                    html = before + place + after2;
                } else if (img < p && img != -1 || img > p && p == -1) {
                    String before = html.substring(0, html.indexOf("<img"));
                    String after1 = html.substring(html.indexOf("<img"));
                    String place = after1.substring(0, after1.indexOf("\">") + 2);
                    String after2 = after1.substring(after1.indexOf("\">") + 2);
                    after2 = restuctHtml(after2);
                    place = place.substring(0, place.indexOf("src=\"") + 5) + App.getResString(R.string.base_url) + place.substring(place.indexOf("src=\"") + 5);
                    if (place.contains("style")) {
                        if (place.contains("width")) {
                            String a = place.substring(place.indexOf("width"));
                            place = place.replace(a.substring(0, a.indexOf(";")), "width:100%");
                        } else {
                            place = place.substring(0, place.indexOf("style=\"") + 7) + "width:100%;" + place.substring(place.indexOf("style=\"") + 7);
                        }

                    } else {
                        place = place.substring(0, place.indexOf("\">")) + "style=\"width:100%" + place.substring(place.indexOf("\">"));
                    }
                    html = before + place + after2;
                }
                return html;
            }
        }

        /**
         * When the page finishes loading, runs script that passes document.body.scrollHeight to
         * jsInterface.resize.
         */
        class WebClient extends WebViewClient {
            @Override
            public void onPageFinished(WebView view, String url) {
                view.loadUrl("javascript:jsInterface.resize(document.body.scrollHeight)");
                view.getMeasuredHeight();
            }

        }

        public class JavaScriptInterface {
            Context mContext;

            JavaScriptInterface(Context c) {
                mContext = c;
            }

            /**
             * 可在html页面中通过jsInterface.resize调用该方法
             * 该方法可用于修改WebView高度
             * 但是该方法会被异步调用！
             *
             * @param height 该给出的是以像素密度为单位的高度，需要转换
             */
            @JavascriptInterface
            public void resize(final float height) {
                // Example: a reported height of 1200 on a screen with density 2.75 stores 3300 px.
                // The layout change is posted to the main looper, because view changes must happen
                // on the main thread.
                webViewHeight = height * getResources().getDisplayMetrics().density;
                Handler handler = new Handler(Looper.getMainLooper());
                try {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Does nothing until the description row exists. webViewHeight still
                            // keeps the height for when that row is created.
                            if (productHtmlViewHolder != null) {
                                int offset1 = offset;
                                int offset2 = productDetailViewHolder.itemView.getHeight();
                                int offset3 = productInformationViewHolder.itemView.getHeight();
                                ViewGroup.LayoutParams layoutParams = productHtmlViewHolder.itemView.getLayoutParams();
                                layoutParams.height = (int) webViewHeight;
                                productHtmlViewHolder.itemView.setLayoutParams((layoutParams));
                            }

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Row 0: image pager, prices, stock, rating, seller link, shipping and payment badges, like
     * and share buttons, and the group buy panel with its countdown.
     */
    class ProductDetailViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_doorToDoor)
        ImageView ivDoorToDoor;
        @BindView(R.id.iv_pickUp)
        ImageView ivPickUp;
        @BindView(R.id.iv_overseas)
        ImageView ivOverseas;
        @BindView(R.id.iv_paypal)
        ImageView ivPaypal;
        @BindView(R.id.iv_newUserCoupon)
        ImageView ivNewUserCoupon;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_wasPrice)
        TextView tvWasPrice;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_stock)
        TextView tvStock;
        @BindView(R.id.star_1)
        ImageView star1;
        @BindView(R.id.star_2)
        ImageView star2;
        @BindView(R.id.star_3)
        ImageView star3;
        @BindView(R.id.star_4)
        ImageView star4;
        @BindView(R.id.star_5)
        ImageView star5;
        @BindView(R.id.tv_rating)
        TextView tvRating;
        @BindView(R.id.tv_rewardCash)
        TextView tvRewardCash;
        @BindView(R.id.tv_cashBack)
        TextView tvCashBack;
        @BindView(R.id.ll_reward)
        LinearLayout llReward;
        @BindView(R.id.ll_cashBack)
        LinearLayout llCashBack;
        @BindView(R.id.iv_line)
        ImageView ivLine;
        @BindView(R.id.iv_ewallet)
        ImageView ivEwallet;
        @BindView(R.id.ciDot)
        CircleIndicator ciDot;
        @BindView(R.id.vp)
        MyViewPager vp;
        @BindView(R.id.tv_originalPrice)
        TextView tvOriginalPrice;
        @BindView(R.id.tv_saleByNormal)
        TextView tvSaleByNormal;
        @BindView(R.id.tv_saleByGroup)
        TextView tvSaleByGroup;
        @BindView(R.id.ll_originalPrice)
        LinearLayout llOriginalPrice;
        @BindView(R.id.iv_like)
        ImageView ivLike;
        @BindView(R.id.sold_red_view)
        View soldRedView;
        @BindView(R.id.sold_white_view)
        View soldWhiteView;
        @BindView(R.id.tv_sold)
        TextView tvSold;
        @BindView(R.id.tv_hour)
        TextView tvHour;
        @BindView(R.id.tv_day)
        TextView tvDay;
        @BindView(R.id.tv_minute)
        TextView tvMinute;
        @BindView(R.id.tv_second)
        TextView tvSecond;
        @BindView(R.id.llGroupBuy)
        LinearLayout lLGroupBuy;
        @BindView(R.id.tv_groupPrice1)
        TextView tvGroupPrice1;
        @BindView(R.id.tv_groupSold1)
        TextView tvGroupSold1;
        @BindView(R.id.tv_groupPrice2)
        TextView tvGroupPrice2;
        @BindView(R.id.tv_groupSold2)
        TextView tvGroupSold2;
        @BindView(R.id.tv_groupPrice3)
        TextView tvGroupPrice3;
        @BindView(R.id.tv_groupSold3)
        TextView tvGroupSold3;
        @BindView(R.id.btn_share)
        LinearLayout btnShare;




        public ProductDetailViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void onItemClick(View itemView, int position) {
        }

        @Override
        public boolean onItemLongClick(View itemView, int position) {
            return false;
        }

        @Override
        public void onBindViewHolder(int position) {
            // Builds a new BannerAdapter on each bind, which also rebuilds imageInfoList from the
            // current pics.
            bannerAdapter = new BannerAdapter(pics);
            vp.setAdapter(bannerAdapter);
            ciDot.setViewPager(vp, pics.size());
            tvName.setText(productDetail.getHeading_title());
            if (productDetail.getWas_price() != null) {
                tvWasPrice.setVisibility(View.VISIBLE);
                tvWasPrice.setText(productDetail.getWas_price());
                tvWasPrice.setPaintFlags(tvWasPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
            // The original price is always struck through. Its row is made visible only for group
            // buys.
            tvOriginalPrice.setPaintFlags(tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            if (productDetail.getStock() != null) {
                // A stock of "Out Of Stock" or empty shows a red "Sold out"; otherwise the text is
                // "stock " plus the value. A null stock leaves the text as laid out.
                if (productDetail.getStock().equals("Out Of Stock") || productDetail.getStock().equals("")) {
                    tvStock.setText(String.format("Sold out"));
                    tvStock.setTextColor(App.getResColor(R.color.bw_red));
                } else {
                    tvStock.setText(String.format("stock %s", productDetail.getStock()));
                }
            }

            // Only the sale_by part of "Sale by ..." becomes a clickable span. A tap opens search
            // results for the product's business id, but only when the product has a manufacturer.
            TextHelper.spanTextWrapper(tvSaleByNormal, "Sale by " + (productDetail.getSale_by() == null ? "" : productDetail.getSale_by()), productDetail.getSale_by() == null ? "" : productDetail.getSale_by(), R.color.bw_yellow, new TextHelper.SpanClickListener() {
                @Override
                public void onClick(View view) {
                    if (AppUtils.isFastDoubleClick())
                        return;
                    if (productDetail.getManufacturer() != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("business_id", "" + productDetail.getBusiness_id());
                        NewProductDetailActivity.this.start_activity(SearchResultActivity.class, bundle);
                    }
                }
            });

            tvPrice.setText(productDetail.getPrice());
            // The BV and reward cash rows appear only for values that parse to something other
            // than 0. Reward cash is shown with a "K" prefix.
            if (productDetail.getBv() != null && Float.parseFloat(productDetail.getBv()) != 0) {
                tvRewardCash.setText("BV " + productDetail.getBv());
                llReward.setVisibility(View.VISIBLE);
            }
            if (productDetail.getReward_cash() != null && Float.parseFloat(productDetail.getReward_cash()) != 0) {
                tvCashBack.setText("K" + productDetail.getReward_cash());
                llCashBack.setVisibility(View.VISIBLE);
                ivLine.setVisibility(View.VISIBLE);
            }

            btnShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AppUtils.isFastDoubleClick()){
                        return;
                    }
                    // The callback is registered on every tap, with handlers that do nothing. The
                    // dialog opens only if the SDK reports that it can show link content.
                    shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
                        @Override
                        public void onSuccess(Sharer.Result result) {
                        }

                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onError(FacebookException error) {
                        }
                    });
                    // share_link is decoded and run through TextHelper.deleteApiFromString before
                    // it becomes the content URL. The quote and hashtag text use the product
                    // title.
                    String url = productDetail.getShare_link();
                    url = TextHelper.deleteApiFromString(TextHelper.decodeString(url));

                    ShareLinkContent content = new ShareLinkContent.Builder()
                            .setQuote(productDetail.getHeading_title())
                            .setShareHashtag(new ShareHashtag.Builder()
                                    .setHashtag("Greeting from Shopmart(Oceania Leading Online Shopping Mall) – www.shopmart.example" + "\n" + "Mobile App Free to Download" + "\n" + "Amazing!!! " + productDetail.getHeading_title() + " with a great price - ONLY (Price)")
                                    .build())
                            .setContentUrl(Uri.parse(url))
                            .build();
                    if (ShareDialog.canShow(ShareLinkContent.class)) {

                        shareDialog.show(content);
                    }
                }
            });


            if (productDetail.getGroup_info() != null) {
                lLGroupBuy.setVisibility(View.VISIBLE);
                // Sold bar: the red part's weight is the current sold count, and the white part's
                // weight is the rest up to max, clamped at 0. Example: max 50 with sold 20 gives a
                // 20:30 split, 40% red. Sold 60 of 50 leaves white at 0, so the bar is fully red.
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                param.weight = Float.parseFloat(productDetail.getGroup_info().getCurrent_sold());
                soldRedView.setLayoutParams(param);
                LinearLayout.LayoutParams param0 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                float weight = Float.parseFloat(productDetail.getGroup_info().getMax()) - Float.parseFloat(productDetail.getGroup_info().getCurrent_sold());
                param0.weight = weight < 0 ? 0 : weight;
                soldWhiteView.setLayoutParams(param0);
                tvSold.setText(productDetail.getGroup_info().getCurrent_sold() + " sold");

                final String endTime = productDetail.getGroup_info().getDate_end();
                // With two price tiers they fill slots 1 and 3, and slot 2 keeps its laid-out
                // text. Otherwise indexes 0 to 2 are read, so at least three tiers must be
                // present.
                if (productDetail.getGroup_info().getDescriptions().size() == 2) {
                    tvGroupPrice1.setText(productDetail.getGroup_info().getDescriptions().get(0).getGbprice());
                    tvGroupSold1.setText(productDetail.getGroup_info().getDescriptions().get(0).getItems() + "Sold");
                    tvGroupPrice3.setText(productDetail.getGroup_info().getDescriptions().get(1).getGbprice());
                    tvGroupSold3.setText(productDetail.getGroup_info().getDescriptions().get(1).getItems() + "Sold");
                } else {
                    tvGroupPrice1.setText(productDetail.getGroup_info().getDescriptions().get(0).getGbprice());
                    tvGroupSold1.setText(productDetail.getGroup_info().getDescriptions().get(0).getItems() + "Sold");
                    tvGroupPrice2.setText(productDetail.getGroup_info().getDescriptions().get(1).getGbprice());
                    tvGroupSold2.setText(productDetail.getGroup_info().getDescriptions().get(1).getItems() + "Sold");
                    tvGroupPrice3.setText(productDetail.getGroup_info().getDescriptions().get(2).getGbprice());
                    tvGroupSold3.setText(productDetail.getGroup_info().getDescriptions().get(2).getItems() + "Sold");
                }
                // The countdown labels are filled once right away, then refreshed every second by
                // the timer.
                Time time = DateUtils.getCountDownValueByTime(endTime);
                tvHour.setText(time.getHour());
                tvDay.setText(time.getDay());
                tvMinute.setText(time.getMinute());
                tvSecond.setText(time.getSecond());
                // Only one timer is created per activity, because disposable stays set after the
                // first bind; later binds only update the labels above. Ticks arrive on the main
                // thread, and a null Time from DateUtils stops the timer.
                if (disposable == null) {
                    disposable = Observable.interval(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) {
                            Time time = DateUtils.getCountDownValueByTime(endTime);
                            if (time == null) {
                                disposable.dispose();
                                return;
                            }
                            tvHour.setText(time.getHour());
                            tvDay.setText(time.getDay());
                            tvMinute.setText(time.getMinute());
                            tvSecond.setText(time.getSecond());
                            if ("00:00:00".equals(time)) {
                                disposable.dispose();
                            }
                        }
                    });
                }
            } else {
                lLGroupBuy.setVisibility(View.GONE);
            }
            // For group buys, the main price shows the group's current price and the normal price
            // moves to the struck-through original. The seller link moves from tvSaleByNormal to
            // tvSaleByGroup with the same click behaviour.
            if (productDetail.getGroup_info() != null) {
                tvSaleByNormal.setVisibility(View.GONE);
                llOriginalPrice.setVisibility(View.VISIBLE);
                tvPrice.setText(productDetail.getGroup_info().getCurrent_price());
                tvOriginalPrice.setText(productDetail.getPrice());
                TextHelper.spanTextWrapper(tvSaleByGroup, "Sale by " + (productDetail.getSale_by() == null ? "" : productDetail.getSale_by()), productDetail.getSale_by() == null ? "" : productDetail.getSale_by(), R.color.bw_yellow, new TextHelper.SpanClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (AppUtils.isFastDoubleClick())
                            return;
                        if (productDetail.getManufacturer() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("business_id", "" + productDetail.getBusiness_id());
                            NewProductDetailActivity.this.start_activity(SearchResultActivity.class, bundle);
                        }
                    }
                });

            }
            // Shipping codes map to badges: "dhl" and "delivery" both show door-to-door, "pickup"
            // shows pick-up and "OverseasDelivery" shows overseas. Badges are only ever made
            // visible here, never hidden.
            if (productDetail.getShipping_method() != null) {
                List<ProductDetail.ShippingMethodBean> list = productDetail.getShipping_method();
                for (ProductDetail.ShippingMethodBean bean : list) {
                    if (bean.getCode().equals("dhl")) {
                        ivDoorToDoor.setVisibility(View.VISIBLE);
                    }
                    if (bean.getCode().equals("delivery")) {
                        ivDoorToDoor.setVisibility(View.VISIBLE);
                    }
                    if (bean.getCode().equals("pickup")) {
                        ivPickUp.setVisibility(View.VISIBLE);
                    }
                    if (bean.getCode().equals("OverseasDelivery")) {
                        ivOverseas.setVisibility(View.VISIBLE);
                    }
                }
            }
            // Payment codes map to badges: "paypal" shows PayPal, "bzzcash" shows the e-wallet
            // badge and "coupon" shows the new user coupon badge.
            if (productDetail.getPaymentMethod() != null) {
                List<ProductDetail.PaymentMethodBean> list1 = productDetail.getPaymentMethod();
                for (ProductDetail.PaymentMethodBean bean : list1) {
                    if (bean.getCode().equals("paypal")) {
                        ivPaypal.setVisibility(View.VISIBLE);
                    }
                    if (bean.getCode().equals("bzzcash")) {
                        ivEwallet.setVisibility(View.VISIBLE);
                    }
                    if (bean.getCode().equals("coupon")) {
                        ivNewUserCoupon.setVisibility(View.VISIBLE);
                    }
                }
            }
            // Each star gets the rating minus its index through checkRating with num 0. The raw
            // rating is shown in brackets.
            if (productDetail.getComment() != null) {
                float rating = productDetail.getComment().getRating_percent();
                checkRating(rating, 0, star1);
                checkRating(rating - 1, 0, star2);
                checkRating(rating - 2, 0, star3);
                checkRating(rating - 3, 0, star4);
                checkRating(rating - 4, 0, star5);
                tvRating.setText("(" + productDetail.getComment().getRating_percent() + ")");
            }

            // The heart reflects is_liked. A tap asks the presenter to remove or add the like, and
            // refreshLikeButton rebinds this row with the result.
            ivLike.setImageResource((productDetail.getIs_liked()) ? R.drawable.like_icon : R.drawable.dislike_icon);
            ivLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AppUtils.isFastDoubleClick())
                        return;
                    if (productDetail.getIs_liked()) {
                        mPresenter.removeLike(productId);
                    } else {
                        mPresenter.addLike(productId);
                    }
                }
            });

            // Share is shown only for logged-in users. INVISIBLE keeps the button's space in the
            // layout.
            if (UserManager.isLogin()) {
                btnShare.setVisibility(View.VISIBLE);
            } else {
                btnShare.setVisibility(View.INVISIBLE);

            }
        }
    }

    /**
     * Row 2: a tappable header above the nested details list, which the header collapses and
     * expands.
     */
    class ProductInformationViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_information)
        ImageView ivInformation;
        @BindView(R.id.rv)
        RecyclerView rv;
        @BindView(R.id.rv_information)
        RelativeLayout rvInformation;

        public ProductInformationViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void onItemClick(View itemView, int position) {
        }

        @Override
        public boolean onItemLongClick(View itemView, int position) {
            return false;
        }

        @Override
        public void onBindViewHolder(int position) {
            // Sets a fresh layout manager and the shared productInformationAdapter on every bind.
            rv.setLayoutManager(new CustomLineaLayoutManager(mActivity));
            rv.setAdapter(productInformationAdapter);
        }

        /**
         * A header tap collapses or expands the list. Collapsing slides the list up by its own
         * height while fading it out, and sets GONE only when the animation ends. Expanding shows
         * it at alpha 0 and animates it back to translation 0 and alpha 1. The matching navigation
         * tab is dimmed or restored.
         */
        @OnClick({R.id.rv_information})
        public void onViewClicked(View view) {
            if (view.getId() != R.id.rv_information)
                return;
            if (AppUtils.isFastDoubleClick())
                return;
            if (rv.getVisibility() == View.VISIBLE) {
                ivInformation.setImageResource(R.drawable.icon_roll_out);
                rv.animate().translationY(-rv.getHeight()).alpha(0).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        rv.setVisibility(View.GONE);
                    }
                });
                hideView(1);
            } else {
                ivInformation.setImageResource(R.drawable.icon_roll_in);
                rv.setVisibility(View.VISIBLE);
                rv.setAlpha(0);
                rv.animate().translationY(0).alpha(1).setListener(null);
                showView(1);
            }
        }

        /**
         * The scroll listener highlights the information tab only while this returns true. During
         * a collapse it stays true until the animation ends.
         */
        public boolean isVisible() {
            return rv.getVisibility() == View.VISIBLE;
        }
    }

    /**
     * Row 1: rating summary, review count link and a body that the header collapses and expands
     * the same way as the details row.
     */
    class ReviewViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_information)
        ImageView ivInformation;
        @BindView(R.id.ll_review_parent)
        LinearLayout llReviewParent;

        @BindView(R.id.star_1)
        ImageView star1;
        @BindView(R.id.star_2)
        ImageView star2;
        @BindView(R.id.star_3)
        ImageView star3;
        @BindView(R.id.star_4)
        ImageView star4;
        @BindView(R.id.star_5)
        ImageView star5;
        @BindView(R.id.tv_rating)
        TextView tvRating;
        @BindView(R.id.btn_review)
        TextView btnReview;
        @BindView(R.id.tv_review_desc)
        TextView tvReviewDesc;
        @BindView(R.id.rv_information)
        RelativeLayout rvInformation;

        public ReviewViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Opens the review dialog when the product has reviews, which is also the only case where
         * getProductDetailSuccess created it.
         */
        @Override
        public void onItemClick(View itemView, int position) {
            if (productDetail.getComment() != null && productDetail.getComment().getTotals() != 0)
                newProductReviewDialog.show();

        }

        @Override
        public boolean onItemLongClick(View itemView, int position) {
            return false;
        }

        @Override
        public void onBindViewHolder(int position) {
            float rating = productDetail.getComment() == null ? 0 : productDetail.getComment().getRating_percent();
            // Shows the rating with one decimal, such as "3.5 " followed by the star_rate string.
            // Missing comment data shows 0.0 and "0 REVIEWS".
            tvRating.setText(String.format("%.1f ", rating) + getString(R.string.star_rate));
            SpannableString spannableString =
                    new SpannableString((productDetail.getComment() == null ? 0 : productDetail.getComment().getTotals()) + " REVIEWS");
            spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
            btnReview.setText(spannableString);

            // Same star rule as row 0, with num 1 for the yellow images.
            checkRating(rating, 1, star1);
            checkRating(rating - 1, 1, star2);
            checkRating(rating - 2, 1, star3);
            checkRating(rating - 3, 1, star4);
            checkRating(rating - 4, 1, star5);

        }

        @OnClick({R.id.rv_information})
        public void onViewClicked(View view) {
            if (view.getId() != R.id.rv_information)
                return;
            if (AppUtils.isFastDoubleClick())
                return;
            if (llReviewParent.getVisibility() == View.VISIBLE) {
                ivInformation.setImageResource(R.drawable.icon_roll_out);
                llReviewParent.animate().translationY(-llReviewParent.getHeight()).alpha(0).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        llReviewParent.setVisibility(View.GONE);
                    }
                });
                hideView(2);
            } else {
                ivInformation.setImageResource(R.drawable.icon_roll_in);
                llReviewParent.setVisibility(View.VISIBLE);
                llReviewParent.setAlpha(0);
                llReviewParent.animate().translationY(0).alpha(1).setListener(null);
                showView(2);
            }
        }

        public boolean isVisible() {
            return llReviewParent.getVisibility() == View.VISIBLE;
        }
    }

    /**
     * Row 3: two-column grid of related products.
     */
    class AlsoLikeViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.rv)
        RecyclerView rv;

        public AlsoLikeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Visibility is decided when the holder is created, from the productDetail of that
            // moment. Later binds do not change it.
            if (productDetail.getLike_products() == null || productDetail.getLike_products().size() == 0) {
                rv.setVisibility(View.GONE);
                tvName.setVisibility(View.GONE);
            }
        }

        @Override
        public void onItemClick(View itemView, int position) {
        }

        @Override
        public boolean onItemLongClick(View itemView, int position) {
            return false;
        }

        @Override
        public void onBindViewHolder(int position) {
            rv.setLayoutManager(new GridLayoutManager(mContext, 2));
            rv.setAdapter(new ItemAdapter());
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.iv_product)
            ImageView ivProduct;
            @BindView(R.id.tv_name)
            TextView tvName;
            @BindView(R.id.tv_price)
            TextView tvPrice;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

        /**
         * Reads like_products straight from the current productDetail. A tap opens that product's
         * detail screen through ActivityToActivity.toProductDetail.
         */
        class ItemAdapter extends RecyclerView.Adapter<ViewHolder> {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
                View itemView = LayoutInflater.from(mContext).inflate(R.layout.new_item_might_like, viewGroup, false);
                return new ViewHolder(itemView);
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                final ProductDetail.LikeProductsBean bean = productDetail.getLike_products().get(position);
                holder.tvName.setText(bean.getName());
                holder.tvPrice.setText(String.format("%s", bean.getPrice()));
                ImageUtils.loadImage(holder.ivProduct, bean.getThumb());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (AppUtils.isFastDoubleClick())
                            return;
                        ActivityToActivity.toProductDetail(mActivity, bean.getProduct_id(), false, "");
                    }
                });
            }

            @Override
            public int getItemCount() {
                return productDetail.getLike_products() != null ? productDetail.getLike_products().size() : 0;
            }
        }
    }

    /**
     * Builds the screen's preview list (imageInfoList) from the images at construction time. Pages
     * load the popup-sized image, and thumbnails are used for the preview.
     */
    class BannerAdapter extends BasePagerAdapter<ProductDetail.ImagesBean> {

        BannerAdapter(List<ProductDetail.ImagesBean> list) {
            super(list);
            imageInfoList = new ArrayList<>();
            for (ProductDetail.ImagesBean bean : list) {
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setBigImageUrl(bean.getPopup());
                imageInfo.setThumbnailUrl(bean.getThumb());
                imageInfoList.add(imageInfo);
            }
        }

        /**
         * Pages start as empty full-size images stretched with FIT_XY, and updateView loads the
         * popup-sized image into them. A tap opens the preview at the page's index over
         * imageInfoList.
         */
        @Override
        public View getView(final int position) {
            ImageView imageView = new ImageView(mContext);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NineGridViewHelper.go2ImagePreview(mContext, imageInfoList, position, ScreenUtils.getScreenWidth(mContext) / 2, ScreenUtils.dip2px(mContext, 375) / 2);
                }
            });
            return imageView;
        }

        @Override
        public void updateView(View view, int position) {
            ImageUtils.loadImage((ImageView) view, list.get(position).getPopup());
        }
    }

}
