/*
 * Loads a product's detail images and shows them in a list through an inner adapter: a header row
 * at position 0, then one screen-wide image per row. The presenter and adapter share the url list.
 * The adapter constructor seeds it with a header placeholder, and onAttachView appends each
 * image's popup url after the detail request. It also builds a parallel imageInfoList for
 * full-screen preview. Because the header sits at index 0, adapter position p maps to list entry p
 * and to imageInfoList entry p - 1.
 */
package com.jm.bzzmart.ui.product.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jm.bzzmart.R;
import com.jm.bzzmart.base.mvp.BasePresenter;
import com.jm.bzzmart.data.entity.ProductDetail;
import com.jm.bzzmart.injection.ActivityContext;
import com.jm.bzzmart.rx.handler.RxSubscriber;
import com.jm.bzzmart.ui.product.view.ProductDetailsFragmentView;
import com.jm.bzzmart.utils.DataManager;
import com.jm.bzzmart.utils.ScreenUtils;
import com.jm.bzzmart.utils.ToastUtil;
import com.jm.bzzmart.widget.pull.BaseListAdapter;
import com.jm.bzzmart.widget.pull.BaseViewHolder;
import com.jm.bzzmart.widget.pull.EmptyViewHolder;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridViewHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProductDetailsFragmentPresenter extends BasePresenter<ProductDetailsFragmentView> {
    private ImageAdapter adapter;
    private DataManager dataManager;
    private Context context;
    /**
     * Shared with ImageAdapter. Index 0 holds the header placeholder, and image urls follow it.
     */
    private List<String> list;

    /**
     * Stays null until the product detail arrives.
     */
    private List<ImageInfo> imageInfoList;

    @Inject
    ProductDetailsFragmentPresenter(DataManager dataManager, @ActivityContext Context context) {
        this.dataManager = dataManager;
        this.context = context;
        adapter = new ImageAdapter();
    }

    public ImageAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onAttachView() {
        dataManager.getProductDetail(mMvpView.getProductId(), "").subscribe(new RxSubscriber<ProductDetail>(this) {
            @Override
            public void onNext(ProductDetail productDetail) {
                imageInfoList = new ArrayList<>();
                // The popup url feeds both the row image and the big preview image. The thumb url
                // is used only as the preview thumbnail.
                for (ProductDetail.ImagesBean bean : productDetail.getImages()) {
                    list.add(bean.getPopup());
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setBigImageUrl(bean.getPopup());
                    imageInfo.setThumbnailUrl(bean.getThumb());
                    imageInfoList.add(imageInfo);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.toast(msg);
            }
        });
    }

    @Override
    public void onDetachView() {

    }

    public class ImageAdapter extends BaseListAdapter {

        ImageAdapter() {
            list = new ArrayList<>();
            list.add("header");
        }

        @Override
        protected int getDataCount() {
            return list.size();
        }

        @Override
        protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
            // 61440 is the view type of the header row
            if (viewType == 61440) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_text_with_drawable, parent, false);
                return new EmptyViewHolder(view);
            } else {
                ImageView view = new ImageView(context);
                return new ViewHolder(view);
            }
        }

        @Override
        protected int getDataViewType(int position) {
            // Position 0 is the header row added in the adapter constructor. Every other position
            // takes the base adapter's view type and gets a plain ImageView holder.
            if (position == 0) {
                return 61440;
            } else {
                return super.getDataViewType(position);
            }
        }

        class ViewHolder extends BaseViewHolder {

            private SimpleTarget<Bitmap> target;

            ViewHolder(View view) {
                super(view);
            }

            @Override
            public void onBindViewHolder(int position) {
                String url = list.get(position);

                // Holders are recycled, so the previous load and any image on the view are cleared
                // before starting the new one. Otherwise a slow earlier request could finish later
                // and put the wrong picture in this row.
                if (target != null) {
                    Glide.with(context).clear(target);
                }
                Glide.with(context).clear(itemView);
                target = Glide.with(context).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // Fits the image to the screen width and keeps its aspect ratio, using
                        // height = bitmap height * screen width / bitmap width. It multiplies
                        // first so integer division loses less. For example, an 800x600 bitmap on
                        // a 1080 px wide screen becomes 1080x810.
                        Glide.with(context).load(resource)
                                .apply(new RequestOptions().override(ScreenUtils.getScreenWidth(context),
                                        resource.getHeight() * ScreenUtils.getScreenWidth(context) / resource.getWidth()))
                                .into((ImageView) itemView);
                    }
                });
            }

            @Override
            public void onItemClick(View view, int position) {
                // Subtracting 1 skips the header row, so tapping the first image (position 1)
                // opens the preview at index 0.
                NineGridViewHelper.go2ImagePreview(context, imageInfoList, position - 1);
            }

            @Override
            public boolean onItemLongClick(View view, int position) {
                return false;
            }
        }
    }
}
