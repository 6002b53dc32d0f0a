/*
 * Loads one product's detail through DataManager when the list refreshes, then turns it into a
 * flat, mixed list of row objects. RecyclerAdapter shows these as banner, title, group
 * description, information, comment, suggestion and spacer rows. onRefresh rebuilds mData in
 * section order, ending each present section with a divider marker string, and stores the response
 * in productDetail and its images in pics. The adapter picks each row's view type from the class
 * of its object, and the holders read mData, productDetail and pics directly, so all three must be
 * filled before rows bind. The banner row's one-second countdown lives in disposable, which
 * onDetachView ends.
 */
package com.jm.bzzmart.ui.product.presenter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jm.bzzmart.App;
import com.jm.bzzmart.R;
import com.jm.bzzmart.base.mvp.BasePresenter;
import com.jm.bzzmart.data.entity.ProductDetail;
import com.jm.bzzmart.data.entity.ProductItemTitle;
import com.jm.bzzmart.injection.ActivityContext;
import com.jm.bzzmart.rx.handler.RxSubscriber;
import com.jm.bzzmart.ui.product.view.ProductDetailsActivity;
import com.jm.bzzmart.ui.product.view.ProductFragmentView;
import com.jm.bzzmart.utils.DataManager;
import com.jm.bzzmart.utils.DateUtils;
import com.jm.bzzmart.utils.ImageUtils;
import com.jm.bzzmart.utils.ScreenUtils;
import com.jm.bzzmart.utils.TextHelper;
import com.jm.bzzmart.utils.ToastUtil;
import com.jm.bzzmart.widget.adapter.BasePagerAdapter;
import com.jm.bzzmart.widget.adapter.MyViewPager;
import com.jm.bzzmart.widget.pull.BaseListAdapter;
import com.jm.bzzmart.widget.pull.BaseViewHolder;
import com.jm.bzzmart.widget.pull.EmptyViewHolder;
import com.jm.bzzmart.widget.pull.PullRecycler;
import com.jm.bzzmart.widget.view.CircleIndicator;
import com.jm.bzzmart.widget.view.DrawableTextView;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.NineGridViewHelper;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Serves as the pull list's refresh listener. mMvpView, inherited from BasePresenter, must be set
 * before onRefresh runs, because the refresh reads the product id and type from it.
 */
public class ProductFragmentPresenter extends BasePresenter<ProductFragmentView> implements PullRecycler.OnRecycleRefreshListener {

    /**
     * The injected Context is used for inflating, sizing and image previews. The single
     * RecyclerAdapter is created here, so getAdapter returns the same instance across every
     * refresh.
     */
    @Inject
    ProductFragmentPresenter(DataManager dataManager, @ActivityContext Context context) {
        this.context = context;
        this.dataManager = dataManager;
        adapter = new RecyclerAdapter();
    }

    @Override
    public void onAttachView() {

    }

    @Override
    public void onDetachView() {
        // Stops the banner countdown so its ticks stop touching the row and the view. The null
        // check covers a detach that happens before any group-buy banner was bound.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public RecyclerAdapter getAdapter() {
        return adapter;
    }

    private RecyclerAdapter adapter;
    /**
     * Banner images from the latest response. BannerViewHolder builds each BannerAdapter from this
     * list, and onRefresh clears and refills it in place.
     */
    private List<ProductDetail.ImagesBean> pics = new ArrayList<>();
    /**
     * View type ids. VIEW_TYPE_DIVIDER is never returned by getDataViewType; it appears only
     * inside mData as the marker string String.valueOf(0xf05), which is "3845".
     */
    private final int VIEW_TYPE_BANNER = 0xf00;
    private final int VIEW_TYPE_COMMIT_INFO = 0xf01;
    private final int VIEW_TYPE_PRODUCT_INFO = 0xf02;
    private final int VIEW_TYPE_PRODUCT_COMMENTS = 0xf03;
    private final int VIEW_TYPE_PRODUCT_MIGHT_LIKE = 0xf04;
    private final int VIEW_TYPE_DIVIDER = 0xf05;
    private final int VIEW_TYPE_GROUP_DESC = 0xf06;
    private final int VIEW_TYPE_TITLE = 0xf07;

    /**
     * One entry per row, in display order: placeholder beans for the banner and suggestion rows,
     * ProductItemTitle headers, the response's own description, information and comment beans, and
     * divider strings.
     */
    private List<Object> mData = new ArrayList<>();
    private Context context;
    /**
     * The adapter last set on the banner pager, kept so onRefresh can notify it after pics
     * changes. It stays null until a banner row binds.
     */
    private BannerAdapter bannerAdapter;
    /**
     * The latest response. The banner row and the suggestion grid read it directly instead of
     * reading their placeholder entries in mData.
     */
    private ProductDetail productDetail;
    private DataManager dataManager;

    @Override
    public void onRefresh(int page) {
        // Clearing and notifying first removes the old rows at once, so no row binds against the
        // previous product while the request is running. The page argument is ignored because the
        // whole detail comes from one request.
        mData.clear();
        adapter.notifyDataSetChanged();
        dataManager.getProductDetail(mMvpView.getProductId(), mMvpView.getProductType())
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        mMvpView.refreshEnd();
                    }
                })
                .subscribe(new RxSubscriber<ProductDetail>(ProductFragmentPresenter.this) {
                    @Override
                    public void onNext(ProductDetail productDetail) {
                        mMvpView.refreshLikeButton(productDetail.getIs_collect());
                        ProductFragmentPresenter.this.productDetail = productDetail;
                        // The banner row is an empty ImagesBean that only marks its position and
                        // type; its holder reads pics and productDetail.
                        if (productDetail.getImages() != null && !productDetail.getImages().isEmpty()) {
                            mData.add(new ProductDetail.ImagesBean());
                            // Each present section ends with a divider string, which matches none
                            // of the class checks in getDataViewType. Example: 3 images, 2
                            // descriptions, no information, 1 comment and no suggestions give 9
                            // rows: banner, divider, title, two descriptions, divider, title,
                            // comment, divider.
                            mData.add(String.valueOf(VIEW_TYPE_DIVIDER));
                        }
                        ProductDetail.GroupInfoBean groupInfo = productDetail.getGroup_info();

                        if (groupInfo != null && groupInfo.getDescriptions() != null && !groupInfo.getDescriptions().isEmpty()) {
                            mData.add(new ProductItemTitle("Activity description"));
                            List<ProductDetail.GroupInfoBean.DescriptionsBean> descriptions = groupInfo.getDescriptions();
                            // The first and last descriptions are flagged so that their rows get
                            // the extra top and bottom spacing. With a single description, both
                            // flags land on the same item.
                            descriptions.get(0).setHeader(true);
                            descriptions.get(descriptions.size() - 1).setFooter(true);
                            mData.addAll(descriptions);
                            mData.add(String.valueOf(VIEW_TYPE_DIVIDER));
                        }

                        List<ProductDetail.InformationBean> information = productDetail.getInformation();
                        if (information != null && !information.isEmpty()) {
                            mData.add(new ProductItemTitle("Product Information", "Details", 1));
                            // In ProductInfoViewHolder these flags give the first row a 10dp top
                            // margin and the last row a 10dp bottom margin.
                            information.get(0).setShowHeader(true);
                            information.get(information.size() - 1).setBottom(true);
                            mData.addAll(information);
                            mData.add(String.valueOf(VIEW_TYPE_DIVIDER));
                        }
                        if (productDetail.getComment() != null && productDetail.getComment().getComment_data() != null && !productDetail.getComment().getComment_data().isEmpty()) {
                            // The header shows the approval rate; for example, a rating_percent of
                            // 95 yields "Good 95%".
                            mData.add(new ProductItemTitle("Comments", "Good " + productDetail.getComment().getRating_percent() + "%", 2));
                            List<ProductDetail.CommentBean.CommentDataBean> comment_data = productDetail.getComment().getComment_data();
                            // Only the last comment is flagged, which hides its divider line in
                            // CommentsViewHolder.
                            comment_data.get(comment_data.size() - 1).setBottom(true);
                            mData.addAll(comment_data);
                            mData.add(String.valueOf(VIEW_TYPE_DIVIDER));
                        }
                        if (productDetail.getLike_products() != null && !productDetail.getLike_products().isEmpty()) {
                            // Another marker bean; the suggestion grid reads
                            // productDetail.getLike_products() itself.
                            mData.add(new ProductDetail.LikeProductsBean());
                            mData.add(String.valueOf(VIEW_TYPE_DIVIDER));
                        }
                        mMvpView.refreshProductOptions(productDetail);
                        // pics is cleared and refilled rather than replaced, so the field keeps
                        // the same list object that earlier banner adapters were built from. A
                        // response without images leaves it empty.
                        pics.clear();
                        if (productDetail.getImages() != null) {
                            pics.addAll(productDetail.getImages());
                        }
                        // A banner row bound earlier left its adapter here, and that adapter is
                        // notified of the new images. A null field means no banner row has bound
                        // yet.
                        if (bannerAdapter != null) {
                            bannerAdapter.notifyDataSetChanged();
                        }
                        // Rows are redrawn only now, after mData, productDetail and pics are all
                        // set, because the holders read all three.
                        adapter.notifyDataSetChanged();
                        adapter.onNoMoreDataStateChange(true);
                    }

                    @Override
                    public void onError(String msg) {
                        // On failure mData stays empty, since it was cleared at the start, and the
                        // message is shown as a toast.
                        ToastUtil.toast(msg);
                    }
                });
    }

    /**
     * Subscription of the banner countdown, shared by the whole presenter. BannerViewHolder starts
     * a timer only while this field is null, and onDetachView disposes it.
     */
    private Disposable disposable;

    /**
     * Feeds mData to the base list adapter. The row count and each row's type come from mData, and
     * each type maps to one layout and holder.
     */
    public class RecyclerAdapter extends BaseListAdapter {

        RecyclerAdapter() {
        }

        @Override
        protected int getDataCount() {
            return mData.size();
        }

        @Override
        protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
            View view;
            switch (viewType) {
                case VIEW_TYPE_BANNER:
                    view = inflate(R.layout.item_product_banner_new, parent);
                    return new BannerViewHolder(view);
                case VIEW_TYPE_COMMIT_INFO:
                    view = inflate(R.layout.item_product_commit_info, parent);
                    return new CommitInfoViewHolder(view);
                case VIEW_TYPE_PRODUCT_INFO:
                    view = inflate(R.layout.item_product_info, parent);
                    return new ProductInfoViewHolder(view);
                case VIEW_TYPE_PRODUCT_COMMENTS:
                    view = inflate(R.layout.item_product_comments, parent);
                    return new CommentsViewHolder(view);
                case VIEW_TYPE_PRODUCT_MIGHT_LIKE:
                    view = inflate(R.layout.item_product_detail_might_like, parent);
                    return new MightLikeViewHolder(view);
                case VIEW_TYPE_GROUP_DESC:
                    view = inflate(R.layout.item_product_group_desc, parent);
                    return new GroupDescViewHolder(view);
                case VIEW_TYPE_TITLE:
                    view = inflate(R.layout.product_title_layout, parent);
                    return new TitleViewHolder(view);
                default:
                    // divider rows are plain 10dp spacers
                    view = new View(context);
                    // -1 is a MATCH_PARENT width, and the 10dp height is converted to pixels for
                    // the current screen.
                    view.setLayoutParams(new ViewGroup.LayoutParams(-1, ScreenUtils.dip2px(context, 10)));
                    return new EmptyViewHolder(view);
            }
        }

        /**
         * Inflates with attachToRoot false, so parent supplies only layout params and the
         * RecyclerView adds the view itself. The parameter named viewType holds a layout resource
         * id.
         */
        private View inflate(int viewType, ViewGroup parent) {
            return LayoutInflater.from(context).inflate(viewType, parent, false);
        }

        @Override
        protected int getDataViewType(int position) {
            // Types follow the class of the row object, checked in this order. Divider strings
            // match none of these checks and get their type from the base adapter.
            Object obj = mData.get(position);
            if (obj instanceof ProductDetail.ImagesBean) {
                return VIEW_TYPE_BANNER;
            } else if (obj instanceof ProductDetail.InformationBean) {
                return VIEW_TYPE_PRODUCT_INFO;
            } else if (obj instanceof ProductDetail.CommentBean.CommentDataBean) {
                return VIEW_TYPE_PRODUCT_COMMENTS;
            } else if (obj instanceof ProductDetail.LikeProductsBean) {
                return VIEW_TYPE_PRODUCT_MIGHT_LIKE;
            } else if (obj instanceof ProductDetail.GroupInfoBean.DescriptionsBean) {
                return VIEW_TYPE_GROUP_DESC;
            } else if (obj instanceof ProductItemTitle) {
                return VIEW_TYPE_TITLE;
            }
            return super.getDataViewType(position);
        }

        @Override
        protected void setFooterStyle(View footView, TextView textView) {
            // The footer is white, full width with wrapped height (-1 and -2), and has a 10dp
            // bottom margin.
            footView.setBackgroundColor(Color.WHITE);
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(-1, -2);
            lp.bottomMargin = ScreenUtils.dip2px(context, 10);
            footView.setLayoutParams(lp);
            textView.setText(String.format("%s", "Scroll for details"));
            textView.setTextColor(App.getResColor(R.color.color_666666));
            // setCompoundDrawables draws a drawable only with the bounds already set on it, so the
            // arrow is sized here to 15 by 10 dp and placed to the right of the text.
            Drawable drawable = context.getResources().getDrawable(R.drawable.scroll_for_details);
            drawable.setBounds(0, 0, ScreenUtils.dip2px(context, 15), ScreenUtils.dip2px(context, 10));
            textView.setCompoundDrawables(null, null, drawable, null);
        }
    }

    /**
     * Pager adapter for the banner images. imageInfoList is built once in the constructor from the
     * popup and thumb URLs, in list order, so a page position indexes both lists. Images added to
     * the list later are not in it.
     */
    class BannerAdapter extends BasePagerAdapter<ProductDetail.ImagesBean> {
        List<ImageInfo> imageInfoList = new ArrayList<>();

        BannerAdapter(List<ProductDetail.ImagesBean> list) {
            super(list);
            for (ProductDetail.ImagesBean product : list) {
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setBigImageUrl(product.getPopup());
                imageInfo.setThumbnailUrl(product.getThumb());
                imageInfoList.add(imageInfo);
            }
        }

        @Override
        public View getView(final int position) {
            // Each page starts as an empty full-size ImageView stretched with FIT_XY; updateView
            // loads the picture into it.
            ImageView iv = new ImageView(context);
            iv.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            iv.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Opens the image preview with the whole banner image set, starting at the
                    // tapped page's position.
                    NineGridViewHelper.go2ImagePreview(context, imageInfoList, position, ScreenUtils.getScreenWidth(context) / 2, ScreenUtils.dip2px(context, 375) / 2);
                }
            });
            return iv;
        }

        @Override
        public void updateView(View view, int position) {
            // Loads the popup URL, the same one given as the big image in the preview, not the
            // thumbnail.
            ImageUtils.loadImage((ImageView) view, list.get(position).getPopup());
        }
    }


    class BannerViewHolder extends BaseViewHolder {
        MyViewPager vp;
        CircleIndicator ciDot;
        TextView tvName;
        TextView tvDesc;
        View normalDivider;
        View groupDivider;
        RelativeLayout rlGroup;
        LinearLayout llNormal;
        TextView tvEndTime;
        DrawableTextView tvCurrentSold;
        DrawableTextView tvCurrentGroupPrice;
        DrawableTextView tvMinPrice;
        TextView tvGroupPrice;
        TextView tvStock;

        BannerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onItemClick(View view, int position) {

        }

        @Override
        public boolean onItemLongClick(View view, int position) {
            return false;
        }

        @Override
        public void onBindViewHolder(int position) {
            // A new BannerAdapter is built from pics on every bind and saved in bannerAdapter, so
            // onRefresh notifies whichever banner bound last. ciDot gets the page count, for
            // example 3 dots for 3 images.
            bannerAdapter = new BannerAdapter(pics);
            vp.setAdapter(bannerAdapter);
            ciDot.setViewPager(vp, pics.size());
            tvDesc.setText(productDetail.getHeading_title());
            tvStock.setText(String.format("stock %s", productDetail.getStock()));
            ProductDetail.GroupInfoBean groupInfo = productDetail.getGroup_info();
            // The group-buy layout is used only when the view's product type equals "group_buy"
            // and the response has group_info. Every other case, including group_buy without
            // group_info, shows the normal price row.
            if ("group_buy".equals(mMvpView.getProductType()) && groupInfo != null) {
                llNormal.setVisibility(View.GONE);
                normalDivider.setVisibility(View.GONE);
                rlGroup.setVisibility(View.VISIBLE);
                groupDivider.setVisibility(View.VISIBLE);
                tvCurrentSold.setVisibility(View.VISIBLE);
                tvCurrentGroupPrice.setVisibility(View.VISIBLE);
                tvMinPrice.setVisibility(View.VISIBLE);
                // These texts come from format string resources, so the argument order must match
                // the placeholders in those resources.
                tvGroupPrice.setText(App.getResString(R.string._bv, groupInfo.getCurrent_price(), productDetail.getBv()));
                tvCurrentSold.setText(App.getResString(R.string.current_sold_items, groupInfo.getCurrent_sold()));
                tvCurrentGroupPrice.setText(App.getResString(R.string.normal_price, productDetail.getPrice()));
                tvMinPrice.setText(App.getResString(R.string.group_desc, groupInfo.getGbprice(), groupInfo.getMax()));
                final String date_end = groupInfo.getDate_end();
                // Only a bind that finds the field null starts the timer. Because the field is not
                // set back to null after dispose, later binds neither restart an ended timer nor
                // start a second one.
                if (disposable == null) {
                    // interval emits every 1000 ms on a background scheduler, and observeOn moves
                    // each tick to the main thread so the TextView can be updated.
                    disposable = Observable.interval(1000, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    // Recomputes the remaining time from date_end on every tick. A
                                    // null result stops the timer and leaves the text as it was.
                                    String countDownValue = DateUtils.getCountDownValue(date_end);
                                    if (countDownValue == null) {
                                        disposable.dispose();
                                        return;
                                    }
                                    tvEndTime.setText(countDownValue);
                                    // At zero the final value stays on screen, the view is asked
                                    // to refresh, and the timer stops.
                                    if ("00:00:00".equals(countDownValue)) {
                                        mMvpView.setRefreshing();
                                        disposable.dispose();
                                    }
                                }
                            });
                }
            } else {
                // Normal product: the group-buy widgets are hidden, and tvName shows the price and
                // BV.
                llNormal.setVisibility(View.VISIBLE);
                normalDivider.setVisibility(View.VISIBLE);
                rlGroup.setVisibility(View.GONE);
                groupDivider.setVisibility(View.GONE);
                tvCurrentSold.setVisibility(View.GONE);
                tvCurrentGroupPrice.setVisibility(View.GONE);
                tvMinPrice.setVisibility(View.GONE);
                tvName.setText(App.getResString(R.string._bv, productDetail.getPrice(), productDetail.getBv()));
            }
        }
    }

    class CommitInfoViewHolder extends BaseViewHolder {
        CommitInfoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onItemClick(View view, int position) {

        }

        @Override
        public boolean onItemLongClick(View view, int position) {
            return false;
        }

        @Override
        public void onBindViewHolder(int position) {

        }
    }

    class ProductInfoViewHolder extends BaseViewHolder {
        TextView tvName;
        TextView tvValue;
        LinearLayout llInfo;

        ProductInfoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onItemClick(View view, int position) {

        }

        @Override
        public boolean onItemLongClick(View view, int position) {
            return false;
        }

        @Override
        public void onBindViewHolder(int position) {
            // The cast holds because getDataViewType gives this holder's type only to
            // InformationBean rows.
            ProductDetail.InformationBean informationBean = (ProductDetail.InformationBean) mData.get(position);
            tvName.setText(informationBean.getText());
            tvValue.setText(informationBean.getVal());
            // The cast requires llInfo's parent to be a FrameLayout. Both margins are set on every
            // bind, including back to 0, because a recycled holder keeps the margins of the row it
            // showed before.
            FrameLayout.LayoutParams linearLayoutParam = (FrameLayout.LayoutParams) llInfo.getLayoutParams();
            linearLayoutParam.topMargin = informationBean.isShowHeader() ? ScreenUtils.dip2px(context, 10) : 0;
            linearLayoutParam.bottomMargin = informationBean.isBottom() ? ScreenUtils.dip2px(context, 10) : 0;
        }
    }

    class CommentsViewHolder extends BaseViewHolder {
        ImageView ivHead;
        DrawableTextView tvName;
        TextView tvDate;
        TextView tvContent;
        TextView tvBuyDate;
        NineGridView rvPic;
        View vDivider;

        CommentsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onItemClick(View view, int position) {

        }

        @Override
        public boolean onItemLongClick(View view, int position) {
            return false;
        }

        @Override
        public void onBindViewHolder(int position) {
            ProductDetail.CommentBean.CommentDataBean item = (ProductDetail.CommentBean.CommentDataBean) mData.get(position);

            // Only the last comment hides its divider; every other comment shows it again, which
            // undoes the state of a recycled holder.
            vDivider.setVisibility(item.isBottom() ? View.GONE : View.VISIBLE);
            ImageUtils.loadImageCircle(ivHead, item.getAuthor_avatar());
            tvName.setText(item.getAuthor());
            tvDate.setText(item.getCreate_time());
            tvContent.setText(item.getComment_text());
            final List<String> comment_images = item.getComment_images();
            // Each image URL serves as both thumbnail and full image. A null or empty list hides
            // the grid, so a recycled holder does not keep showing an earlier comment's pictures.
            if (comment_images != null && !comment_images.isEmpty()) {
                List<ImageInfo> imageInfoList = new ArrayList<>();
                for (String comment_image : comment_images) {
                    ImageInfo info = new ImageInfo();
                    info.setBigImageUrl(comment_image);
                    info.setThumbnailUrl(comment_image);
                    imageInfoList.add(info);
                }
                rvPic.setVisibility(View.VISIBLE);
                rvPic.setAdapter(new NineGridViewClickAdapter(context, imageInfoList));
            } else {
                rvPic.setVisibility(View.GONE);
            }
        }
    }

    class MightLikeViewHolder extends BaseViewHolder {
        ImageView ivIcon;
        TextView tvHeaderName;
        LinearLayout llHeader;
        RecyclerView rv;

        MightLikeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The white background is set once, when the holder is created, not on each bind.
            itemView.setBackgroundColor(Color.WHITE);
        }

        @Override
        public void onItemClick(View view, int position) {

        }

        @Override
        public boolean onItemLongClick(View view, int position) {
            return false;
        }

        @Override
        public void onBindViewHolder(int position) {
            // Each bind sets the padding, a three-column grid and a new ItemAdapter over the
            // latest productDetail. For example, 7 suggested products fill rows of 3, 3 and 1.
            tvHeaderName.setText(String.format("%s", "You might like"));
            ivIcon.setImageResource(R.drawable.like);
            rv.setPadding(ScreenUtils.dip2px(context, 15), 0, ScreenUtils.dip2px(context, 15), ScreenUtils.dip2px(context, 20));
            rv.setLayoutManager(new GridLayoutManager(context, 3));
            rv.setAdapter(new ItemAdapter());
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView ivLogo;
            TextView tvDesc;
            TextView tvPrice;

            ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        class ItemAdapter extends RecyclerView.Adapter<ViewHolder> {

            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_might_like, parent, false);
                return new ViewHolder(view);
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                // Positions index productDetail.getLike_products() directly, and getItemCount
                // measures the same list, so every position is in range. item is final so that the
                // click listener can capture it.
                final ProductDetail.LikeProductsBean item = productDetail.getLike_products().get(position);
                holder.tvDesc.setText(item.getName());
                // For a price of 12.5 and a bv of 3, this shows "12.5/3BV".
                holder.tvPrice.setText(String.format("%s/%sBV", item.getPrice(), item.getBv()));
                ImageUtils.loadImage(holder.ivLogo, item.getThumb());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //跳转到详情
                        mMvpView.toProductDetails(item.getProduct_id());
                    }
                });
            }

            @Override
            public int getItemCount() {
                return productDetail.getLike_products().size();
            }
        }
    }

    class GroupDescViewHolder extends BaseViewHolder {
        ImageView ivIcon;
        View vVerticalLine;
        TextView tvText;
        LinearLayout llContent;

        GroupDescViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onItemClick(View view, int position) {

        }

        @Override
        public boolean onItemLongClick(View view, int position) {
            return false;
        }

        @Override
        public void onBindViewHolder(int position) {
            ProductDetail.GroupInfoBean.DescriptionsBean descriptions = (ProductDetail.GroupInfoBean.DescriptionsBean) mData.get(position);
            String gbprice = descriptions.getGbprice();
            // The full text is the group_desc resource filled with the price and item count.
            // gbprice is passed again with the red color, so TextHelper receives the price text
            // along with the full string.
            String resString = App.getResString(R.string.group_desc, gbprice, descriptions.getItems());
            TextHelper.spanTextWrapper(tvText, resString, gbprice, R.color.color_group_red);
            // Active steps use the red icon and line color, and all other steps use the normal
            // icon and gray.
            ivIcon.setImageResource(descriptions.isActive() ? R.drawable.group_desc_enable_icon : R.drawable.group_desc_normal_icon);
            vVerticalLine.setBackgroundColor(App.getResColor(descriptions.isActive() ? R.color.color_group_red : R.color.color_group_gray));
            // The header row hides its vertical line.
            vVerticalLine.setVisibility(descriptions.isHeader() ? View.GONE : View.VISIBLE);
            // The cast requires llContent's parent to be a FrameLayout. The header gets a 15dp top
            // margin and the footer a 16dp bottom margin, and a single description gets both.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) llContent.getLayoutParams();
            layoutParams.topMargin = ScreenUtils.dip2px(context, descriptions.isHeader() ? 15 : 0);
            layoutParams.bottomMargin = ScreenUtils.dip2px(context, descriptions.isFooter() ? 16 : 0);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            // Every row except the header gets a top margin of minus 1dp, so it overlaps the row
            // above. All margins are reset on each bind because holders are recycled.
            params.topMargin = descriptions.isHeader() ? ScreenUtils.dip2px(context, 0) : -ScreenUtils.dip2px(context, 1);
        }
    }

    class TitleViewHolder extends BaseViewHolder {
        TextView tvTitle;
        DrawableTextView tvNext;

        TitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onItemClick(View view, int position) {

        }

        @Override
        public boolean onItemLongClick(View view, int position) {
            return false;
        }

        @Override
        public void onBindViewHolder(int position) {
            final ProductItemTitle item = (ProductItemTitle) mData.get(position);
            tvTitle.setText(item.getTitle());
            // A header without detail text hides tvNext. Otherwise a tap casts context to
            // ProductDetailsActivity and selects the fragment at the item's position, so this
            // presenter must be given that activity as its context.
            if (TextUtils.isEmpty(item.getDetailText())) {
                tvNext.setVisibility(View.GONE);
            } else {
                tvNext.setVisibility(View.VISIBLE);
                tvNext.setText(item.getDetailText());
                tvNext.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((ProductDetailsActivity) context).selectFragment(item.getPosition());
                    }
                });
            }
        }
    }
}
