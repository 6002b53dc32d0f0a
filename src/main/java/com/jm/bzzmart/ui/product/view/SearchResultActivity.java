/*
 * Shows a product search result list that can switch between a two-column grid and a single-column
 * list, with a sort dropdown and a filter drawer for category, seller, shipping method and price
 * range. The query state lives in fields (search text, ids, sort type, tag indexes, price bounds)
 * and is exposed through the SearchResultActivityView getters, while SearchResultPresenter is
 * attached as the presenter, supplies the adapter and receives the refresh callbacks. Whenever the
 * query changes, from the launching intent, a new intent, a search result, a sort choice or the
 * drawer's confirm button, the fields are updated first and then pullRecycler.setRefreshing()
 * starts a reload.
 */
package com.jm.bzzmart.ui.product.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jm.bzzmart.R;
import com.jm.bzzmart.base.BaseActivity;
import com.jm.bzzmart.data.entity.HomePageBrand;
import com.jm.bzzmart.data.entity.ProductCategory;
import com.jm.bzzmart.ui.product.presenter.SearchResultPresenter;
import com.jm.bzzmart.utils.ActivityToActivity;
import com.jm.bzzmart.utils.AppUtils;
import com.jm.bzzmart.utils.ToastUtil;
import com.jm.bzzmart.widget.pull.DefaultLineDecoration;
import com.jm.bzzmart.widget.pull.FooterSpanSizeLookUp;
import com.jm.bzzmart.widget.pull.PullRecycler;
import com.jm.bzzmart.widget.pull.layoutmanager.CustomGridLayoutManager;
import com.jm.bzzmart.widget.pull.layoutmanager.CustomLineaLayoutManager;
import com.jm.bzzmart.widget.pull.layoutmanager.ILayoutManager;
import com.jm.bzzmart.widget.view.SeekBarPressure;
import com.jm.bzzmart.widget.view.TagsView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchResultActivity extends BaseActivity implements SearchResultActivityView {

    /**
     * Null until getActivityComponent().inject(this) runs in onCreate, so nothing may use it
     * before that call.
     */
    @Inject
    SearchResultPresenter mPresenter;

    // views are bound by SearchResultActivity$$ViewBinder
    TextView tvQuantity;
    /**
     * These fields stay package-private rather than private because the binder in the same package
     * assigns them directly and clears them in unbind.
     */
    TextView tvPriceLabel;
    TextView tvFilterLabel;
    PullRecycler pullRecycler;
    DrawerLayout drawerLayout;
    LinearLayout drawer;
    TagsView vTagsCategory;
    TagsView vTagsSoldBy;
    TagsView vTagsShipping;
    TextView searchTitleTV;
    LinearLayout sortSlideDownLl;
    ImageView line1Iv;
    LinearLayout llSortPrice;
    LinearLayout llFilter;
    FrameLayout flBack;
    RelativeLayout titleLayout;
    TextView tvReset;
    TextView tvConfirm;
    LinearLayout newInLl;
    LinearLayout highToLowLl;
    LinearLayout lowToHighLl;
    View blankView;
    ImageView newInIv;
    ImageView lowToHighIv;
    ImageView highToLowIv;
    TextView minFilter;
    TextView maxFilter;
    SeekBarPressure seekBarPressures;
    ImageView closeIv;


    /**
     * Request code for the SearchActivity launched from search_iv; onActivityResult only acts on a
     * result carrying this code and RESULT_OK.
     */
    public static final Integer REQUEST_CODE_SEARCH_RESULT = 1;
    /**
     * Starts true, but onCreate calls toggleItem, which flips it, so the first layout shown is the
     * two-column grid.
     */
    private boolean isVertical = true;
    private ILayoutManager mLayoutManager;
    /**
     * An empty string means no sort has been chosen; the sort dropdown sets it to one of the three
     * SORT_ values below.
     */
    private String sortType = "";
    private boolean isClickAllNone = true;

    /**
     * Values handed out by getSortType when the matching dropdown row is tapped.
     */
    private static final String SORT_NEW = "New";
    private static final String SORT_PRICE_ASC = "PriceAsc";
    private static final String SORT_PRICE_DESC = "PriceDesc";


    //search args
    public static final String IS_SEARCH_RESULT = "search_result";
    /**
     * Intent extra keys read by initSearchArgs when the activity is started or receives a new
     * intent.
     */
    public static final String TYPE_BUSINESS_ID = "business_id";
    public static final String TYPE_BRAND_ID = "brand_id";
    public static final String TYPE_SEARCH_VALUE = "search_value";
    public static final String TYPE_CATEGORY_ID = "category_id";

    private DefaultLineDecoration decorationLinear;
    private DefaultLineDecoration decorationGrid;

    /**
     * Filter state read through the getters; an empty string means no value for that criterion.
     */
    private String searchValue = "";
    private String categoryId = "";
    private String businessId = "";
    private String manufacturerId = "";
    /**
     * Holds the tapped tag position as text, for example "1" after tapping "Local Business", or ""
     * when nothing is selected.
     */
    private String soldByIndex = "";
    private String shippingMethodIndex = "";
    public static final String SEARCH_NAME = "search_name";
    private String searchOriginal = "";

    private List<ProductCategory> productCategories;
    private List<HomePageBrand> homePageBrands;

    /**
     * Price bounds derived from the slider: progress times 300, so the range 0 to 100 covers 0 to
     * 30000.
     */
    private double lowPrice;
    private double highPrice;

    @Override
    public void onCreate() {
        // These defaults match resetFilter's K0 to K30000 so the getters report the full range
        // before the slider is touched.
        highPrice = 30000;
        lowPrice = 0;
        getActivityComponent().inject(this);
        mPresenter.attachView(this);

        // Read the intent before the first refresh so that load already uses the intent's search
        // value or ids. When a search value is present, resetFilter touches views, so the bound
        // views must exist at this point.
        initSearchArgs(getIntent());
        // An initial manager is required because toggleItem, called at the end of onCreate, asks
        // the current manager for its first visible position before replacing it.
        mLayoutManager = new CustomGridLayoutManager(this, 2);
        pullRecycler.setLayoutManager(mLayoutManager);
        decorationLinear = new DefaultLineDecoration(this, 15, 0);
        decorationGrid = new DefaultLineDecoration(this, 15, 15, 2);
        // The presenter serves as the refresh listener, so setRefreshing and load-more requests
        // end up in the presenter.
        pullRecycler.setRefreshListener(mPresenter);
        pullRecycler.setAdapter(mPresenter.getAdapter());
        pullRecycler.enableLoadMore(true);

        pullRecycler.setRefreshing();


        // A missing extra or an empty value falls back to the plain "Search" title.
        String search_value = getIntent().getExtras() == null ? "" : getIntent().getExtras().getString(TYPE_SEARCH_VALUE, "");
        if (!search_value.equals("")) {
            searchTitleTV.setText("Search: " + search_value);
        } else {
            searchTitleTV.setText("Search");
        }

        InputFilter[] filters = new InputFilter[]{
                new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        String sourceText = source.toString();
                        String destText = dest.toString();
                        if (TextUtils.isEmpty(source)) {
                            return "";
                        }
                        if (destText.contains(".")) {
                            int index = destText.indexOf(".");
                            int mlength = dend - index;
                            if (mlength > 2) {
                                return dest.subSequence(dstart, dend);
                            }
                        } else {
                            if (TextUtils.isEmpty(dest)) {
                                if (sourceText.startsWith(".") || sourceText.startsWith("0")) {
                                    return "0.";
                                }
                            }
                        }
                        return dest.subSequence(dstart, dend) + sourceText;
                    }
                }
        };

        // Hides the soft keyboard on any touch of the drawer layout; returning false leaves the
        // event unconsumed so normal touch handling continues.
        drawerLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event){
                hideSoftInput();
                return false;
            }
        });
        vTagsCategory.setOnItemClickListener(new TagsView.OnItemClickListener() {

            @Override
            public void onItemClick(int lastPosition, int position) {
                if (lastPosition == position) {//取消选择
                    setTextViewBg((TextView) vTagsCategory.getChildAt(position), false);
                } else if (lastPosition == -1) {//初始化选择
                    vTagsCategory.getChildAt(position);
                    setTextViewBg((TextView) vTagsCategory.getChildAt(position), true);
                } else {
                    setTextViewBg((TextView) vTagsCategory.getChildAt(lastPosition), false);
                    setTextViewBg((TextView) vTagsCategory.getChildAt(position), true);

                }


            }

            @Override
            public void onItemSelect(int position) {
                // Maps the tag position to the category at the same index in productCategories, so
                // setCategoryTags must have filled that list; -1 clears the category.
                categoryId = position == -1 ? "" : productCategories.get(position).getCategory_id();
            }
        });

        vTagsSoldBy.setOnItemClickListener(new TagsView.OnItemClickListener() {
            @Override
            public void onItemClick(int lastPosition, int position) {
                // Same three-way handling as the category tags, but the selection is stored
                // directly in soldByIndex as the position text.
                if (lastPosition == position) {//取消选择
                    setTextViewBg((TextView) vTagsSoldBy.getChildAt(position), false);
                    soldByIndex = "";
                } else if (lastPosition == -1) {//初始化选择
                    setTextViewBg((TextView) vTagsSoldBy.getChildAt(position), true);
                    soldByIndex = Integer.toString(position);
                } else {
                    setTextViewBg((TextView) vTagsSoldBy.getChildAt(lastPosition), false);
                    setTextViewBg((TextView) vTagsSoldBy.getChildAt(position), true);
                    soldByIndex = Integer.toString(position);
                }


            }

            @Override
            public void onItemSelect(int position) {
            }
        });
        vTagsShipping.setOnItemClickListener(new TagsView.OnItemClickListener() {

            @Override
            public void onItemClick(int lastPosition, int position) {
                // Tag positions follow setShipping's order: tapping "Local" at index 1 sets
                // shippingMethodIndex to "1"; tapping it again clears it to "".
                if (lastPosition == position) {//取消选择
                    setTextViewBg((TextView) vTagsShipping.getChildAt(position), false);
                    shippingMethodIndex = "";
                } else if (lastPosition == -1) {//初始化选择
                    setTextViewBg((TextView) vTagsShipping.getChildAt(position), true);
                    shippingMethodIndex = Integer.toString(position);
                } else {
                    setTextViewBg((TextView) vTagsShipping.getChildAt(lastPosition), false);
                    setTextViewBg((TextView) vTagsShipping.getChildAt(position), true);
                    shippingMethodIndex = Integer.toString(position);
                }

            }

            @Override
            public void onItemSelect(int position) {
            }
        });

        seekBarPressures.setOnSeekBarChangeListener(new SeekBarPressure.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBarPressure TwoSeekBar, double progressLow, double progressHigh) {
                //设置滚动条不拦截事件,避免使滚动条和抽屉包含整个事件栈
                drawerLayout.requestDisallowInterceptTouchEvent(true);
                // For example, a low thumb at 25 gives 25 × 300 = 7500, shown as "K7500" and
                // stored in lowPrice.
                double priceLow=progressLow * 300;
                minFilter.setText(String.format("K%.0f", priceLow));
                lowPrice=priceLow;

                // The high thumb is scaled the same way; 100 gives 30000, the same ceiling
                // resetFilter uses.
                highPrice= progressHigh * 300;
                maxFilter.setText(String.format("K%.0f", progressHigh * 300));

            }

            @Override
            public void onProgressAfter() {
                //允许滚动条拦截事件
                drawerLayout.requestDisallowInterceptTouchEvent(false);
            }

            @Override
            public void onProgressBefore() {
            }
        });
        // Fill the two fixed tag groups, then flip the layout to grid mode with its decoration and
        // span lookup.
        setShipping();
        setSoldBy();
        toggleItem();

    }

    /**
     * Yellow outline marks a selected tag, black an unselected one.
     */
    private void setTextViewBg(TextView tv, boolean isYellow) {
        if (isYellow)
            tv.setBackgroundResource(R.drawable.shape_line_yellow);
        else
            tv.setBackgroundResource(R.drawable.shape_line_black);
    }

    /**
     * Returns every drawer filter to its default, covering both the fields and the widgets showing
     * them. searchValue, businessId and sortType are left unchanged; initSearchArgs clears the
     * last two itself.
     */
    private void resetFilter() {
        categoryId = "";
        manufacturerId = "";
        shippingMethodIndex = "";
        soldByIndex = "";
        // Slider progress 100 and 0 correspond to the K30000 and K0 labels set just after.
        seekBarPressures.setProgressHigh(100);
        seekBarPressures.setProgressLow(0);
        maxFilter.setText("K30000");
        minFilter.setText("K0");
        highPrice=30000;
        lowPrice=0;
        vTagsCategory.clearSelect();
        vTagsSoldBy.clearSelect();
        vTagsShipping.clearSelect();
        pullRecycler.enableLoadMore(true);
    }

    /**
     * A non-empty search value takes priority: ids from the intent are ignored and filters and
     * sort are cleared. Without one, category, business and brand ids are taken from the extras,
     * defaulting to "".
     */
    private void initSearchArgs(Intent intent) {
        //初始化搜索参数
        searchValue = intent.getExtras() == null ? "" : intent.getExtras().getString(TYPE_SEARCH_VALUE);
        //搜索字符，主要是第一次加载时用
        searchOriginal = intent.getExtras() == null ? "" : intent.getExtras().getString(TYPE_SEARCH_VALUE);
        if (TextUtils.isEmpty(searchValue)) {
            categoryId = intent.getExtras() == null ? "" : intent.getExtras().getString(TYPE_CATEGORY_ID, "");
            businessId = intent.getExtras() == null ? "" : intent.getExtras().getString(TYPE_BUSINESS_ID, "");
            manufacturerId = intent.getExtras() == null ? "" : intent.getExtras().getString(TYPE_BRAND_ID, "");
        } else {
            businessId = "";
            sortType = "";
            resetFilter();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            initSearchArgs(intent);
            searchTitleTV.setText(TextUtils.isEmpty(searchValue) ? "Search" : "Search: " + searchValue);
            pullRecycler.setRefreshing();
        }
    }

    @Override
    public int bindLayoutId() {
        return R.layout.activity_product_list;
    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }

    /**
     * Single click handler for every view the binder wires up; each case is keyed by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_back:
                finish();
                break;
            case R.id.grid_iv:
                toggleItem();
                break;
            case R.id.ll_sort:
                // A visible dropdown is slid up by 80 and faded out; it becomes GONE, with the
                // blank overlay, only when the animation ends.
                if (sortSlideDownLl.getVisibility() == View.VISIBLE) {
                    sortSlideDownLl.animate().translationY(-80).alpha(0.0f)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                    sortSlideDownLl.setVisibility(View.GONE);
                                    blankView.setVisibility(View.GONE);
                                }
                            });


                } else {
                    sortSlideDownLl.setVisibility(View.VISIBLE);

                    // Starting from alpha 0 makes the dropdown fade in rather than appear at full
                    // opacity.
                    sortSlideDownLl.setAlpha(0.0f);
                    // animate() returns the view's shared animator, so clearing the listener keeps
                    // the hide listener from a previous close from hiding the dropdown again when
                    // this show animation ends.
                    sortSlideDownLl.animate().translationY(0).alpha(1.0f)
                            .setListener(null);
                    blankView.setVisibility(View.VISIBLE);

                }

                break;
            case R.id.search_iv:
                // Ignores a second tap in quick succession so SearchActivity is not started twice.
                if (AppUtils.isFastDoubleClick()) return;
                Intent intent = new Intent(mActivity, SearchActivity.class);
                intent.putExtra(IS_SEARCH_RESULT, true);
                mActivity.startActivityForResult(intent, REQUEST_CODE_SEARCH_RESULT);
                break;
            case R.id.ll_filter:
                drawerLayout.openDrawer(drawer);
                // Unlocks the drawer so it can also be dragged once opened from the filter button.
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                break;
            case R.id.tv_reset:
                resetFilter();
                break;
            case R.id.tv_confirm:
                // Compares the bounds as numbers; if the minimum exceeds the maximum, a toast is
                // shown and the drawer stays open without reloading.
                if(!TextUtils.isEmpty(getMinPrice())&&!TextUtils.isEmpty(getMaxPrice())){
                    if(Double.valueOf(getMinPrice())>Double.valueOf(getMaxPrice())){
                        ToastUtil.toast("价格输入有误");
                        return;
                    }
                }
                drawerLayout.closeDrawer(drawer);
                pullRecycler.setRefreshing();
                break;
            case R.id.new_in_ll:
                // The sort type is set before the refresh is requested, and only the matching
                // row's check icon stays visible.
                sortType = SORT_NEW;
                pullRecycler.setRefreshing();
                newInIv.setVisibility(View.VISIBLE);
                highToLowIv.setVisibility(View.INVISIBLE);
                lowToHighIv.setVisibility(View.INVISIBLE);
                break;
            case R.id.high_to_low_ll:
                sortType = SORT_PRICE_DESC;
                pullRecycler.setRefreshing();
                newInIv.setVisibility(View.INVISIBLE);
                highToLowIv.setVisibility(View.VISIBLE);
                lowToHighIv.setVisibility(View.INVISIBLE);
                break;
            case R.id.low_to_high_ll:
                sortType = SORT_PRICE_ASC;
                pullRecycler.setRefreshing();
                newInIv.setVisibility(View.INVISIBLE);
                highToLowIv.setVisibility(View.INVISIBLE);
                lowToHighIv.setVisibility(View.VISIBLE);
                break;
            // Tapping the overlay closes the dropdown with the same slide-up animation as the sort
            // button.
            case R.id.blank_view:

                sortSlideDownLl.animate().translationY(-80).alpha(0.0f)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                sortSlideDownLl.setVisibility(View.GONE);
                                blankView.setVisibility(View.GONE);
                            }
                        });

                blankView.setVisibility(View.GONE);
                break;
            case R.id.close_iv:
                drawerLayout.closeDrawer(drawer);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Updates the title from the returned value, reloads the query arguments from the result
        // intent, then refreshes.
        if (requestCode == REQUEST_CODE_SEARCH_RESULT && resultCode == RESULT_OK) {
            String search_value = data.getExtras() == null ? "" : data.getExtras().getString(TYPE_SEARCH_VALUE, "");
            if (!search_value.equals("")) {
                searchTitleTV.setText("Search: " + search_value);
            } else {
                searchTitleTV.setText("Search");
            }
            initSearchArgs(data);
            pullRecycler.setRefreshing();
        }
    }

    @Override
    public void setQuantity(int count) {
        // For example, 12 becomes "12 Items Found".
        tvQuantity.setText(count + " Items Found");
    }


    /**
     * Switches between list and grid while keeping the reader's place: the first visible position
     * is read from the old manager and scrolled to after the new one is installed.
     */
    private void toggleItem() {
        isVertical = !isVertical;
        //记住当前的第一个展示项
        int i = mLayoutManager.findFirstVisiblePosition();
        if (isVertical) {
            mLayoutManager = new CustomLineaLayoutManager(this);
            // The old decoration is removed before the new one is added so only one set of spacing
            // applies at a time.
            pullRecycler.removeItemDecoration(decorationGrid);
            pullRecycler.addItemDecoration(decorationLinear);
        } else {
            CustomGridLayoutManager gridLayoutManager = new CustomGridLayoutManager(this, 2);
            // The span lookup is built from the presenter's adapter with the same span count of 2
            // as the grid.
            gridLayoutManager.setSpanSizeLookup(new FooterSpanSizeLookUp(mPresenter.getAdapter(), 2));
            mLayoutManager = gridLayoutManager;
            // Grid mode swaps the list decoration for the grid one.
            pullRecycler.removeItemDecoration(decorationLinear);
            pullRecycler.addItemDecoration(decorationGrid);
        }
        pullRecycler.setLayoutManager(mLayoutManager);
        pullRecycler.scrollToPosition(i);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open filter drawer first; only a second press leaves the activity.
        if (drawerLayout.isDrawerOpen(drawer)) {
            drawerLayout.closeDrawer(drawer);
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public void showDialog(Object... args) {
        // The first argument must be the loading text as a String.
        dialog_loading((String) args[0]);
    }

    @Override
    public void dismissDialog() {
        hideDialog();
    }

    @Override
    public boolean isVertical() {
        return isVertical;
    }

    @Override
    public void go2ProductDetails(String productID, String FROM_WICH) {
        go2ProductDetails(productID, false, FROM_WICH);
    }

    @Override
    public void go2ProductDetails(String productID, boolean isOrder, String FROM_WICH) {
        ActivityToActivity.toProductDetail(mActivity, productID, isOrder, FROM_WICH);
    }

    @Override
    public PullRecycler getPullRecycler() {
        return pullRecycler;
    }

    @Override
    public String getSortType() {
        return sortType;
    }

    @Override
    public String getMinPrice() {
        return String.format("%.0f", lowPrice);
    }

    @Override
    public String getMaxPrice() {

        return String.format("%.0f", highPrice);
    }

    @Override
    public String getSearchContent() {
        return searchValue;
    }

    @Override
    public String getCategoryId() {
        return categoryId;
    }

    @Override
    public String getTypeBusinessId() {
        return businessId;
    }

    @Override
    public String getManufacturerId() {
        return manufacturerId;
    }

    @Override
    public String getShippingMethod() {
        return shippingMethodIndex;
    }

    @Override
    public String getSoldBy() {
        return soldByIndex;
    }

    @Override
    public void setCategoryTags(List<ProductCategory> productCategories) {
        this.productCategories = productCategories;
        List<String> names = new ArrayList<>();
        for (ProductCategory p : productCategories) {
            names.add(p.getName().substring(0, 1).toUpperCase() + p.getName().substring(1).toLowerCase());
            if (TextUtils.equals(categoryId, p.getCategory_id())) {
                vTagsCategory.setSelectTag(names.get(names.size() - 1));
            }
        }
        vTagsCategory.removeAllViews();
        vTagsCategory.addDefaultTag(names);

    }

    /**
     * Fixed shipping options; list order defines the index stored in shippingMethodIndex:
     * "Oversea" 0, "Local" 1.
     */
    public void setShipping() {

        List<String> names = new ArrayList<>();
        names.add("Oversea");
        names.add("Local");

        vTagsShipping.removeAllViews();
        vTagsShipping.addDefaultTag(names);

    }

    /**
     * Fixed seller options; list order defines the index stored in soldByIndex: "Bzzmart" 0,
     * "Local Business" 1.
     */
    public void setSoldBy() {

        List<String> names = new ArrayList<>();
        names.add("Bzzmart");
        names.add("Local Business");

        vTagsSoldBy.removeAllViews();
        vTagsSoldBy.addDefaultTag(names);

    }


}
