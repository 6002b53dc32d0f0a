/*
 * Loads a paged list of news items, and a single item's details, for a BlogListView. The
 * PullRecycler calls onRefresh, which adjusts page and limit and requests dataManager.getNews. The
 * result then clears or extends newsList and switches the no-more-data footer and load-more, and
 * the refresh indicator stops after the request ends. BlogAdapter and ViewHolder read the same
 * newsList for the row count, binding and taps. A tap asks the view to open that item's details by
 * its press id.
 */
package com.jm.bzzmart.ui.homepage.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jm.bzzmart.App;
import com.jm.bzzmart.R;
import com.jm.bzzmart.base.mvp.BasePresenter;
import com.jm.bzzmart.data.entity.News;
import com.jm.bzzmart.data.entity.NewsDetails;
import com.jm.bzzmart.injection.ActivityContext;
import com.jm.bzzmart.rx.handler.RxSubscriber;
import com.jm.bzzmart.ui.homepage.view.BlogListView;
import com.jm.bzzmart.utils.DataManager;
import com.jm.bzzmart.widget.pull.BaseListAdapter;
import com.jm.bzzmart.widget.pull.BaseViewHolder;
import com.jm.bzzmart.widget.pull.PullRecycler;

import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BlogListPresenter extends BasePresenter<BlogListView> implements
    PullRecycler.OnRecycleRefreshListener{
  private DataManager dataManager;
  private Context context;
  private BlogAdapter adapter;
  /**
   * Created by the BlogAdapter constructor and never replaced afterwards: a reload clears it and a
   * next-page load appends to it. This is why the adapter and the holders always see the same
   * list.
   */
  private List<News> newsList;
  /**
   * page is 1-based. limit is the page size, which starts at 10 and is recomputed only on a
   * reload.
   */
  private int page = 1, limit = 10;

  @Inject
  BlogListPresenter(DataManager dataManager, @ActivityContext Context context) {
    this.dataManager = dataManager;
    this.context = context;
    adapter = new BlogAdapter();
  }

  @Override
  public void onAttachView() {

  }

  @Override
  public void onDetachView() {

  }

  public BlogAdapter getAdapter() {
    return adapter;
  }

  public void getNewsDetails(String newsId) {
    // The dialog shows before the request starts. doAfterTerminate hides it after either success
    // or error.
    mMvpView.showDialog();
    dataManager.getNewsDetails(newsId)
        .doAfterTerminate(new Action() {
          @Override
          public void run() throws Exception {
            mMvpView.dismissDialog();
          }
        })
        .subscribe(new RxSubscriber<NewsDetails>(this) {
          @Override
          public void onNext(NewsDetails newsDetails) {
            // Only a successful response updates the view. On error nothing changes except that
            // the dialog is dismissed.
            mMvpView.refreshView(newsDetails);
          }

          @Override
          public void onError(String message) {

          }
        });
  }

  @Override
  public void onRefresh(final int action) {
    // 2: load next page, 1: reload from the first page
    if (action == 2) {
      page++;
    } else if (action == 1) {
      page = 1;
      // A reload requests at least as many items as are shown, so the list keeps its length. For
      // example, with 35 shown, page 1 is fetched with limit 35; the next page keeps that limit,
      // so it starts at item 36.
      limit = Math.max(newsList==null?0:newsList.size(), 10);
    }
    dataManager.getNews(limit, page)
        .doAfterTerminate(new Action() {
          @Override
          public void run() throws Exception {
            // This runs after success and after error alike, so the refresh indicator always
            // stops.
            mMvpView.getPullRecycler().onRefreshCompleted();
          }
        })
        .subscribe(new RxSubscriber<List<News>>(this) {
          @Override
          public void onNext(List<News> newss) {
            // On a reload, the old items are cleared only when the new response arrives, so the
            // list stays visible while the request runs. The footer and load-more are reset before
            // the result is checked.
            if (action == 1) {
              newsList.clear();
              adapter.onNoMoreDataStateChange(false);
              mMvpView.getPullRecycler().enableLoadMore(true);
            }
            // A null or empty page marks the end of the data: the footer switches to its no-more
            // state and load-more is turned off. For example, a reload that returns nothing leaves
            // an empty list with that footer.
            if (newss == null || newss.isEmpty()) {
              adapter.onNoMoreDataStateChange(true);
              mMvpView.getPullRecycler().enableLoadMore(false);
            } else {
              newsList.addAll(newss);
            }
            // Redraws every row, which covers both the clear and the append.
            adapter.notifyDataSetChanged();
          }

          @Override
          public void onError(String message) {
            // A failed next-page request rolls page back. For example, if page 3 fails, page
            // returns to 2, so the next load-more asks for 3 again. A failed reload keeps page at
            // 1 and leaves the old items in place.
            if (action == 2) {
              page--;
            }
          }
        });
  }

  public class BlogAdapter extends BaseListAdapter {

    BlogAdapter() {
      newsList = new ArrayList<>();
    }

    @Override
    protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
      View itemView = LayoutInflater.from(context).inflate(R.layout.item_news, parent,
          false);
      return new ViewHolder(itemView);
    }

    @Override
    protected int getDataCount() {
      return newsList == null ? 0 : newsList.size();
    }

    @Override
    protected void setFooterStyle(View view, TextView tv) {
      // The base style is applied first, so the drawables removed and the text set here take
      // precedence over it.
      super.setFooterStyle(view, tv);
      tv.setCompoundDrawables(null, null, null, null);
      tv.setText(App.getResString(R.string.no_more_data));
    }
  }

  class ViewHolder extends BaseViewHolder {

    TextView tvDate;
    TextView tvContent;

    public ViewHolder(View view){
      super(view);
      ButterKnife.bind(this, view);
    }

    @Override
    public void onBindViewHolder(int position) {
        // The position maps straight onto newsList.
        News news = newsList.get(position);
        tvDate.setText(news.getDate_added());
        tvContent.setText(news.getTitle());
    }

    @Override
    public void onItemClick(View view, int position) {
      // Passes the tapped item's press id to the view, which handles the move to the details
      // screen.
      mMvpView.toNewsDetails(newsList.get(position).getPress_id());
    }

    @Override
    public boolean onItemLongClick(View view, int position) {
      return false;
    }
  }
}
