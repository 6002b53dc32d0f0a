/*
 * Presents a list of blog comments in a pull-to-refresh list. The presenter creates one
 * BlogCommentsAdapter and hands it to the view through getAdapter. The adapter inflates
 * item_blog_comments rows into ViewHolders, whose fields ButterKnife fills. onRefresh, the attach
 * and detach hooks and row binding take no action, so the list shows a fixed number of rows with
 * nothing written into them.
 */
package com.jm.bzzmart.ui.homepage.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;
import com.jm.bzzmart.base.mvp.BasePresenter;
import com.jm.bzzmart.injection.ActivityContext;
import com.jm.bzzmart.ui.homepage.view.BlogCommentsView;
import com.jm.bzzmart.utils.DataManager;
import com.jm.bzzmart.widget.pull.BaseListAdapter;
import com.jm.bzzmart.widget.pull.BaseViewHolder;
import com.jm.bzzmart.widget.pull.PullRecycler;
import com.jm.bzzmart.widget.view.DrawableTextView;

import javax.inject.Inject;

public class BlogCommentsPresenter extends BasePresenter<BlogCommentsView> implements
    PullRecycler.OnRecycleRefreshListener{
  private DataManager dataManager;
  private Context context;
  private BlogCommentsAdapter adapter;

  @Inject
  BlogCommentsPresenter(DataManager dataManager, @ActivityContext Context context) {
    this.dataManager = dataManager;
    this.context = context;
    // The adapter is built once here, and getAdapter returns this same instance on every call. The
    // view and the presenter therefore share one adapter.
    adapter = new BlogCommentsAdapter();
  }

  @Override
  public void onAttachView() {

  }

  @Override
  public void onDetachView() {

  }

  public BlogCommentsAdapter getAdapter() {
    return adapter;
  }

  @Override
  public void onRefresh(int action) {

  }

  public class BlogCommentsAdapter extends BaseListAdapter {

    BlogCommentsAdapter() {
    }

    @Override
    protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
      // Inflates with the activity Context injected into the presenter. attachToRoot is false
      // because the RecyclerView attaches the row itself.
      View itemView = LayoutInflater.from(context).inflate(R.layout.item_blog_comments, parent,
          false);
      return new ViewHolder(itemView);
    }

    @Override
    protected int getDataCount() {
      // The row count is a constant ten and does not depend on any data.
      return 10;
    }

    @Override
    protected void setFooterStyle(View view, TextView tv) {
      // The footer shows fixed text, and clearing all four compound drawables removes any icon the
      // footer TextView carried.
      tv.setText("No Comments");
      tv.setCompoundDrawables(null,null,null,null);
    }
  }

  class ViewHolder extends BaseViewHolder {

    TextView tvName;
    ImageView ivHead;
    TextView tvDate;
    TextView tvContent;
    DrawableTextView tvLikeNum;
    TextView tvPurchasedDate;

    public ViewHolder(View view){
      super(view);
      // Fills the six view fields through the matching ViewBinder. This must run before any of
      // those fields is read.
      ButterKnife.bind(this, view);
    }

    @Override
    public void onBindViewHolder(int position) {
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
