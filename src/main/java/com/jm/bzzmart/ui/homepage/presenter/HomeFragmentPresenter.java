/*
 * Drives the home page list by fetching banners, category shortcuts, category product blocks,
 * brands and local services through DataManager and laying them into one shared list that
 * HomeAdapter renders. onRefresh with mode 1 clears the list and starts the requests. Responses
 * append rows or markers and call notifyAdapter, which redraws and updates the empty or no-more
 * state. Holders read the presenter's fields (list, pics, brands, categoryEntries, localServices)
 * at bind time, and the banner holder stores its inner adapters back in the presenter, so later
 * responses can refresh them.
 */
package com.jm.bzzmart.ui.homepage.presenter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.jm.bzzmart.App;
import com.jm.bzzmart.R;
import com.jm.bzzmart.base.mvp.BasePresenter;
import com.jm.bzzmart.data.UserManager;
import com.jm.bzzmart.data.entity.HomePageBanner;
import com.jm.bzzmart.data.entity.HomePageBrand;
import com.jm.bzzmart.data.entity.HomePageCategory;
import com.jm.bzzmart.data.entity.HomePageCategoryEntry;
import com.jm.bzzmart.data.entity.HomePageLocalService;
import com.jm.bzzmart.injection.ActivityContext;
import com.jm.bzzmart.rx.handler.RxSubscriber;
import com.jm.bzzmart.ui.homepage.view.HomeFragmentView;
import com.jm.bzzmart.utils.ActivityToActivity;
import com.jm.bzzmart.utils.DataManager;
import com.jm.bzzmart.utils.EventBusHelper;
import com.jm.bzzmart.utils.ImageUtils;
import com.jm.bzzmart.utils.NumberUtils;
import com.jm.bzzmart.utils.ScreenUtils;
import com.jm.bzzmart.utils.ToastUtil;
import com.jm.bzzmart.widget.pull.BaseListAdapter;
import com.jm.bzzmart.widget.pull.BaseViewHolder;
import com.jm.bzzmart.widget.pull.DefaultLineDecoration;
import com.jm.bzzmart.widget.pull.DividerItemDecorationGridLayout;
import com.jm.bzzmart.widget.pull.PullRecycler;
import com.jm.bzzmart.widget.pull.layoutmanager.CustomGridLayoutManager;
import com.tmall.ultraviewpager.UltraViewPager;

import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * @ClassName: HomeFragmentPresenter
 * @Description: 首页
 */
public class HomeFragmentPresenter extends BasePresenter<HomeFragmentView> implements PullRecycler
        .OnRecycleRefreshListener {

    /**
     * Row type ids. Banner and brands rows are stored in list as decimal strings (TYPE_BANNER
     * becomes "3840") and parsed back in getDataViewType; TYPE_CATEGORY is returned for every
     * CategoryBean row.
     */
    private final int TYPE_BANNER = 0xf00;
    private final int TYPE_CATEGORY = 0xf01;
    private final int TYPE_BRANDS = 0xf03;
    private DataManager dataManager;

    /**
     * The one adapter the fragment gets through getAdapter; every row and every redraw goes
     * through it.
     */
    private HomeAdapter adapter;

    private Context context;

    /**
     * Rows in display order: String markers for the banner and brands rows, CategoryBean blocks,
     * and any other items, which the default holder casts to ProductBean. Cleared on each full
     * refresh.
     */
    private List<Object> list;

    /**
     * Carousel images; replaced by a new empty list each time getBanners runs, then filled by its
     * response.
     */
    private List<HomePageBanner> pics;

    /**
     * Replaced wholesale by the local service response; the pager adapter reads it on every count
     * and page creation.
     */
    private List<HomePageLocalService> localServices;
    /**
     * Recreated by each getBrands call; the brands grid adapter reads this field at bind and click
     * time.
     */
    private List<HomePageBrand> brands;
    /**
     * Shortcut entries for the grid inside the banner row; null until the first response arrives.
     */
    private List<HomePageCategoryEntry> categoryEntries;
    /**
     * Counts failures of the banner and category-entry requests within one refresh. The banner row
     * is removed only when this reaches 2, for example banners fail (1) and then entries fail (2);
     * a single failure keeps the row. Reset to 0 in onRefresh.
     */
    private int emptyBannerDataSize;
    /**
     * Not read by the group-buy holders; each keeps its own flag, so its grid's two decorations
     * are added once and never stack on rebind.
     */
    private boolean isAddItemDecoration;
    /**
     * Both adapter fields are set by BannerViewHolder on each bind, so responses notify the
     * adapter now on screen. Until the banner row first binds they are null, and responses only
     * store data for the adapter to read when it is created.
     */
    private BannerViewHolder.LocalServiceViewAdapter localServiceViewAdapter;
    private BannerViewHolder.CategoryEntryAdapter categoryEntryAdapter;

    /**
     * Starts localServices empty so the pager can count before any response, and builds
     * HomeAdapter, whose constructor also creates list.
     */
    @Inject
    HomeFragmentPresenter(DataManager dataManager, @ActivityContext Context context) {
        this.dataManager = dataManager;
        this.context = context;
        localServices = new ArrayList<>();
        adapter = new HomeAdapter();
    }

    /**
     * Adds the banner marker before subscribing, so after the clear in onRefresh the banner row
     * sits at index 0. This request is the only one whose end closes the pull-to-refresh
     * indicator.
     */
    private void getBanners() {
        pics = new ArrayList<>();
        list.add(String.valueOf(TYPE_BANNER));
        dataManager.getHomePageBanner()
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs after success or error alike, ending the refresh animation.
                        mMvpView.getPullRecycler().onRefreshCompleted();
                    }
                }).subscribe(new RxSubscriber<List<HomePageBanner>>(this) {
            @Override
            public void onNext(List<HomePageBanner> homePageRollings) {
                // Appends into the same list the banner holder passed to setPages, then redraws.
                pics.addAll(homePageRollings);
                notifyAdapter();
            }

            @Override
            public void onError(String message) {
                // The banner row also hosts the shortcut grid, so one failure alone leaves it in
                // place.
                emptyBannerDataSize++;
                if (emptyBannerDataSize >= 2) {
                    // remove(Object) drops the first element equal to the marker string, not an
                    // index.
                    list.remove(String.valueOf(TYPE_BANNER));
                }
                notifyAdapter();
            }
        });
    }

    private void getSingleBanner() {
    }

    private void getCategoryEntry() {
        dataManager.getHomePageCategoryEntry().subscribe(new RxSubscriber<List<HomePageCategoryEntry>>(this) {
            @Override
            public void onNext(List<HomePageCategoryEntry> categoryEntry) {
                // Replaces the entries and refreshes only the shortcut grid, not the outer list.
                HomeFragmentPresenter.this.categoryEntries = categoryEntry;
                if (categoryEntryAdapter != null) {
                    categoryEntryAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String message) {
                // Shares the counter with getBanners, so when both requests fail in one refresh
                // (count 2) the banner row is removed.
                emptyBannerDataSize++;
                if (emptyBannerDataSize >= 2) {
                    list.remove(String.valueOf(TYPE_BANNER));
                }
                notifyAdapter();
            }
        });
    }

    /**
     * Appends recommend blocks, then group-buy blocks, then the plain category items, in that
     * order, and only when getCategory() is non-null. Success and error both go on to getBrands,
     * so the brands marker lands after the category rows.
     */
    private void getCategory() {
        dataManager.getHomePageCatetroy().subscribe(new RxSubscriber<HomePageCategory>(this) {
            @Override
            public void onNext(HomePageCategory category) {
                if (category.getCategory() != null) {
                    List<HomePageCategory.CategoryBean> recommend = category.getRecommend();
                    if (recommend != null && !recommend.isEmpty()) {
                        // The recommend flag makes the block's banner click open a product detail
                        // instead of a product list.
                        for (HomePageCategory.CategoryBean bean : recommend) {
                            if (bean == null) {
                                continue;
                            }
                            bean.setRecommend(true);
                        }
                        list.addAll(recommend);
                    }

                    List<HomePageCategory.CategoryBean> group_buy = category.getGroup_buy();
                    if (group_buy != null && !group_buy.isEmpty()) {
                        // Only blocks with at least one product get the group-buy flag on the
                        // block and on each of its products; the append below adds the full
                        // group_buy list.
                        for (HomePageCategory.CategoryBean bean : group_buy) {
                            if (bean == null || bean.getProduct() == null) {
                                continue;
                            }

                            if (bean.getProduct().isEmpty()) {
                                continue;
                            }
                            bean.setGroupBuy(true);

                            for (HomePageCategory.CategoryBean.ProductBean productBean : bean.getProduct()) {
                                // The product flag selects the "Join the Group" button text and
                                // the group_buy tag in the item holder.
                                productBean.setGroupBuy(true);
                            }
                        }
                        list.addAll(group_buy);
                    }

                    // These items use the base view type unless they are CategoryBean, and are
                    // then bound by the default ViewHolder.
                    list.addAll(category.getCategory());
                    notifyAdapter();
                }
                getSingleBanner();
                getBrands();
            }

            @Override
            public void onError(String message) {
                getSingleBanner();
                getBrands();
            }
        });
    }

    /**
     * Adds the brands marker before the request, so the row sits at the end of the list as it
     * stands; a null, empty or failed response removes it again.
     */
    private void getBrands() {
        brands = new ArrayList<>();
        list.add(String.valueOf(TYPE_BRANDS));
        dataManager.getHomePageBrands().subscribe(new RxSubscriber<List<HomePageBrand>>(this) {
            @Override
            public void onNext(List<HomePageBrand> homePageBrands) {
                if (homePageBrands == null || homePageBrands.isEmpty()) {
                    list.remove(String.valueOf(TYPE_BRANDS));
                    notifyAdapter();
                    return;
                }
                // notifyAdapter rebinds the brands row, which builds a new grid adapter over this
                // list.
                brands.addAll(homePageBrands);
                notifyAdapter();
            }

            @Override
            public void onError(String message) {
                list.remove(String.valueOf(TYPE_BRANDS));
                notifyAdapter();
            }
        });
    }

    /**
     * Needs a logged-in user; otherwise it opens the login screen and sends nothing. The product
     * is added with the fixed arguments 1, 0 and null. Success broadcasts an add-cart event and
     * shows a toast, while an error opens the product's details instead.
     */
    private void addCart(String productId) {
        if (!UserManager.isLogin()) {
            ActivityToActivity.toLogin(context);
            return;
        }
        dataManager.addCart(productId, 1, 0, null).subscribe(new RxSubscriber<Object>(this) {
            @Override
            public void onError(String message) {
                mMvpView.go2ProductDetails(productId, true, "");
            }

            @Override
            public void onNext(Object result) {
                EventBusHelper.sendAddCartEvent();
                ToastUtil.toastAddCart(context, 0);
            }
        });
    }

    /**
     * Requests services for the current member number. The response replaces localServices and
     * refreshes the pager adapter once the banner row has bound; errors leave the previous list in
     * place.
     */
    private void getLocalService() {
        dataManager.getHomePageLocalService(UserManager.getMEMBERNO())
                .subscribe(new RxSubscriber<List<HomePageLocalService>>(this) {
                    @Override
                    public void onNext(List<HomePageLocalService> homePageLocalServices) {
                        localServices = homePageLocalServices;
                        if (localServiceViewAdapter != null) {
                            localServiceViewAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(String message) {

                    }
                });
    }

    @Override
    public void onAttachView() {
    }

    @Override
    public void onDetachView() {
    }

    /**
     * A null or empty list shows the network error view. With more than 2 rows (for example banner
     * marker, one category block and brands marker) the adapter is told there is no more data;
     * with 1 or 2 rows neither state changes.
     */
    private void refreshStatusView() {
        if (list == null || list.isEmpty()) {
            mMvpView.showNetError();
        } else if (list.size() > 2) {
            adapter.onNoMoreDataStateChange(true);
        }
    }

    /**
     * Called after responses that change list; it rebinds every row, then rechecks the empty or
     * no-more state.
     */
    private void notifyAdapter() {
        adapter.notifyDataSetChanged();
        refreshStatusView();
    }

    public HomeAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onRefresh(int mode) {
        // 1 reloads the whole page, 2 asks for more data, which the home page does not have
        if (mode == 1) {
            // The counter reset and the clear must come before getBanners puts its marker back at
            // index 0.
            emptyBannerDataSize = 0;
            list.clear();
            getBanners();
            getCategoryEntry();
            getCategory();
            getLocalService();
        } else if (mode == 2) {
            mMvpView.getPullRecycler().onRefreshCompleted();
            mMvpView.getPullRecycler().enableLoadMore(false);
        }
    }

    /**
     * Adapts the presenter's list and holds no data of its own; each position's holder is chosen
     * from the type worked out in getDataViewType.
     */
    public class HomeAdapter extends BaseListAdapter {

        HomeAdapter() {
            super();
            // Creates the outer presenter's list, which onRefresh clears and the fetch methods
            // append to.
            list = new ArrayList<>();
        }

        @Override
        protected int getDataCount() {
            return list == null ? 0 : list.size();
        }

        @Override
        protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
            View view;
            // Recommend and group-buy blocks share TYPE_CATEGORY and so the group-buy layout and
            // holder; any unmatched type gets the single product layout.
            switch (viewType) {
                case TYPE_BANNER:
                    view = LayoutInflater.from(context).inflate(R.layout.item_home_banner, parent, false);
                    return new BannerViewHolder(view);
                case TYPE_BRANDS:
                    view = LayoutInflater.from(context).inflate(R.layout.item_home_list_brands, parent, false);
                    return new BrandsViewHolder(view);
                case TYPE_CATEGORY:
                    view = LayoutInflater.from(context).inflate(R.layout.item_home_list_group_buy, parent, false);
                    return new GroupBuyViewHolder(view);
                default:
                    view = LayoutInflater.from(context).inflate(R.layout.item_home_list_normal, parent, false);
                    return new ViewHolder(view);
            }
        }

        @Override
        protected int getDataViewType(int position) {
            Object data = list.get(position);
            if (data instanceof String) {
                // Markers are decimal strings, so "3843" parses to TYPE_BRANDS. Only numeric
                // strings may be put in list, since any other String makes parseInt throw
                // NumberFormatException.
                return Integer.parseInt(String.valueOf(data));
            } else if (data instanceof HomePageCategory.CategoryBean) {
                return TYPE_CATEGORY;
            }
            // Other items fall through to the base adapter's type.
            return super.getDataViewType(position);
        }
    }

    /**
     * Shows brand logos as a four-column grid nested inside one row of the home list.
     */
    class BrandsViewHolder extends BaseViewHolder {
        RecyclerView rvPic;

        BrandsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void onBindViewHolder(int position) {
            // A new layout manager and adapter on each bind. The adapter reads the shared brands
            // field, so a rebind after getBrands shows the latest list.
            rvPic.setLayoutManager(new GridLayoutManager(context, 4));
            rvPic.setAdapter(new ItemAdapter());
        }

        @Override
        public void onItemClick(View view, int position) {
        }

        @Override
        public boolean onItemLongClick(View view, int position) {
            return false;
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            ViewHolder(View itemView) {
                super(itemView);
            }
        }

        class ItemAdapter extends RecyclerView.Adapter<ViewHolder> {

            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Items are plain ImageViews built in code; their size and margins are set in
                // onBindViewHolder.
                ImageView iv = new ImageView(context);
                return new ViewHolder(iv);
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                ImageView view = (ImageView) holder.itemView;
                // Each logo fills its cell width, is 35dp tall and has 5dp on every side,
                // converted to pixels with ScreenUtils.
                RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dip2px(context, 35));
                lp.setMargins(ScreenUtils.dip2px(context, 5), ScreenUtils.dip2px(context, 5), ScreenUtils.dip2px(context, 5), ScreenUtils.dip2px(context, 5));
                view.setLayoutParams(lp);
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                final HomePageBrand homePageBrand = brands.get(position);

                ImageUtils.loadImage(view, homePageBrand.getImage());

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the brand's manufacturer id to the view's product list, with an
                        // empty first argument.
                        mMvpView.toProductList("", homePageBrand.getManufacturer_id(), false);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return brands == null ? 0 : brands.size();
            }
        }
    }

    /**
     * Renders any CategoryBean row as a banner image over a two-column product grid.
     */
    class GroupBuyViewHolder extends BaseViewHolder {

        ImageView ivBanner;
        RecyclerView rvGroupBuy;
        // Per holder, so every block's grid gets its decorations once.
        boolean isAddItemDecoration;

        GroupBuyViewHolder(View view) {
            super(view);
            // The cast holds because the view was inflated with the RecyclerView as parent; the
            // layout's bottom margin is set to zero.
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            lp.bottomMargin = 0;
            ButterKnife.bind(this, view);
        }

        @Override
        public void onBindViewHolder(int position) {
            // getDataViewType returns TYPE_CATEGORY only for CategoryBean rows, so this cast
            // holds.
            final HomePageCategory.CategoryBean bean = (HomePageCategory.CategoryBean) list.get(position);
            ImageUtils.loadImage(ivBanner, bean.getBanner());
            rvGroupBuy.setLayoutManager(new GridLayoutManager(context, 2));
            // The layout manager and adapter are replaced on every bind, but decorations stay on
            // the RecyclerView, so they are added behind this guard.
            if (!isAddItemDecoration) {
                DefaultLineDecoration lineDecorationGridLayout = new DefaultLineDecoration(context, 15, 15, 2);
                DividerItemDecorationGridLayout dividerItemDecorationGridLayout = new DividerItemDecorationGridLayout(0, 0, 2);
                rvGroupBuy.addItemDecoration(lineDecorationGridLayout);
                rvGroupBuy.addItemDecoration(dividerItemDecorationGridLayout);
                isAddItemDecoration = true;
            }

            // A fresh adapter over this block's products on each bind; a null product list gives
            // an empty grid.
            ItemAdapter itemAdapter = new ItemAdapter(bean.getProduct());
            rvGroupBuy.setAdapter(itemAdapter);

            ivBanner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String id = bean.getCategory_id();
                    // Recommend blocks open a product detail by the block's category id, and only
                    // when that id is non-empty; other blocks open the product list for the id.
                    if (bean.isRecommend()) {
                        if (!TextUtils.isEmpty(id)) {
                            ActivityToActivity.toProductDetail(context, id);
                        }
                    } else {
                        mMvpView.toProductList(id, "", false);
                    }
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

        /**
         * Holds one block's product list by reference and shows each product as a grid cell.
         */
        class ItemAdapter extends BaseListAdapter {
            private List<HomePageCategory.CategoryBean.ProductBean> products;

            ItemAdapter(List<HomePageCategory.CategoryBean.ProductBean> products) {
                this.products = products;
            }

            @Override
            protected int getDataCount() {
                return products == null ? 0 : products.size();
            }

            @Override
            protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_group_buy, parent, false);
                return new ViewHolder(view);
            }

            class ViewHolder extends BaseViewHolder {

                ImageView ivCover;
                TextView tvDesc;
                TextView tvPrice;
                TextView tvBuy;
                ImageView ivAddCart;
                View vBottom;

                ViewHolder(View view) {
                    super(view);
                    ButterKnife.bind(this, view);
                }

                @Override
                public void onBindViewHolder(int position) {
                    final HomePageCategory.CategoryBean.ProductBean bean = products.get(position);
                    // A recommended product shows the cart icon and the bottom bar and hides the
                    // text button; otherwise only the text button shows.
                    ivAddCart.setVisibility(bean.isRecommend() ? View.VISIBLE : View.GONE);
                    vBottom.setVisibility(bean.isRecommend() ? View.VISIBLE : View.GONE);
                    tvBuy.setVisibility(bean.isRecommend() ? View.GONE : View.VISIBLE);
                    ImageUtils.loadImage(ivCover, bean.getImage());
                    tvDesc.setText(bean.getName());
                    // If formatPrice returns "12.00" and getBv() is 5, for example, the price
                    // reads K12.00/5BV.
                    tvPrice.setText(String.format("K%s/%sBV", NumberUtils.formatPrice(bean.getPrice()), bean.getBv()));
                    tvBuy.setText(String.format("%s", bean.isGroupBuy() ? "Join the Group" : "Add To Cart"));
                    tvBuy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Group-buy products open details tagged group_buy; others go straight
                            // to addCart.
                            if (bean.isGroupBuy()) {
                                mMvpView.go2ProductDetails(bean.getProduct_id(), true, bean.isGroupBuy() ? "group_buy" : "");
                            } else {
                                addCart(bean.getProduct_id());
                            }
                        }
                    });
                    ivAddCart.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            addCart(bean.getProduct_id());
                        }
                    });
                }

                @Override
                public void onItemClick(View view, int position) {
                    // Tapping the cell always opens details, tagged group_buy only for group-buy
                    // products, whereas the button adds other products to the cart.
                    mMvpView.go2ProductDetails(products.get(position).getProduct_id(), false, products.get(position).isGroupBuy() ? "group_buy" : "");
                }

                @Override
                public boolean onItemLongClick(View view, int position) {
                    return false;
                }
            }

        }
    }

    /**
     * Default single-product row. Any list item that is neither a marker nor a CategoryBean lands
     * here and must be a ProductBean, or the cast throws ClassCastException.
     */
    class ViewHolder extends BaseViewHolder {
        ImageView ivLogo;
        TextView tvDesc;
        TextView tvPrice;
        ImageView ivCar;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void onBindViewHolder(int position) {
            final HomePageCategory.CategoryBean.ProductBean bean = (HomePageCategory.CategoryBean.ProductBean) list.get(position);
            ImageUtils.loadImage(ivLogo, bean.getImage());
            tvDesc.setText(bean.getName());
            // Price and BV are formatted through the k_bv string resource, unlike the group-buy
            // cells, which format them in code.
            tvPrice.setText(App.getResString(R.string.k_bv, bean.getPrice(), bean.getBv()));
            ivCar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addCart(bean.getProduct_id());
                }
            });
        }

        @Override
        public void onItemClick(View view, int position) {
            // Reads the item from list by position at click time and opens its details with no
            // group-buy tag.
            mMvpView.go2ProductDetails(((HomePageCategory.CategoryBean.ProductBean) list.get(position)).getProduct_id(), false, "");
        }

        @Override
        public boolean onItemLongClick(View view, int position) {
            return false;
        }
    }

    /**
     * Top row combining the image carousel, the shortcut grid and the local service pager; it also
     * receives carousel clicks as the carousel's OnItemClickListener.
     */
    class BannerViewHolder extends BaseViewHolder implements OnItemClickListener {
        ConvenientBanner<HomePageBanner> cBanner;
        RecyclerView rvCategoryEntry;
        UltraViewPager localServiceViewPager;

        BannerViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }

        /**
         * Rebuilds all three widgets on each bind and stores the two new inner adapters in the
         * presenter, so later responses refresh the ones on screen.
         */
        @Override
        public void onBindViewHolder(int position) {

            //广告图
            cBanner.setPages(
                    new CBViewHolderCreator() {
                        @Override
                        public Holder<HomePageBanner> createHolder() {
                            // Each carousel page is an ImageView stretched with FIT_XY; UpdateUI
                            // loads the banner into the view that createView made.
                            return new Holder<HomePageBanner>() {
                                ImageView iv;

                                @Override
                                public View createView(Context context) {
                                    iv = new ImageView(context);
                                    iv.setScaleType(ImageView.ScaleType.FIT_XY);
                                    return iv;
                                }

                                @Override
                                public void UpdateUI(Context context, int position, HomePageBanner adv) {
                                    ImageUtils.loadImage(iv, adv.getImage());
                                }
                            };
                        }
                    }, pics)
                    .setPointViewVisible(true)
                    .setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused})
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                    .setOnItemClickListener(this).setManualPageable(true);

            // Auto-turning every 3000 ms starts only when there is at least one image and the
            // carousel is not already turning, so a rebind does not restart it.
            if (pics != null && !pics.isEmpty()) {
                if (!cBanner.isTurning()) {
                    cBanner.startTurning(3000);
                }
            }

            //分类
            rvCategoryEntry.setLayoutManager(new CustomGridLayoutManager(context, 4));
            // Kept in the presenter so getCategoryEntry can notify it.
            categoryEntryAdapter = new CategoryEntryAdapter();
            rvCategoryEntry.setAdapter(categoryEntryAdapter);

            //本地服务
            localServiceViewAdapter = new LocalServiceViewAdapter();
            localServiceViewPager.setAdapter(localServiceViewAdapter);
            // The indicator is created by initIndicator, configured, then applied with build();
            // the 5dp radius is converted to pixels with the display density.
            localServiceViewPager.initIndicator();
            localServiceViewPager.getIndicator()
                    .setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                    .setFocusColor(0xFFF9BE00)
                    .setNormalColor(0xFFD8D8D8)
                    .setRadius((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, context.getResources()
                            .getDisplayMetrics()));
            localServiceViewPager.getIndicator().setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
            localServiceViewPager.getIndicator().build();
            // Pages loop endlessly, each taking 0.4 of the pager width at a 1:1 ratio, and advance
            // every 3000 ms.
            localServiceViewPager.setInfiniteLoop(true);
            localServiceViewPager.setMultiScreen(0.4f);
            localServiceViewPager.setItemRatio(1.0d);
            localServiceViewPager.setAutoScroll(3000);
        }

        /**
         * Carousel click: positions past the current images are ignored, and the banner's link
         * opens in a web view with a single-space title.
         */
        @Override
        public void onItemClick(int position) {

            if (position >= pics.size()) {
                return;
            }
            ActivityToActivity.toWebView(context, pics.get(position).getLink(), " ");
        }

        @Override
        public void onItemClick(View view, int position) {

        }

        @Override
        public boolean onItemLongClick(View view, int position) {
            return false;
        }

        class LocalServiceViewAdapter extends PagerAdapter {

            /**
             * Reads the shared field on each call, so after getLocalService replaces it,
             * notifyDataSetChanged picks up the new size.
             */
            @Override
            public int getCount() {
                return localServices.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                // Inflated without a parent and added to the container by hand; the view itself is
                // returned as the page key that isViewFromObject compares.
                View view = LayoutInflater.from(context).inflate(R.layout.item_local_service, null);
                TextView tvTitle = (TextView) view.findViewById(R.id.local_service_tv);
                ImageView ivIcon = (ImageView) view.findViewById(R.id.local_service_iv);
                HomePageLocalService localService = localServices.get(position);
                ImageUtils.loadImage(ivIcon, localService.getApp_image());
                tvTitle.setText(localService.getTitle());
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Looks the service up again by position at click time and passes its
                        // business id, with true as the last argument.
                        mMvpView.toProductList(localServices.get(position).getBusiness_id(), "", true);
                    }
                });
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {

            }
        }

        /**
         * Reads categoryEntries from the presenter on every count, so it keeps no data of its own.
         */
        class CategoryEntryAdapter extends BaseListAdapter {

            @Override
            protected int getDataCount() {
                return categoryEntries == null ? 0 : categoryEntries.size();
            }

            @Override
            protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_category_entry, parent, false);
                return new CategoryEntryViewHolder(view);
            }
        }

        class CategoryEntryViewHolder extends BaseViewHolder {
            ImageView iv;
            TextView tv;

            CategoryEntryViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            @Override
            public void onBindViewHolder(int position) {
                HomePageCategoryEntry entry = categoryEntries.get(position);
                ImageUtils.loadImage(iv, entry.getImage());
                tv.setText(entry.getName());
            }

            @Override
            public void onItemClick(View view, int position) {

                // Opens the product list for the entry's category id.
                mMvpView.toProductList(categoryEntries.get(position).getCategory_id(), "", false);
            }

            @Override
            public boolean onItemLongClick(View view, int position) {
                return false;
            }
        }
    }
}
