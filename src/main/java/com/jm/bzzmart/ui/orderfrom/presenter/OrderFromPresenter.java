/*
 * Fetches the signed-in user's order list from DataManager and hands the outcome to an
 * OrderFromView. Each call reads the current token from UserManager, builds the request from the
 * caller's filter strings and subscribes with an RxSubscriber tied to this presenter. A result
 * list goes to getOrderFromSuccess and an error message to getOrderFromFinale, both through
 * mMvpView, which is inherited from BasePresenter.
 */
package com.jm.bzzmart.ui.orderfrom.presenter;

import android.content.Context;

import com.jm.bzzmart.base.mvp.BasePresenter;
import com.jm.bzzmart.data.UserManager;
import com.jm.bzzmart.data.entity.OrderFromBean;
import com.jm.bzzmart.injection.ActivityContext;
import com.jm.bzzmart.rx.handler.RxSubscriber;
import com.jm.bzzmart.ui.orderfrom.view.OrderFromView;
import com.jm.bzzmart.utils.DataManager;

import java.util.List;

import javax.inject.Inject;

public class OrderFromPresenter extends BasePresenter<OrderFromView>{

    private Context context;

    private DataManager dataManager;
    private int limit = 10;
    private int page = 1;
    List<OrderFromBean> orderFromBean;

    @Inject
    OrderFromPresenter(DataManager dataManager, @ActivityContext Context context) {
        this.dataManager = dataManager;
        this.context = context;
    }

    //orderFrom数据列表
    public void getOrderFromApi(String order_status_id, String order_id, String date_added) {
        dataManager.getOrderFrom(UserManager.getUserToken(), order_status_id, order_id,
                date_added, "0").subscribe(new RxSubscriber<List<OrderFromBean>>(this) {
            @Override
            public void onNext(List<OrderFromBean> list) {
                mMvpView.getOrderFromSuccess(list);
            }

            @Override
            public void onError(String msg) {
                mMvpView.getOrderFromFinale(msg);
            }
        });
    }

    //orderFrom数据列表
    public void getOrderFromApi(String order_status_id, String order_id, String date_added, String delivery_type) {
        dataManager.getOrderFrom(UserManager.getUserToken(), order_status_id, order_id,
                date_added, delivery_type).subscribe(new RxSubscriber<List<OrderFromBean>>(this) {
            @Override
            public void onNext(List<OrderFromBean> list) {
                mMvpView.getOrderFromSuccess(list);
            }

            @Override
            public void onError(String msg) {
                mMvpView.getOrderFromFinale(msg);
            }
        });
    }

    @Override
    public void onAttachView() {

    }

    @Override
    public void onDetachView() {

    }
}
