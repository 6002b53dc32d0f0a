/*
 * Shows a blog's images as a list that opens a full-size preview. ImageAdapter fills the shared
 * imageInfoList with six entries when it is built, reports the list's size as its row count, and
 * inflates single_image_item rows. Each row's ViewHolder sizes its image and loads it with Glide.
 * A tap opens NineGridViewHelper's preview over the whole imageInfoList, starting at the tapped
 * position. Below the last row the adapter puts a blank view 100dp tall.
 */
package com.jm.bzzmart.ui.homepage.presenter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jm.bzzmart.R;
import com.jm.bzzmart.base.mvp.BasePresenter;
import com.jm.bzzmart.injection.ActivityContext;
import com.jm.bzzmart.ui.homepage.view.BlogDetailsView;
import com.jm.bzzmart.utils.DataManager;
import com.jm.bzzmart.utils.ScreenUtils;
import com.jm.bzzmart.widget.pull.BaseListAdapter;
import com.jm.bzzmart.widget.pull.BaseViewHolder;
import com.jm.bzzmart.widget.pull.EmptyViewHolder;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridViewHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BlogDetailsPresenter extends BasePresenter<BlogDetailsView> {
  private DataManager dataManager;
  private Context context;
  private ImageAdapter adapter;
  /**
   * The ImageAdapter constructor assigns this list, so it is non-null before any row binds. The
   * adapter reads it for the row count, and the holders read it for the preview.
   */
  private List<ImageInfo> imageInfoList;

  @Inject
  BlogDetailsPresenter(DataManager dataManager, @ActivityContext Context context) {
    this.dataManager = dataManager;
    this.context = context;
    // The adapter must be built here, because its constructor is what creates imageInfoList, which
    // getDataCount and onItemClick depend on.
    adapter = new ImageAdapter();
  }

  @Override
  public void onAttachView() {

  }

  @Override
  public void onDetachView() {

  }

  public ImageAdapter getAdapter() {
    return adapter;
  }

  public class ImageAdapter extends BaseListAdapter {

    ImageAdapter() {
      imageInfoList = new ArrayList<>();
      // Adds six entries, each with the same big and thumbnail URL, so getDataCount returns 6.
      for (int i = 0; i < 6; i++) {
        ImageInfo info = new ImageInfo();
        info.setBigImageUrl(
            "http://d.hiphotos.baidu.com/image/h%3D300/sign=62dd75565482b2b7b89f3fc401accb0a/d009b3de9c82d1580f26b4e38d0a19d8bc3e4238.jpg");
        info.setThumbnailUrl(
            "http://d.hiphotos.baidu.com/image/h%3D300/sign=62dd75565482b2b7b89f3fc401accb0a/d009b3de9c82d1580f26b4e38d0a19d8bc3e4238.jpg");
        imageInfoList.add(info);
      }
    }

    @Override
    protected int getDataCount() {
      return imageInfoList.size();
    }

    @Override
    protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
      View itemView = LayoutInflater.from(context).inflate(R.layout.single_image_item, parent,
          false);
      return new ViewHolder(itemView);
    }

    @Override
    protected BaseViewHolder onCreateNoMoreDataViewHolder(ViewGroup parent) {
      View view = new View(context);
      // Width matches the parent. Height is 100dp turned into pixels for the screen density by
      // ScreenUtils.dip2px.
      view.setLayoutParams(
          new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dip2px(context, 100)));
      return new EmptyViewHolder(view);
    }
  }

  class ViewHolder extends BaseViewHolder {

    ImageView iv;

    ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }

    @Override
    public void onBindViewHolder(int position) {
      // The image fills the row's width and is 342dp tall. It has 15dp margins on the left and
      // right, 10dp on top and none at the bottom, all converted to pixels.
      RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
              ScreenUtils.dip2px(context, 342));
      params.setMargins(ScreenUtils.dip2px(context, 15),ScreenUtils.dip2px(context, 10),
              ScreenUtils.dip2px(context, 15),0);
      iv.setLayoutParams(params);
      // Every row loads the same URL whatever its position. This call does not read imageInfoList.
      Glide.with(context).load(
          "http://d.hiphotos.baidu.com/image/h%3D300/sign=62dd75565482b2b7b89f3fc401accb0a/d009b3de9c82d1580f26b4e38d0a19d8bc3e4238.jpg").into(iv);
    }

    @Override
    public void onItemClick(View view, int position) {
      // The position indexes imageInfoList directly, which is in range because the row count
      // equals the list's size.
      NineGridViewHelper.go2ImagePreview(context,imageInfoList,position);
    }

    @Override
    public boolean onItemLongClick(View view, int position) {
      return false;
    }
  }
}
