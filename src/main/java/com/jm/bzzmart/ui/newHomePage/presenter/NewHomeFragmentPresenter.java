/*
 * Drives a home screen whose pull-to-refresh list holds a single row. HomeAdapter inflates that
 * row, and its BannerViewHolder wires up a banner carousel, a category grid, a local-service
 * pager, group-buy and sale strips, and a paged recommendation grid. A full refresh fires six
 * independent requests through DataManager; each success callback finds its section in the shared
 * holderView, shows or hides it, stores the result in a presenter field and calls notifyAdapter.
 * Rebinding the row rebuilds the nested adapters, which read those presenter lists directly.
 * Failures are counted, and the view's network-error state is shown when six have accumulated,
 * while loadMore appends recommendation pages until the page counter reaches 15.
 */
package com.jm.bzzmart.ui.newHomePage.presenter;

import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.jm.bzzmart.R;
import com.jm.bzzmart.base.mvp.BasePresenter;
import com.jm.bzzmart.data.UserManager;
import com.jm.bzzmart.data.entity.FavorSaleProduct;
import com.jm.bzzmart.data.entity.HomePageBanner;
import com.jm.bzzmart.data.entity.HomePageBrand;
import com.jm.bzzmart.data.entity.HomePageCategoryEntry;
import com.jm.bzzmart.data.entity.HomePageGroupBuy;
import com.jm.bzzmart.data.entity.HomePageLocalService;
import com.jm.bzzmart.data.entity.HomePageRecommend;
import com.jm.bzzmart.data.entity.MessageCount;
import com.jm.bzzmart.injection.ActivityContext;
import com.jm.bzzmart.rx.handler.RxSubscriber;
import com.jm.bzzmart.ui.newHomePage.view.NewHomeFragmentView;
import com.jm.bzzmart.utils.ActivityToActivity;
import com.jm.bzzmart.utils.AppUtils;
import com.jm.bzzmart.utils.DataManager;
import com.jm.bzzmart.utils.ImageUtils;
import com.jm.bzzmart.utils.ScreenUtils;
import com.jm.bzzmart.utils.ToastUtil;
import com.jm.bzzmart.widget.pull.BaseListAdapter;
import com.jm.bzzmart.widget.pull.BaseViewHolder;
import com.jm.bzzmart.widget.pull.PullRecycler;
import com.jm.bzzmart.widget.pull.layoutmanager.CustomGridLayoutManager;
import com.tmall.ultraviewpager.UltraViewPager;

import io.reactivex.functions.Action;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class NewHomeFragmentPresenter extends BasePresenter<NewHomeFragmentView> implements PullRecycler.OnRecycleRefreshListener {
    private DataManager dataManager;
    /**
     * Banner items; getBanners replaces this with a new list on each call, and the carousel
     * receives it every time the row is bound.
     */
    private List<HomePageBanner> pics;
    private List<HomePageBrand> brands;
    private Context context;
    private List<HomePageLocalService> localServices;
    private List<HomePageGroupBuy> groupBuys;
    /**
     * Outer adapter with exactly one row, created once in the constructor and handed out by
     * getAdapter.
     */
    private HomeAdapter adapter;

    /**
     * Section lists that the nested adapters in BannerViewHolder read directly; callbacks may swap
     * the reference for the received list, and the adapters see the new one on their next count.
     */
    private List<FavorSaleProduct> favorSales;
    private List<HomePageRecommend> recommends;
    private List<HomePageCategoryEntry> categoryEntries;
    /**
     * Next recommendation page to request, starting at 1; reset to 1 on refresh and incremented
     * only after a page arrives.
     */
    private int recommendPage;
    /**
     * These nested adapters are created anew in BannerViewHolder.onBindViewHolder, so they stay
     * null until the row has been bound once; the request callbacks notify them.
     */
    private BannerViewHolder.LocalServiceViewAdapter localServiceViewAdapter;
    private BannerViewHolder.GroupBuyViewAdapter groupBuyViewAdapter;
    private BannerViewHolder.FavourSaleViewAdapter favourSaleViewAdapter;
    private BannerViewHolder.RecommendAdapter recommendAdapter;
    /**
     * Counts failed section requests since the last full refresh; setCheckNetError shows the error
     * view when the count reaches 6.
     */
    private int checkNetError;//检查网络是否出错了

    int isfinish;

    private boolean isAddItemDecoration;

    /**
     * Starts every section list empty and the recommendation page at 1, so the adapters can count
     * before any response arrives.
     */
    @Inject
    NewHomeFragmentPresenter(DataManager dataManager, @ActivityContext Context context) {
        this.dataManager = dataManager;
        this.context = context;
        localServices = new ArrayList<>();
        groupBuys = new ArrayList<>();
        adapter = new HomeAdapter();
        favorSales = new ArrayList<>();
        recommends = new ArrayList<>();
        categoryEntries = new ArrayList<>();
        recommendPage = 1;
        checkNetError = 0;
        isfinish=0;
    }

    @Override
    public void onAttachView() {

    }

    @Override
    public void onDetachView() {

    }

    /**
     * The caller must attach this adapter so the row, and with it holderView, exists before
     * onRefresh runs.
     */
    public HomeAdapter getAdapter() {
        return adapter;
    }


    private int emptyBannerDataSize;
    private BannerViewHolder.CategoryEntryAdapter categoryEntryAdapter;
    /**
     * The inflated home row, set in HomeAdapter.onCreateNormalViewHolder; onRefresh and every
     * callback below look up their views through it, so it must be set before the first refresh.
     */
    View holderView;

    /**
     * Every call hides the end-of-list footer and resets recommendation paging. With pageState 1
     * it then resets the error count and reloads all six sections; with pageState 2 it only ends
     * the refresh and turns off load-more.
     */
    @Override
    public void onRefresh(int pageState) {
        isfinish = 0;
        ((TextView)holderView.findViewById(R.id.no_more_tv)).setVisibility(View.GONE);
        recommendPage = 1;   //刷新后清空推荐商品列表
        recommends.clear();
        // Notifying here makes the grid drop its old rows at once, before new pages arrive; the
        // adapter is null until the row has been bound.
        if (recommendAdapter != null) {
            recommendAdapter.notifyDataSetChanged();
        }
        if (pageState == 1) {
            // Reset before the six requests below, so each of their failures counts afresh toward
            // the threshold of 6.
            checkNetError = 0;
            getBanners();
            getCategoryEntry();
            getLocalService();
            getGroupBuy();
            getFavorSale();
            getRecommend();
        } else if (pageState == 2) {
            mMvpView.getPullRecycler().onRefreshCompleted();
            mMvpView.getPullRecycler().enableLoadMore(false);
        }
    }

    /**
     * Requests the next page while recommendPage is under 15. After page 14 arrives the counter
     * becomes 15 and later calls do nothing, so at most 14 pages load between refreshes. A failed
     * page leaves the counter unchanged, so the next call asks for the same page again.
     */
    public void loadMore() {
        if (recommendPage < 15) {
            getRecommend();
        }
    }

    /**
     * Rebinding the single row re-runs BannerViewHolder.onBindViewHolder, which rebuilds every
     * nested adapter from the current presenter lists and re-applies the banner pages.
     */
    private void notifyAdapter() {
        adapter.notifyDataSetChanged();
        ImageView temp = (ImageView)holderView.findViewById(R.id.adv_iv);
    }

    /**
     * Decides from the first list passed; every caller passes exactly one. A null or empty list
     * hides the view, and a non-empty list makes a GONE view visible. A non-empty list on a view
     * that is not GONE moves on to the next list, and with none left the view is left as it is.
     */
    private void checkVisibility(View view, List... list) {
        for (List v : list
                ) {
            if (v == null) {
                view.setVisibility(View.GONE);
                return;
            } else if (v.size() != 0) {
                if (view.getVisibility() == View.GONE) {
                    view.setVisibility(View.VISIBLE);
                    return;
                }
            } else {
                view.setVisibility(View.GONE);
                return;
            }

        }
    }

    /**
     * Uses == so the error view appears once, when the sixth failure arrives, and not again for a
     * seventh; failures from loadMore count toward the same total.
     */
    private void setCheckNetError() {
        checkNetError++;
        if (checkNetError == 6) {
            mMvpView.showNetError();
            ImageView temp = (ImageView)holderView.findViewById(R.id.adv_iv);
        }
    }

    /**
     * Only the banner request ends the pull-to-refresh animation, and it does so in
     * doAfterTerminate, so this runs on success and on error alike.
     */
    private void getBanners() {
        // A new list on each call, so items from a previous refresh are not kept.
        pics = new ArrayList<>();
        dataManager.getHomePageBanner()
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        mMvpView.getPullRecycler().onRefreshCompleted();
                    }
                }).subscribe(new RxSubscriber<List<HomePageBanner>>(this) {
            @Override
            public void onNext(List<HomePageBanner> homePageBanners) {
                ConvenientBanner cBanner = holderView.findViewById(R.id.c_banner);
                checkVisibility(cBanner, homePageBanners);
                // Fill pics before notifyAdapter, because the rebind passes pics to setPages and
                // starts auto-turning only when it is non-empty.
                pics.addAll(homePageBanners);
                notifyAdapter();
            }

            @Override
            public void onError(String msg) {
                ConvenientBanner cBanner = holderView.findViewById(R.id.c_banner);
                cBanner.setVisibility(View.GONE);
                setCheckNetError();
                pics.clear();
            }
        });
    }

    private void getCategoryEntry() {
        dataManager.getHomePageCategoryEntry()
                .subscribe(new RxSubscriber<List<HomePageCategoryEntry>>(this) {
                    @Override
                    public void onNext(List<HomePageCategoryEntry> categoryEntries) {
                        RecyclerView recyclerView = holderView.findViewById(R.id.rv_category_entry);
                        checkVisibility(recyclerView, categoryEntries);
                        // Adopts the received list itself, so the grid's count and items come from
                        // it after the rebind below.
                        NewHomeFragmentPresenter.this.categoryEntries = categoryEntries;
                        if (categoryEntryAdapter != null)
                            categoryEntryAdapter.notifyDataSetChanged();

                        notifyAdapter();
                        categoryEntryAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String msg) {
                        RecyclerView recyclerView = holderView.findViewById(R.id.rv_category_entry);
                        recyclerView.setVisibility(View.GONE);
                        isfinish++;
                        setCheckNetError();
                        if (categoryEntries.size() != 0) {
                            categoryEntries.clear();
                        }
                        categoryEntryAdapter.notifyDataSetChanged();
                    }
                });
    }

    private void getLocalService() {
        dataManager.getHomePageLocalService(UserManager.getMEMBERNO())
                .subscribe(new RxSubscriber<List<HomePageLocalService>>(this) {
                    @Override
                    public void onNext(List<HomePageLocalService> homePageLocalServices) {
                        LinearLayout av = holderView.findViewById(R.id.local_service_ll);
                        checkVisibility(av, homePageLocalServices);
                        localServices = homePageLocalServices;
                        notifyAdapter();
                        localServiceViewAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String msg) {
                        LinearLayout av = holderView.findViewById(R.id.local_service_ll);
                        av.setVisibility(View.GONE);
                        if (localServices.size() != 0) {
                            localServices.clear();
                        }
                        setCheckNetError();
                        localServiceViewAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Group buys are requested with both the member number and the customer id; on error the
     * section is hidden and its list cleared before the adapter is notified.
     */
    private void getGroupBuy() {
        dataManager.getGroupBuy(UserManager.getMEMBERNO(), UserManager.getCustomerId())
                .subscribe(new RxSubscriber<List<HomePageGroupBuy>>(this) {
                    @Override
                    public void onNext(List<HomePageGroupBuy> groupBuys) {
                        LinearLayout av = holderView.findViewById(R.id.group_buy_ll);
                        checkVisibility(av, groupBuys);
                        NewHomeFragmentPresenter.this.groupBuys = groupBuys;
                        notifyAdapter();
                        groupBuyViewAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String msg) {
                        LinearLayout av = holderView.findViewById(R.id.group_buy_ll);
                        av.setVisibility(View.GONE);
                        setCheckNetError();
                        groupBuys.clear();
                        groupBuyViewAdapter.notifyDataSetChanged();
                    }
                });
    }

    private void getFavorSale() {
        dataManager.getFavorSale(UserManager.getMEMBERNO(), UserManager.getCustomerId())
                .subscribe(new RxSubscriber<List<FavorSaleProduct>>(this) {
                    @Override
                    public void onNext(List<FavorSaleProduct> favorSaleProducts) {
                        LinearLayout av = holderView.findViewById(R.id.favour_sale_ll);
                        checkVisibility(av, favorSaleProducts);
                        favorSales = favorSaleProducts;
                        favourSaleViewAdapter.notifyDataSetChanged();
                        notifyAdapter();
                    }

                    @Override
                    public void onError(String msg) {
                        LinearLayout av = holderView.findViewById(R.id.favour_sale_ll);
                        av.setVisibility(View.GONE);
                        setCheckNetError();
                        favourSaleViewAdapter.notifyDataSetChanged();
                        favorSales.clear();
                    }
                });
    }

    /**
     * Fetches the page given by recommendPage. On success it appends the page and advances the
     * counter; on failure the counter stays where it was.
     */
    private void getRecommend() {
        dataManager.getRecommend(UserManager.getMEMBERNO(), UserManager.getCustomerId(), recommendPage)
                .subscribe(new RxSubscriber<List<HomePageRecommend>>(this) {
                    @Override
                    public void onNext(List<HomePageRecommend> homePageRecommends) {
                        LinearLayout av = holderView.findViewById(R.id.recommend_ll);
                        // On the first page, visibility follows the incoming list; on later pages
                        // it follows the accumulated list, so an empty later page does not hide
                        // rows already shown.
                        checkVisibility(av, recommends.size() == 0 ? homePageRecommends : recommends);
                        // The first page's list is adopted as recommends itself; later pages are
                        // appended to it.
                        if (recommends.size() == 0) {
                            recommends = homePageRecommends;
                        } else {
                            recommends.addAll(homePageRecommends);
                        }
                        recommendPage++;

                        // A value of 15 means page 14 just arrived, the last page loadMore will
                        // request, so the end-of-list footer is shown.
                        if (recommendPage == 15) {
                            TextView view = holderView.findViewById(R.id.no_more_tv);
                            view.setVisibility(View.VISIBLE);
                        }
                        recommendAdapter.notifyDataSetChanged();
                        notifyAdapter();
                    }

                    @Override
                    public void onError(String msg) {
                        LinearLayout av = holderView.findViewById(R.id.recommend_ll);
                        // Only a failed first page hides and empties the section; a failed later
                        // page keeps the rows already loaded.
                        if (recommendPage == 1) {
                            av.setVisibility(View.GONE);
                            recommends.clear();
                        }
                        setCheckNetError();
                        recommendAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Sends a like only when the user is logged in, otherwise opens the login screen. On success
     * it swaps the tapped icon to the liked drawable; on failure it shows the server message as a
     * toast.
     */
    private void addLike(String productId, ImageView iv) {
        if (!UserManager.isLogin()) {
            ActivityToActivity.toLogin(context);
            return;
        }

        dataManager.addLike(productId).subscribe(new RxSubscriber<Object>(this) {

            @Override
            public void onNext(Object o) {
                ToastUtil.toast("like success");
                iv.setImageResource(R.drawable.like_icon);
            }

            @Override
            public void onError(String msg) {
                ToastUtil.toast(msg);
            }
        });
    }

    /**
     * The whole home page is one row: the count is 1, and the view type equals the position, so it
     * is 0. Creating the holder also stores its view in holderView for the presenter's lookups.
     */
    public class HomeAdapter extends BaseListAdapter {
        HomeAdapter() {}

        @Override
        protected int getDataCount() {
            return 1;
        }

        @Override
        protected int getDataViewType(int position) {
            return position;
        }

        @Override
        protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {

            holderView = LayoutInflater.from(context)
                    .inflate(R.layout.item_new_home_banner, parent, false);

            return new BannerViewHolder(holderView);
        }
    }

    /**
     * Holds the home row's section views, which ButterKnife.bind fills in the constructor through
     * the matching ViewBinder; it also receives banner item taps.
     */
    class BannerViewHolder extends BaseViewHolder implements OnItemClickListener {
        ConvenientBanner<HomePageBanner> cBanner;
        RecyclerView rvCategoryEntry;
        RecyclerView rvGroupBuy;
        RecyclerView favourSaleGv;
        ImageView advIv;
        UltraViewPager localServiceViewPager;
        RecyclerView recommendRv;

        BannerViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }


        /**
         * Runs on every notifyAdapter and re-sets listeners and adapters each time, so the
         * presenter's adapter fields point at the most recently attached ones.
         */
        @Override
        public void onBindViewHolder(int position) {
            advIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ignore rapid repeat taps; guests are sent to login, and logged-in users go
                    // to the coupon screen.
                    if (AppUtils.isFastDoubleClick()) {
                        return;
                    }
                    if (!UserManager.isLogin()) {
                        ActivityToActivity.toLogin(context);
                    } else {
                        mMvpView.toCouponActivity();
                    }
                }
            });
            // The creator makes one holder per page: an ImageView stretched with FIT_XY and loaded
            // from that banner's image in UpdateUI.
            cBanner.setPages(new CBViewHolderCreator() {
                                 @Override
                                 public Holder<HomePageBanner> createHolder() {
                                     return new Holder<HomePageBanner>() {

                                         private ImageView iv;

                                         @Override
                                         public View createView(Context context) {
                                             iv = new ImageView(context);
                                             iv.setScaleType(ImageView.ScaleType.FIT_XY);
                                             return iv;
                                         }

                                         @Override
                                         public void UpdateUI(Context context, int position, HomePageBanner data) {
                                             ImageUtils.loadImage(iv, data.getImage());
                                         }
                                     };
                                 }
                             },
                    pics)
                    .setPointViewVisible(false)
                    .setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused})
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                    .setOnItemClickListener(this)
                    .setManualPageable(true);

            // Auto-turns every 3000 ms only when there are pages, and only if the banner is not
            // already turning, because this code runs on every rebind.
            if (pics != null && !pics.isEmpty()) {
                if (!cBanner.isTurning()) {
                    cBanner.startTurning(3000);
                }
            }

            //按屏幕宽度设置轮播图高度
            ViewGroup.LayoutParams bannerLayoutParams = cBanner.getLayoutParams();
            // Keeps a 156:320 ratio to the screen width, multiplying before dividing to keep
            // integer precision; for example, a 1080 px screen gives 156*1080/320 = 526 px.
            bannerLayoutParams.height = 156 * ScreenUtils.getScreenWidth(context) / 320;
            cBanner.setLayoutParams(bannerLayoutParams);

            // Category entries are laid out in a four-column grid.
            rvCategoryEntry.setLayoutManager(new CustomGridLayoutManager(context, 4));
            categoryEntryAdapter = new CategoryEntryAdapter();
            rvCategoryEntry.setAdapter(categoryEntryAdapter);


            groupBuyViewAdapter = new GroupBuyViewAdapter();//新建一个数据适配器
            //设置布局管理器
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            // Group buys scroll horizontally in a single row.
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvGroupBuy.setLayoutManager(linearLayoutManager);
            rvGroupBuy.setAdapter(groupBuyViewAdapter);

            localServiceViewAdapter = new LocalServiceViewAdapter();
            localServiceViewPager.setAdapter(localServiceViewAdapter);
            //初始化指示器组建
            localServiceViewPager.initIndicator();
            //设置样式
            com.tmall.ultraviewpager.IUltraIndicatorBuilder indicator = localServiceViewPager.getIndicator();
            // The indicator dots use the given focus and normal colours and a 3 dp radius
            // converted to pixels, for example 9 px at a display density of 3.
            indicator.setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                    .setFocusColor(0xfff9be00)
                    .setNormalColor(0xffd8d8d8)
                    .setRadius((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
                            context.getResources().getDisplayMetrics()));


            localServiceViewPager.getIndicator().setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
            localServiceViewPager.getIndicator().build();
            localServiceViewPager.setInfiniteLoop(true);
            //缩小viewpager的间距
            localServiceViewPager.setMultiScreen(0.30f);
            //设置Item的宽高比
            localServiceViewPager.setItemRatio(1.0d);


            // Sale products also scroll horizontally in a single row.
            LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(context);
            linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
            favourSaleViewAdapter = new FavourSaleViewAdapter();//新建一个数据适配器
            favourSaleGv.setAdapter(favourSaleViewAdapter);
            favourSaleGv.setLayoutManager(linearLayoutManager2);

            // A two-column grid; the presenter appends pages to recommends and notifies this
            // adapter.
            recommendAdapter = new RecommendAdapter();
            recommendRv.setLayoutManager(new CustomGridLayoutManager(context, 2));
            recommendRv.setAdapter(recommendAdapter);
        }

        @Override
        public void onItemClick(View itemView, int position) {

        }

        @Override
        public boolean onItemLongClick(View itemView, int position) {
            return false;
        }

        /**
         * Banner taps from ConvenientBanner arrive here and are not acted on.
         */
        @Override
        public void onItemClick(int position) {
        }

        /**
         * One category cell. After the double-tap guard, a tap opens the product list for the
         * entry's category id, passing an empty string and false.
         */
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
            public void onItemClick(View itemView, int position) {
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                mMvpView.toProductList(categoryEntries.get(position).getCategory_id(), "", false);
            }

            @Override
            public boolean onItemLongClick(View itemView, int position) {
                return false;
            }
        }

        /**
         * Reads categoryEntries on each count and treats null as empty, so a replaced presenter
         * list is picked up on the next layout.
         */
        class CategoryEntryAdapter extends BaseListAdapter {

            @Override
            protected int getDataCount() {
                return categoryEntries == null ? 0 : categoryEntries.size();
            }

            @Override
            protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
                return new CategoryEntryViewHolder(LayoutInflater.from(context)
                        .inflate(R.layout.item_new_category_entry, parent, false));
            }
        }

        class RecommendAdapter extends BaseListAdapter {

            @Override
            protected int getDataCount() {
                return recommends.size();
            }

            @Override
            protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {

                return new RecommendHolder(LayoutInflater.from(context)
                        .inflate(R.layout.item_new_recommend_cell, parent, false));
            }
        }


        class GroupBuyViewAdapter extends BaseListAdapter {

            @Override
            public int getDataCount() {
                return groupBuys.size();
            }

            @Override
            protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
                return new GroupBuyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_new_group_by_cell, parent, false));
            }
        }

        class GroupBuyViewHolder extends BaseViewHolder {
            ImageView groupBuyIv;
            ImageView likeIv;
            ImageView clockIv;
            TextView endTimeTv;
            FrameLayout productFl;
            TextView currentPriceTv;
            TextView normalPriceTv;
            TextView boughtTv;
            LinearLayout localServiceLl;


            public GroupBuyViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            /**
             * Strikes through the original price, clips the image to its outline on API 21 and up,
             * then fills the cell from groupBuys at this position.
             */
            @Override
            public void onBindViewHolder(int position) {
                normalPriceTv.setPaintFlags(normalPriceTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                if (Build.VERSION.SDK_INT >= 21) {
                    groupBuyIv.setClipToOutline(true);
                }

                productFl.setClipChildren(true);


                final HomePageGroupBuy groupBuy = groupBuys.get(position);
                String enddate = groupBuy.getDate_end();
                // Parses the end time with seconds and formats it again without them; text that
                // does not parse shows the fallback message instead.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    Date date = sdf.parse(enddate);
                    sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    enddate = sdf.format(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                    enddate = "end time not set";
                }


                endTimeTv.setText(enddate);
                currentPriceTv.setText(groupBuy.getGbprice());
                normalPriceTv.setText(groupBuy.getPrice());
                // Sold count with a trailing label; for example, 12 becomes "12 bought this".
                boughtTv.setText(groupBuy.getSold() + " bought this");
                ImageUtils.loadImage(groupBuyIv, groupBuy.getThumb());
                likeIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        addLike(groupBuy.getProduct_id(), likeIv);
                    }
                });
                likeIv.setVisibility(View.GONE);

            }

            /**
             * Opens product details for this group buy, tagged "group_buy".
             */
            @Override
            public void onItemClick(View itemView, int position) {

                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                mMvpView.go2ProductDetails(groupBuys.get(position).getProduct_id()
                        , false, "group_buy");
            }

            @Override
            public boolean onItemLongClick(View itemView, int position) {
                return false;
            }
        }

        /**
         * Pager adapter over localServices. Each page is its own inflated view, and
         * instantiateItem returns it as the page key, which is why isViewFromObject compares by
         * identity.
         */
        class LocalServiceViewAdapter extends PagerAdapter {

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
                // Inflated without a parent, then added to the container below.
                View itemView = LayoutInflater.from(context)
                        .inflate(R.layout.item_new_local_service, null);
                TextView tv = (TextView) itemView.findViewById(R.id.local_service_tv);
                ImageView iv = (ImageView) itemView.findViewById(R.id.local_service_iv);
                final HomePageLocalService localService = localServices.get(position);
                ImageUtils.loadImage(iv, localService.getApp_image());
                tv.setText(localService.getTitle());
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (AppUtils.isFastDoubleClick()) {
                            return;
                        }
                        // Reads localServices at tap time using the captured position, then opens
                        // the product list by business id with true as the last argument.
                        mMvpView.toProductList(localServices.get(position).getBusiness_id(), "", true);
                    }
                });

                container.addView(itemView);
                return itemView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {

            }
        }

        class FavourSaleViewAdapter extends BaseListAdapter {

            @Override
            public int getDataCount() {
                return favorSales.size();
            }

            @Override
            protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
                return new FavorSaleViewHolder(LayoutInflater.from(context).inflate(R.layout.item_new_favour_sale_cell, parent, false));
            }
        }

        class FavorSaleViewHolder extends BaseViewHolder {
            ImageView productIv;
            TextView currentPriceTv;
            TextView normalPriceTv;
            LinearLayout favourSaleLl;

            public FavorSaleViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            /**
             * Shows the price with a K prefix (350 becomes K350) and sets each cell to a quarter
             * of the screen width, for example 270 px on a 1080 px screen.
             */
            @Override
            public void onBindViewHolder(int position) {
                FavorSaleProduct favorSaleProduct = favorSales.get(position);
                currentPriceTv.setText("K" + favorSaleProduct.getPrice());
                ImageUtils.loadImage(productIv, favorSaleProduct.getImage());
                favourSaleLl.getLayoutParams().width = ScreenUtils.getScreenWidth(context) / 4;
            }

            @Override
            public void onItemClick(View itemView, int position) {
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                mMvpView.go2ProductDetails(favorSales.get(position).getProduct_id(), false, "");
            }

            @Override
            public boolean onItemLongClick(View itemView, int position) {
                return false;
            }
        }

        class RecommendHolder extends BaseViewHolder {
            ImageView itemIv;//商品的图片
            ImageView likeIv;
            TextView tvWasPrice;
            TextView priceTv;//商品的价格
            TextView nameTv;//商品的名称
            LinearLayout cashBackLl;
            TextView cashBackTv;

            public RecommendHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            /**
             * The struck-through old price is shown only when the item has one.
             */
            @Override
            public void onBindViewHolder(final int position) {
                HomePageRecommend recommend = recommends.get(position);
                ImageUtils.loadImage(itemIv, recommend.getImage());
                priceTv.setText(recommend.getPrice());
                nameTv.setText(recommend.getName());

                if (recommend.getWas_price() != null) {
                    tvWasPrice.setVisibility(View.VISIBLE);
                    tvWasPrice.setText(recommend.getWas_price());
                    tvWasPrice.setPaintFlags(tvWasPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    tvWasPrice.setVisibility(View.GONE);
                }

                // Cash back is shown only for a non-null reward that parses to a non-zero float;
                // for example, "1.5" shows K1.5, while "0" or null hides the row.
                if (recommend.getReward_cash() != null)
                    if (Float.parseFloat(recommend.getReward_cash()) == 0.0f)
                        cashBackLl.setVisibility(View.GONE);
                    else {
                        cashBackLl.setVisibility(View.VISIBLE);
                        cashBackTv.setText("K" + recommend.getReward_cash());
                    }
                else
                    cashBackLl.setVisibility(View.GONE);

            }

            @Override
            public void onItemClick(View itemView, int position) {
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                // Items that carry a group-buy id open details tagged "group_buy"; all others pass
                // an empty tag.
                if (recommends.get(position).getGroup_buy_id() != null) {
                    mMvpView.go2ProductDetails(recommends.get(position).getProduct_id(), false, "group_buy");
                } else {
                    mMvpView.go2ProductDetails(recommends.get(position).getProduct_id(), false, "");
                }
            }

            @Override
            public boolean onItemLongClick(View itemView, int position) {
                return false;
            }
        }
    }

    /**
     * For logged-in users only, fetches the unread count and posts it as a sticky EventBus event,
     * so subscribers that register later still receive the latest value; an error posts nothing.
     */
    public void getUnReadMessageCount() {
        if (!UserManager.isLogin()) {
            return;
        }
        dataManager.getUnReadMessageCount().subscribe(new RxSubscriber<MessageCount>(this) {
            @Override
            public void onNext(MessageCount messageCount) {
                EventBus.getDefault().postSticky(messageCount);
            }

            @Override
            public void onError(String msg) {
            }
        });
    }
}
