/*
 * Drives a product's comment list. onRefresh pages comments from the data manager into a shared
 * list, and the inner adapter renders that list as an optional header row of filter tags followed
 * by comment rows. The list holds a String marker for the header and Comment objects for the rows,
 * and the adapter picks each holder by checking the item's class, so header and comments share one
 * index space. Tapping a tag stores the selected index and type on the presenter, and the next
 * request sends that type.
 */
package com.jm.bzzmart.ui.product.presenter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jm.bzzmart.App;
import com.jm.bzzmart.R;
import com.jm.bzzmart.base.mvp.BasePresenter;
import com.jm.bzzmart.data.entity.Comment;
import com.jm.bzzmart.injection.ActivityContext;
import com.jm.bzzmart.rx.handler.RxSubscriber;
import com.jm.bzzmart.ui.product.view.CommentsFragmentView;
import com.jm.bzzmart.utils.DataManager;
import com.jm.bzzmart.utils.ImageUtils;
import com.jm.bzzmart.utils.ScreenUtils;
import com.jm.bzzmart.utils.ToastUtil;
import com.jm.bzzmart.widget.pull.BaseListAdapter;
import com.jm.bzzmart.widget.pull.BaseViewHolder;
import com.jm.bzzmart.widget.pull.PullRecycler;
import com.jm.bzzmart.widget.view.DrawableTextView;
import com.jm.bzzmart.widget.view.TagsView;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CommentsFragmentPresenter extends BasePresenter<CommentsFragmentView> implements PullRecycler.OnRecycleRefreshListener {

    /**
     * Next page to request, counted from 1; a refresh resets it and a failed load-more steps it
     * back.
     */
    private int page = 1;
    /**
     * Page size sent with each request; a refresh widens it to cover what is already shown, and a
     * load-more keeps it.
     */
    private int limit = 10;

    /**
     * Comment type sent to the server; after a tag tap it is selectTypeIndex + 1, so 1 to 5 for
     * the five tags.
     */
    private int type = 1;
    private int selectTypeIndex;

    /**
     * Mixed rows: a String header marker at index 0 when present, then Comment items. It is
     * created by the CommentsAdapter constructor and read by position in both holders.
     */
    private List<Object> commentList;
    private DataManager dataManager;
    private Context context;
    private CommentsAdapter adapter;

    /**
     * Building the adapter here also allocates commentList, so the list exists before the first
     * onRefresh or bind.
     */
    @Inject
    CommentsFragmentPresenter(DataManager dataManager, @ActivityContext Context context) {
        this.dataManager = dataManager;
        this.context = context;
        adapter = new CommentsAdapter();
    }

    @Override
    public void onAttachView() {

    }

    @Override
    public void onDetachView() {

    }

    public CommentsAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onRefresh(int action) {
        // 2: load more, 1: refresh
        if (action == 2) {
            // Load more asks for the next page at the limit of the last refresh, so it starts
            // right after the comments held.
            page++;
        } else if (action == 1) {
            page = 1;
            int size = commentList == null ? 0 : commentList.size();
            // A refresh reloads everything shown in one request. With 3 pages loaded the list
            // holds 30 comments plus the header, so limit becomes 31 and the next page starts at
            // comment 32.
            limit = Math.max(size, 10);
        }

        // type is read again in onNext when the response arrives, not fixed at request time.
        dataManager.getProductComments(mMvpView.getProductId(),type,limit, page).subscribe(new RxSubscriber<List<Comment>>(this) {

            @Override
            public void onNext(List<Comment> commentList) {
                mMvpView.getPullRecycler().onRefreshCompleted();
                boolean hasComment = (commentList != null && !commentList.isEmpty());
                if (action == 1) {
                    // This clears the field, because the response parameter with the same name
                    // shadows it inside the callback.
                    CommentsFragmentPresenter.this.commentList.clear();
                    // The header entry (comment type selector) is marked by a String item
                    if (type != 1 || hasComment) { 
                        // With type 1 and an empty result the list stays empty and no header
                        // shows. With type 3 and an empty result the header is still added, so
                        // another tag can be picked. Only the marker's class is checked; its text
                        // is never read.
                        CommentsFragmentPresenter.this.commentList.add(String.valueOf(61440));
                    }
                }
                if(hasComment){
                    CommentsFragmentPresenter.this.commentList.addAll(commentList);
                }
                // An empty page turns load-more off and shows the no-more footer, and a non-empty
                // page turns both back, so each response sets these states afresh.
                mMvpView.getPullRecycler().enableLoadMore(hasComment);
                adapter.onNoMoreDataStateChange(!hasComment);
                notifyAdapter();
            }

            @Override
            public void onError(String msg) {
                mMvpView.getPullRecycler().onRefreshCompleted();
                // A failed load-more steps page back so the same page is asked for again; the list
                // is left as it was and the error text is toasted.
                if (action == 2) {
                    page--;
                }
                ToastUtil.toast(msg);
            }
        });
    }

    private void notifyAdapter() {
        adapter.notifyDataSetChanged();
    }


    /**
     * Counts rows from commentList and chooses the holder by item class; its constructor assigns a
     * new empty commentList.
     */
    public class CommentsAdapter extends BaseListAdapter {
        CommentsAdapter() {
            commentList = new ArrayList<>();
        }

        @Override
        protected int getDataCount() {
            return commentList == null ? 0 : commentList.size();
        }

        @Override
        protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
            // 61440 must match the value getDataViewType returns for the String marker; any other
            // view type gets a comment row.
            if (viewType == 61440) {
                View view = LayoutInflater.from(context).inflate(R.layout.comments_list_header, parent, false);
                return new CommentsHeaderViewHolder(view);
            } else {
                View itemView = LayoutInflater.from(context).inflate(R.layout.item_product_comments, parent, false);
                return new CommentsViewHolder(itemView);
            }
        }

        @Override
        protected int getDataViewType(int position) {
            Object object = commentList.get(position);
            // Only the header marker is a String; Comment items fall through to the base view type
            // and are inflated as comment rows.
            if (object instanceof String)
                return 61440;
            else
                return super.getDataViewType(position);
        }

        @Override
        protected void setFooterStyle(View footerView, TextView tvLoadMore) {
            // The footer shows only the fixed grey text, because its compound drawables are
            // cleared.
            tvLoadMore.setText(String.format("%s", "No more comments"));
            tvLoadMore.setTextColor(App.getResColor(R.color.color_999999));
            tvLoadMore.setCompoundDrawables(null, null, null, null);
        }
    }


    class CommentsHeaderViewHolder extends BaseViewHolder {
        TagsView tagsView;
        String[] commentTypes;
        CommentsHeaderViewHolder(View itemView) {
            super(itemView);
            // The tag order fixes the type sent: index 0, All, sends type 1 and index 4, Poor,
            // sends type 5.
            commentTypes = new String[]{"All","With Pictures","Praise","General","Poor"};
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBindViewHolder(int position) {
            // Tags are rebuilt from scratch on every bind, so a rebind redraws them from
            // selectTypeIndex instead of adding duplicates.
            tagsView.removeAllViews();
            for ( int index = 0; index < commentTypes.length; index ++) {
                TextView textView = new TextView(context);
                textView.setText(commentTypes[index]);
                // The selected tag gets white text on shape_yellow and the others get grey text on
                // shape_light_yellow.
                int color = index == selectTypeIndex ? Color.WHITE : App.getResColor(R.color.color_666666);
                textView.setTextColor(color);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
                textView.setPadding(ScreenUtils.dip2px(context, 15f), ScreenUtils.dip2px(context, 2f),
                        ScreenUtils.dip2px(context, 15f), ScreenUtils.dip2px(context, 2f));
                int imgId = index == selectTypeIndex ? R.drawable.shape_yellow : R.drawable.shape_light_yellow;
                textView.setBackgroundResource(imgId);
                final int finalIndex = index;
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The selection is stored and repainted at once, and type is set before
                        // setRefreshing is called, so any request made after this tap sends the
                        // new type.
                        selectTypeIndex = finalIndex;
                        refreshType(finalIndex);
                        type = finalIndex + 1;
                        mMvpView.getPullRecycler().setRefreshing();
                    }
                });
                tagsView.addView(textView);
            }
        }

        /**
         * Repaints the existing tags without rebuilding them: every tag goes back to the
         * unselected look, then the tag at finalIndex is marked. finalIndex must be below
         * getChildCount.
         */
        private void refreshType(int finalIndex) {
            int count = tagsView.getChildCount();
            for (int i = 0; i < count; i++) {
                TextView textView = (TextView) tagsView.getChildAt(i);
                textView.setTextColor(App.getResColor(R.color.color_666666));
                textView.setBackgroundResource(R.drawable.shape_light_yellow);
            }
            ((TextView)tagsView.getChildAt(finalIndex)).setTextColor(Color.WHITE);
            tagsView.getChildAt(finalIndex).setBackgroundResource(R.drawable.shape_yellow);
        }

        @Override
        public void onItemClick(View view, int position) {

        }

        @Override
        public boolean onItemLongClick(View view, int position) {
            return false;
        }
    }

    class CommentsViewHolder extends BaseViewHolder {
        ImageView ivHead;
        DrawableTextView tvName;
        TextView tvDate;
        TextView tvContent;
        TextView tvBuyDate;
        NineGridView rvPic;

        CommentsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBindViewHolder(int position) {
            // The cast relies on this holder being created only for positions whose item is not
            // the String marker.
            Comment comment = (Comment) commentList.get(position);
            ImageUtils.loadImageCircle(ivHead, comment.getAuthor_avatar());
            tvName.setText(comment.getAuthor());
            tvDate.setText(comment.getCreate_time());
            tvContent.setText(comment.getComment_text());
            List<String> comment_images = comment.getComment_images();
            // A null or empty image list hides the grid; otherwise each URL serves as both the
            // thumbnail and the full-size image.
            if (comment_images != null && !comment_images.isEmpty()) {
                List<ImageInfo> imageInfoList = new ArrayList<>();
                for (String comment_image : comment_images) {
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setBigImageUrl(comment_image);
                    imageInfo.setThumbnailUrl(comment_image);
                    imageInfoList.add(imageInfo);
                }
                rvPic.setVisibility(View.VISIBLE);
                // A new grid adapter is set on every bind, so a recycled holder shows only the
                // current comment's pictures.
                NineGridViewClickAdapter adapter = new NineGridViewClickAdapter(context, imageInfoList);
                rvPic.setAdapter(adapter);
            }else{
                rvPic.setVisibility(View.GONE);
            }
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
