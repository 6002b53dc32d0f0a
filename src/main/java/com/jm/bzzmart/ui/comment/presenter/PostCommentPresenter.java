/*
 * Drives the review screen for one order. It fetches the order's products and shows each in a row
 * with a picture, a comment box, five rating stars and a grid of the photos the user chose. It
 * then uploads those photos and sends every product's rating, text and image URLs in one request.
 * productList is shared by the presenter and its PostAdapter rows, which write edits straight into
 * its beans. The view's image adapters are matched to products by index, so getCommentsByOrderId
 * must finish and initImageAdapters must run before rows are bound or postComment is called.
 * count, hasImage and uploadFailed coordinate the asynchronous uploads of one postComment call.
 */
package com.jm.bzzmart.ui.comment.presenter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jm.bzzmart.R;
import com.jm.bzzmart.base.BaseActivity;
import com.jm.bzzmart.base.mvp.BasePresenter;
import com.jm.bzzmart.data.entity.OrderComment;
import com.jm.bzzmart.injection.ActivityContext;
import com.jm.bzzmart.rx.handler.RxSubscriber;
import com.jm.bzzmart.ui.comment.view.PostCommentActivity;
import com.jm.bzzmart.ui.comment.view.PostCommentView;
import com.jm.bzzmart.utils.DataManager;
import com.jm.bzzmart.utils.ImageUtils;
import com.jm.bzzmart.utils.ScreenUtils;
import com.jm.bzzmart.utils.ToastUtil;
import com.jm.bzzmart.utils.UploadImageUtils;
import com.jm.bzzmart.widget.pull.BaseListAdapter;
import com.jm.bzzmart.widget.pull.BaseViewHolder;
import com.jm.bzzmart.widget.pull.DividerItemDecorationGridLayout;
import com.view.lanzayzeng.select_image_lib.PreviewActivity;
import com.view.lanzayzeng.select_image_lib.entry.Image;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class PostCommentPresenter extends BasePresenter<PostCommentView> {

    private DataManager dataManager;
    private Context context;

    @Inject
    PostCommentPresenter(DataManager dataManager, @ActivityContext Context context) {
        this.dataManager = dataManager;
        this.context = context;
        // Creating the adapter here also creates productList, which the adapter's constructor
        // assigns, so the list exists before any network result arrives.
        postAdapter = new PostAdapter();
    }

    /**
     * Lists productList; each row binds to the image adapter at the same position in the view's
     * list.
     */
    public class PostAdapter extends BaseListAdapter{

        PostAdapter(){
            productList = new ArrayList<>();
        }

        @Override
        protected int getDataCount() {
            return productList == null ? 0 : productList.size();
        }

        @Override
        protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.item_product_comment_post, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onViewAttachedToWindow(BaseViewHolder holder) {
            // The text watcher is registered only while a row is attached and is removed on
            // detach, so a row waiting off screen for reuse does not write its text into a
            // product's bean.
            super.onViewAttachedToWindow(holder);
            ((ViewHolder) holder).addWatcher();
        }

        @Override
        public void onViewDetachedFromWindow(BaseViewHolder holder) {
            super.onViewDetachedFromWindow(holder);
            ((ViewHolder) holder).removeWatcher();
        }

        class ViewHolder extends BaseViewHolder {

            @Bind(R.id.iv_pic)
            ImageView ivPic;
            @Bind(R.id.editText)
            EditText editText;
            @Bind(R.id.rv_image)
            RecyclerView rvImage;
            @Bind(R.id.star1)
            ImageView star1;
            @Bind(R.id.star2)
            ImageView star2;
            @Bind(R.id.star3)
            ImageView star3;
            @Bind(R.id.star4)
            ImageView star4;
            @Bind(R.id.star5)
            ImageView star5;

            ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            /**
             * currentPosition tells the watcher which product's comment to update. addDecor keeps
             * the grid spacing from being added again when the holder is reused, because each
             * addItemDecoration call stacks one more decoration.
             */
            private int currentPosition;
            private boolean addDecor;
            private TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Every change stores the box's full current text as that product's comment.
                    productList.get(currentPosition).setComment(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };

            @Override
            public void onBindViewHolder(final int position) {
                // Set first, so an attached watcher writes into the product that is now bound.
                currentPosition = position;
                final PostCommentActivity.ImageAdapter adapter = mMvpView.getImageAdapters().get(position);
                final OrderComment.CommentProductsBean itemBean = productList.get(position);

                // Four columns, spaced by the 4dp decoration below.
                rvImage.setLayoutManager(new GridLayoutManager(context, 4));

                if (!addDecor) {
                    int padding = ScreenUtils.dip2px(context, 4);
                    rvImage.addItemDecoration(new DividerItemDecorationGridLayout(padding, padding, 4));
                    addDecor = true;
                }

                // The listener is replaced on every bind. Clicking a thumbnail opens the preview
                // at that index over all of the adapter's paths, and does nothing when no paths
                // are chosen.
                adapter.setOnItemClickListener(new PostCommentActivity.OnItemClickListener() {
                    @Override
                    public void OnItemClick(Image image, int index) {
                        if (adapter.imagePaths == null || adapter.imagePaths.size() == 0) {
                            return;
                        }
                        PreviewActivity.openActivity((BaseActivity) context, adapter.imagePaths, adapter.imagePaths, false, adapter.imagePaths.size(), index, true);
                    }
                });
                rvImage.setAdapter(adapter);
                editText.setText(itemBean.getComment());
                // Stars 1 to n are lit for rating n. Example: rating 3 lights star1 to star3 and
                // clears star4 and star5; rating 0 clears all five.
                refreshRating(star1, itemBean.getRating() >= 1);
                refreshRating(star2, itemBean.getRating() >= 2);
                refreshRating(star3, itemBean.getRating() >= 3);
                refreshRating(star4, itemBean.getRating() >= 4);
                refreshRating(star5, itemBean.getRating() >= 5);
                // Each star's listener lights itself and every lower star, clears the higher ones
                // and saves that number as the rating. The bean is captured at bind time, so a
                // rebind points the listeners at the new product.
                star1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        refreshRating(star1, true);
                        refreshRating(star2, false);
                        refreshRating(star3, false);
                        refreshRating(star4, false);
                        refreshRating(star5, false);
                        itemBean.setRating(1);
                    }
                });

                star2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        refreshRating(star1, true);
                        refreshRating(star2, true);
                        refreshRating(star3, false);
                        refreshRating(star4, false);
                        refreshRating(star5, false);
                        itemBean.setRating(2);
                    }
                });
                star3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        refreshRating(star1, true);
                        refreshRating(star2, true);
                        refreshRating(star3, true);
                        refreshRating(star4, false);
                        refreshRating(star5, false);
                        itemBean.setRating(3);
                    }
                });
                star4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        refreshRating(star1, true);
                        refreshRating(star2, true);
                        refreshRating(star3, true);
                        refreshRating(star4, true);
                        refreshRating(star5, false);
                        itemBean.setRating(4);
                    }
                });
                star5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        refreshRating(star1, true);
                        refreshRating(star2, true);
                        refreshRating(star3, true);
                        refreshRating(star4, true);
                        refreshRating(star5, true);
                        itemBean.setRating(5);
                    }
                });
                ImageUtils.loadImage(ivPic, itemBean.getImage());

            }

            private void addWatcher() {
                editText.addTextChangedListener(watcher);
            }

            private void removeWatcher() {
                editText.removeTextChangedListener(watcher);
            }

            @Override
            public void onItemClick(View view, int viewType) {
            }

            @Override
            public boolean onItemLongClick(View view, int viewType) {
                return false;
            }
        }
    }


    /**
     * Owned by the presenter and filled only by getCommentsByOrderId; rows read and change its
     * beans in place.
     */
    private List<OrderComment.CommentProductsBean> productList;
    private PostAdapter postAdapter;

    /**
     * Products with no chosen images count as done at once, and each of the rest starts an upload.
     * Example: with three products and only the second having photos, the loop leaves count at 2,
     * and that upload's success raises it to 3, equal to getSize, which posts the comments. If no
     * product has photos, the comments are posted immediately.
     */
    public void postComment(String orderId) {
        mMvpView.showDialog("loading...");
        count = 0;
        uploadFailed = false;
        for (int i = 0; i < mMvpView.getSize(); i++) {
            PostCommentActivity.ImageAdapter imageAdapter = mMvpView.getImageAdapters().get(i);
            if (imageAdapter.imagePaths == null || imageAdapter.imagePaths.isEmpty()) {
               count++;
            } else {
                hasImage = true;
                uploadImage(orderId, imageAdapter.imagePaths, i);
            }
        }
        if (!hasImage) {
            count =0;
            postCommentToServer(orderId);
        }
        // Reset so the next call decides afresh whether any product has images.
        hasImage =false;
    }

    /**
     * count is the number of products whose images are settled (none chosen, uploaded, or failed).
     * uploadFailed stops the final post once any upload in the round has failed.
     */
    private int count;
    private boolean hasImage;
    private boolean uploadFailed;

    private void uploadImage(final String orderId, List<Image> paths, final int position) {

        new UploadImageUtils(context).uploadImageWithZip(paths, new UploadImageUtils.UploadCallback() {
            @Override
            public void onSuccess(List<String> paths) {
                count++;
                // The callback's list is stored as that product's image URLs; it must be an
                // ArrayList, or the cast throws.
                productList.get(position).setImages((ArrayList<String>) paths);
                // Only the upload that brings count up to getSize posts the comments, and only
                // when none has failed.
                if (count == mMvpView.getSize()) {
                    if (!uploadFailed) {
                        postCommentToServer(orderId);
                    }
                    count = 0;
                }
            }

            @Override
            public void onFailure() {
                // A failure still counts toward the total, but it marks the round as failed and
                // closes the loading dialog, so no comment request follows.
                count++;
                uploadFailed = true;
                mMvpView.dismissDialog();
            }

            @Override
            public void onStart() {

            }
        });

    }

    /**
     * Builds one map per product, in list order, with its id, rating, comment text and image URLs.
     * Products that had no uploads send whatever their bean's images value currently is.
     */
    private void postCommentToServer(String orderId) {
        List<Map<String, Object>> maps = new ArrayList<>();
        for (OrderComment.CommentProductsBean bean : productList) {
            Map<String, Object> map = new HashMap<>();
            map.put("order_product_id", bean.getOrder_product_id());
            map.put("rating", bean.getRating());
            map.put("comment_text", bean.getComment());
            map.put("comment_images", bean.getImages());
            maps.add(map);
        }
        // Either outcome closes the loading dialog. Success also notifies the view, and an error
        // shows the mapped message as a toast.
        dataManager.postComment(orderId, maps).subscribe(new RxSubscriber<Object>(this) {
            @Override
            public void onNext(Object o) {
                mMvpView.dismissDialog();
                mMvpView.postSuccess();
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.toast(errorMsg);
                mMvpView.dismissDialog();
            }
        });
    }

    public void getCommentsByOrderId(String orderId) {
        // Products are appended to the list, the rows are redrawn, and the view is told to create
        // one image adapter per product, so the two lists stay aligned by index.
        dataManager.getCommentsByOrderId(orderId).subscribe(new RxSubscriber<OrderComment>(this) {
            @Override
            public void onNext(OrderComment o) {
                productList.addAll(o.getComment_products());
                postAdapter.notifyDataSetChanged();
                mMvpView.initImageAdapters(productList.size());
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.toast(errorMsg);
            }
        });
    }

    public PostAdapter getPostAdapter() {
        return postAdapter;
    }

    @Override
    public void onAttachView() {

    }

    @Override
    public void onDetachView() {

    }

    /**
     * Uses the checked drawable for a lit star and the plain one otherwise.
     */
    private void refreshRating(ImageView star, boolean b) {
        star.setImageResource(b ? R.drawable.star_check : R.drawable.star);
    }
}
