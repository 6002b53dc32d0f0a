/*
 * Shows a product's reviews in a dialog: a header with the overall star rating and review count,
 * and a paged list of individual reviews. The dialog does not load data itself; it asks a
 * ProductReviewDialogInterface for a page number and the caller pushes results back through
 * addReview. Paging stops once the loaded count reaches the total held in the CommentBean given to
 * the constructor. The list adapter and row holder are inner classes that read the dialog's shared
 * list of loaded reviews, and checkRating turns a rating into a star image for both the header and
 * each row.
 */
package com.jm.bzzmart.ui.newProductDetail.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;
import com.jm.bzzmart.data.entity.ProductDetail;
import com.jm.bzzmart.utils.L;
import com.jm.bzzmart.utils.ScreenUtils;
import com.jm.bzzmart.utils.TextHelper;
import com.jm.bzzmart.widget.pull.BaseListAdapter;
import com.jm.bzzmart.widget.pull.BaseViewHolder;
import com.jm.bzzmart.widget.pull.PullRecycler;
import com.jm.bzzmart.widget.pull.layoutmanager.CustomLineaLayoutManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class NewProductReviewDialog extends Dialog implements PullRecycler.OnRecycleRefreshListener{

    LinearLayout llReview;
    TextView tvReview;
    ImageView btnClose;
    ImageView star1;
    ImageView star2;
    ImageView star3;
    ImageView star4;
    ImageView star5;
    TextView tvRating;
    PullRecycler rv;
    private LayoutInflater inflater;
    private Context mContext;
    private ProductDetail.CommentBean mComment;
    private int page;
    private boolean isRequest;
    private float offset;
    private List<ProductDetail.CommentBean.CommentDataBean>commentDataBeans;
    private ProductReviewAdapter productReviewAdapter;
    private ProductReviewDialogInterface productReviewDialogInterface;

    /**
     * The page counter starts at 1 and the review list starts empty; nothing is loaded until
     * onCreate runs when the dialog is first shown.
     */
    public NewProductReviewDialog(Context context, ProductDetail.CommentBean commentBean) {
        super(context);
        this.mContext=context;
        this.inflater=LayoutInflater.from(context);
        this.mComment=commentBean;
        this.page=1;
        this.isRequest=false;
        this.offset=0;
        this.commentDataBeans=new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A colour value of 0 is fully transparent, so only the inflated layout is drawn.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        init();
    }

    private void init() {
        View view = inflater.inflate(R.layout.new_dialog_product_review, null);
        setContentView(view,new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        ButterKnife.bind(this,view);

        // Sizes the review panel to the full screen width and four sevenths of its height using
        // integer division, so a height of 1920 gives 1920 / 7 = 274, then 274 * 4 = 1096.
        llReview.setLayoutParams(new RelativeLayout.LayoutParams(
                ScreenUtils.getScreenWidth(getContext()),
                ScreenUtils.getScreenHeight(getContext()) / 7 * 4));

        // Each star is compared against the rating minus its position: a rating of 3.5 gives 3.5,
        // 2.5 and 1.5 (full), 0.5 (half) and -0.5 (none).
        star1.setImageResource(checkRating(mComment.getRating_percent()));
        star2.setImageResource(checkRating(mComment.getRating_percent() - 1));
        star3.setImageResource(checkRating(mComment.getRating_percent() - 2));
        star4.setImageResource(checkRating(mComment.getRating_percent() - 3));
        star5.setImageResource(checkRating(mComment.getRating_percent() - 4));

        rv.setLayoutManager(new CustomLineaLayoutManager(mContext));
        productReviewAdapter = new ProductReviewAdapter();
        rv.setAdapter(productReviewAdapter);

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Only loading more at the bottom is used; pull to refresh is off, so onRefresh is
        // expected to arrive with the load-more state.
        rv.enableLoadMore(true);
        rv.enablePullToRefresh(false);
        rv.setRefreshListener(this);

        // Requests the first page during onCreate, so setProductReviewDialogInterface must be
        // called before the dialog is shown or this call fails.
        productReviewDialogInterface.getcomment(page);
    }

    @Override
    public void onRefresh(int state) {
        // 2: load-more request from the list
        if(state == 2){
            L.d(commentDataBeans.size()+"     "+mComment.getTotals());
            // Advances page before asking for it, and asks only while fewer reviews are loaded
            // than the total; otherwise the event is ignored.
            if(commentDataBeans.size()<mComment.getTotals()){
                productReviewDialogInterface.getcomment(++page);

            }
        }
    }

    /**
     * Fills one row from the shared review list; it also writes the dialog's tvRating and
     * tvReview, so the header text is set only once at least one row is bound.
     */
    class ProductReviewHolder extends BaseViewHolder{

        ImageView star1;
        ImageView star2;
        ImageView star3;
        ImageView star4;
        ImageView star5;
        TextView tvName;
        TextView tvDate;
        TextView tvComment;

        public ProductReviewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        @Override
        public void onBindViewHolder(int position) {
            ProductDetail.CommentBean.CommentDataBean commentDataBean=commentDataBeans.get(position);

            star1.setImageResource(checkRating(commentDataBean.getRating()));
            star2.setImageResource(checkRating(commentDataBean.getRating()-1));
            star3.setImageResource(checkRating(commentDataBean.getRating()-2));
            star4.setImageResource(checkRating(commentDataBean.getRating()-3));
            star5.setImageResource(checkRating(commentDataBean.getRating()-4));
            tvComment.setText(commentDataBean.getComment_text());
            // Converts the stored year-month-day date to day/short month name/year in the default
            // locale; if parsing fails the stack trace is printed and the date view keeps its
            // previous text.
            SimpleDateFormat before=new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat later=new SimpleDateFormat("dd/MMM/yyyy");

            try {
                String strLater=later.format(before.parse(commentDataBean.getCreate_time()));
                tvDate.setText(strLater);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // A null author is shown as anonymous.
            tvName.setText("By: "+(commentDataBean.getAuthor()==null?"anonymous":commentDataBean.getAuthor()));
            TextHelper.spanTextWrapper(tvRating,mComment.getRating_percent()+" out of 5 stars",""+mComment.getRating_percent(),R.color.bw_yellow);
            // The review count is underlined across the whole string, from index 0 to its length.
            SpannableString spannableString = new SpannableString(mComment.getTotals()+" REVIEWS");
            UnderlineSpan underlineSpan = new UnderlineSpan();
            spannableString.setSpan(underlineSpan, 0, spannableString.length(), 0);
            tvReview.setText(spannableString);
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
     * Reports the size of the shared list, so adding reviews to it and calling
     * notifyDataSetChanged is what makes new rows appear.
     */
    class ProductReviewAdapter extends BaseListAdapter{

        @Override
        protected int getDataCount() {
            return commentDataBeans.size();
        }

        @Override
        protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {

            View view= LayoutInflater.from(mContext).inflate(R.layout.new_item_product_review,parent,false);
            return new ProductReviewHolder(view);
        }
    }

    public void setProductReviewDialogInterface(ProductReviewDialogInterface productReviewDialogInterface){
        this.productReviewDialogInterface=productReviewDialogInterface;
    }

    /**
     * Appends a page of results, ends the current load-more state and redraws the list. Load-more
     * is switched off once the loaded count reaches or passes the total; an empty page leaves it
     * on when the total is not reached.
     */
    public void addReview(List<ProductDetail.CommentBean.CommentDataBean> comments) {
        commentDataBeans.addAll(comments);
        rv.onRefreshCompleted();
        productReviewAdapter.notifyDataSetChanged();
        if(commentDataBeans.size()>=mComment.getTotals()){
            rv.enableLoadMore(false);
        }
    }

    public interface ProductReviewDialogInterface{
        void getcomment(int page);
    }

    /**
     * Maps the part of a rating that falls on one star: below 0.3 returns 0 instead of a drawable
     * id, 0.3 to 0.7 a half star, and anything above 0.7 a full star, so 0.2 shows none, 0.5 a
     * half and 0.8 a full star.
     */
    public int checkRating(float num){
        if(num<0.3){
            return 0;
        }else if(0.3<=num && num<=0.7){
            return R.drawable.star_half_yellow;
        }else {
            return R.drawable.star_check_yellow;
        }
    }

}
