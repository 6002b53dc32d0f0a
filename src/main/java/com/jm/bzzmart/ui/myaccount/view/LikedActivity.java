/*
 * Shows the user's liked products in a swipeable list and lets them delete one row by swiping, or
 * all rows through a confirmation dialog. onCreate injects and attaches the presenter, then asks
 * it for the list. The presenter answers through the VisitHistoryView callbacks, where
 * getVisitHistorySuccess builds the adapter and the swipe menu. The data field is the list state
 * shared by the swipe handler, the delete-all dialog and the success callbacks; it is set only
 * when a list arrives. Presenter failures are shown as short toasts.
 */
package com.jm.bzzmart.ui.myaccount.view;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.jm.bzzmart.R;
import com.jm.bzzmart.base.BaseActivity;
import com.jm.bzzmart.data.entity.VisitHistoryBean;
import com.jm.bzzmart.ui.myaccount.adapter.LikedRecycleViewAdapter;
import com.jm.bzzmart.ui.myaccount.dialog.LikedDeleteAllDialog;
import com.jm.bzzmart.ui.myaccount.presenter.LikedPresenter;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LikedActivity extends BaseActivity implements VisitHistoryView {

  @Inject
  LikedPresenter likedPresenter;
  SwipeMenuRecyclerView swipeMenuRecyclerView;//RecyclerView
  ImageView back;//返回箭头
  TextView delete;//全部删除

  private LikedRecycleViewAdapter likedRecycleViewAdapter;
  /**
   * Holds the same list reference that is handed to the adapter's constructor; it is null until
   * getVisitHistorySuccess runs.
   */
  private List<VisitHistoryBean> data;
  //删除开始
  private ArrayList<String> deleteData;
  //删除结束

  @Override
  public int bindLayoutId() {
    return R.layout.liked_activity;
  }

  @Override
  public void onCreate() {
    // Injection must come before attachView, because likedPresenter is null until the component
    // fills it. Attaching must come before initLoad so the presenter has a view to answer.
    getActivityComponent().inject(this);
    likedPresenter.attachView(this);
    initLoad();
  }

  @Override
  protected void onDestroy() {
    // Releases the view reference given to the presenter in onCreate before the activity is torn
    // down.
    likedPresenter.detachView();
    super.onDestroy();
  }

  /**
   * Click target for the back and delete views wired by the view binder: back closes the screen,
   * and delete opens the delete-all confirmation dialog.
   */
  public void getViewOnClick(View v) {
    switch (v.getId()) {
      case R.id.act_register_back:
        finish();
        break;
      case R.id.liked_act_detele:
        LikedDeleteAllDialog likedDeleteAllDialog = new LikedDeleteAllDialog(this);
        likedDeleteAllDialog.show();
        //----------点击回调（How to get various on click callback values）
        likedDeleteAllDialog.setClickLisInterfack(new LikedDeleteAllDialog.ClickLisInterface() {
          @Override
          public void ClickDeleteInterface() {
            // With no list loaded or nothing left, confirming does nothing. Otherwise every row's
            // product id is collected; for example, three rows give a list of three ids sent in
            // one deleteAllLikedList call.
            if (data == null || data.size() == 0) {
              //如果历史记录全部删除完了
            } else {
              //Popup window delete all click delete
              deleteData = new ArrayList<>();
              for (int i = 0; i < data.size(); i++) {
                //删除数组添加
                deleteData.add(data.get(i).getProduct_id());
              }
              //调用接口删除全部
              likedPresenter.deleteAllLikedList(deleteData);
            }
          }

          @Override
          public void ClickNoInterface() {
            //Close popup window delete interface
          }
        });
        break;
    }
  }

  @Override
  public void showDialog(Object... object) {

  }

  @Override
  public void dismissDialog() {

  }

  private void initLoad() {
    likedPresenter.getLikedList();
  }

  public void addCart(String product_id, String num) {
    likedPresenter.addCart(product_id, num);
  }

  @Override
  public void getVisitHistorySuccess(List<VisitHistoryBean> list) {

    data = list;

    likedRecycleViewAdapter = new LikedRecycleViewAdapter(this, list);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    swipeMenuRecyclerView.setLayoutManager(linearLayoutManager);
    // 创建菜单：
    SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
      @Override
      public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
        // Each row gets one red Delete button on its right side, as tall as the row.
        SwipeMenuItem deleteItem =
            new SwipeMenuItem(getApplicationContext()).setBackgroundColor(Color.parseColor("#ff0000"))
                .setText("Delete")
                .setWidth(180)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setTextSize(17)
                .setTextColor(Color.parseColor("#ffffff"));
        rightMenu.addMenuItem(deleteItem);// 添加一个按钮到右侧菜单。
      }
    };
    swipeMenuRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
    // 菜单点击监听。
    SwipeMenuItemClickListener menuItemClickListener = new SwipeMenuItemClickListener() {
      @Override
      public void onItemClick(SwipeMenuBridge menuBridge) { int position = menuBridge.getAdapterPosition();
        menuBridge.closeMenu();
        int direction = menuBridge.getDirection();// 左侧还是右侧菜单。
        int menuPosition = menuBridge.getPosition();// 菜单在RecyclerView的Item中的Position。
        likedPresenter.deleteLikedList(data.get(position).getProduct_id());
        data.remove(position);
        likedRecycleViewAdapter.notifyDataSetChanged();
      }
    };

    // 注册菜单点击监听。
    swipeMenuRecyclerView.setSwipeMenuItemClickListener(menuItemClickListener);
    swipeMenuRecyclerView.setAdapter(likedRecycleViewAdapter);
  }

  @Override
  public void getVisitHistoryFinale(String s) {
    Toast.makeText(getApplicationContext(), s, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void getDeleteSuccess() {
    // The swiped row was already taken out of data before the request, so only a redraw remains.
    likedRecycleViewAdapter.notifyDataSetChanged();
  }

  @Override
  public void getDeleteFinale(String s) {
    Toast.makeText(getApplicationContext(), s, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void getDeleteAllSuccess() {
    data.clear();
    likedRecycleViewAdapter.notifyDataSetChanged();
  }

  @Override
  public void getDeleteAllFinale(String s) {
    Toast.makeText(getApplicationContext(), s, Toast.LENGTH_SHORT).show();
  }
}
