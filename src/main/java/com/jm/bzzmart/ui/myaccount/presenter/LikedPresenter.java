/*
 * Drives a saved-products screen: each public method sends one request through DataManager,
 * usually with the token from UserManager, and passes the result or error message to the attached
 * VisitHistoryView through mMvpView. Adding to the cart handles its own outcome instead: on
 * success it sends an event and shows a toast, and on failure it opens the product detail screen.
 * The attach and detach hooks do nothing, so the view must call getLikedList itself to load data.
 */
package com.jm.bzzmart.ui.myaccount.presenter;

import android.content.Context;

import com.jm.bzzmart.base.mvp.BasePresenter;
import com.jm.bzzmart.data.UserManager;
import com.jm.bzzmart.data.entity.VisitHistoryBean;
import com.jm.bzzmart.injection.ActivityContext;
import com.jm.bzzmart.rx.handler.RxSubscriber;
import com.jm.bzzmart.ui.myaccount.view.VisitHistoryView;
import com.jm.bzzmart.utils.ActivityToActivity;
import com.jm.bzzmart.utils.DataManager;
import com.jm.bzzmart.utils.EventBusHelper;
import com.jm.bzzmart.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LikedPresenter extends BasePresenter<VisitHistoryView> {
    private DataManager dataManager;
    private Context context;

    @Inject
    public LikedPresenter(DataManager dataManager,@ActivityContext Context context) {
        this.dataManager = dataManager;
        this.context = context;
    }
    /**
     * The fixed arguments 1, 0 and null go with the product ID; type is used only on the failure
     * path, where it is passed to the product detail screen.
     */
    public void addCart(String productId, final String type) {
        dataManager.addCart(productId, 1, 0,null)
                .subscribe(new RxSubscriber<Object>(this) {
                    @Override
                    public void onNext(Object obj) {
                        EventBusHelper.sendAddCartEvent();
                        ToastUtil.toastAddCart(context,0);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        // Adding failed directly, open the product detail page instead
                        ActivityToActivity.toProductDetail(context, productId, true, type);
                    }
                });
    }
    public void getLikedList() {
        // Always sends the fixed arguments "10" and "1", so a repeated call repeats the same
        // request; the list goes to the view unchanged.
        dataManager.getLikedList(UserManager.getUserToken(),"10","1").subscribe(new RxSubscriber<List<VisitHistoryBean>>(this) {
            @Override
            public void onNext(List<VisitHistoryBean> visitHistoryBeans) {
                mMvpView.getVisitHistorySuccess(visitHistoryBeans);
            }

            @Override
            public void onError(String errorMsg) {
                mMvpView.getVisitHistoryFinale(errorMsg);
            }
        });
    }

    public void deleteLikedList(String productId) {
        dataManager.getDelete(UserManager.getUserToken(),productId).subscribe(new RxSubscriber<Object>(this) {
            @Override
            public void onNext(Object o) {
                mMvpView.getDeleteSuccess();
            }

            @Override
            public void onError(String errorMsg) {
                mMvpView.getDeleteFinale(errorMsg);
            }
        });
    }
    public void deleteAllLikedList(ArrayList<String> data) {
        // All IDs travel in one request, so the view gets a single success or a single failure for
        // the whole batch, never a result for each item.
        dataManager.getDeleteAll(UserManager.getUserToken(),data).subscribe(new RxSubscriber<Object>(this) {
            @Override
            public void onNext(Object o) {
                mMvpView.getDeleteAllSuccess();
            }

            @Override
            public void onError(String errorMsg) {
                mMvpView.getDeleteAllFinale(errorMsg);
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
