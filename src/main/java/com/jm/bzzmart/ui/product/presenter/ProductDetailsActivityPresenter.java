/*
 * Presenter for a product details screen that sends cart, like and group-buy requests through
 * DataManager and reports the outcome to the attached view and as toasts. Each action subscribes
 * to the returned stream with an RxSubscriber bound to this presenter. A failure only shows the
 * error message, while a success updates the view. The attach and detach hooks do nothing, so
 * mMvpView must already be set before any action is called, because the success handlers use it.
 */
package com.jm.bzzmart.ui.product.presenter;

import android.content.Context;

import com.jm.bzzmart.base.mvp.BasePresenter;
import com.jm.bzzmart.injection.ActivityContext;
import com.jm.bzzmart.rx.handler.RxSubscriber;
import com.jm.bzzmart.ui.product.view.ProductDetailsActivityView;
import com.jm.bzzmart.utils.DataManager;
import com.jm.bzzmart.utils.EventBusHelper;
import com.jm.bzzmart.utils.ToastUtil;

import io.reactivex.functions.Action;

import java.util.Map;

import javax.inject.Inject;

public class ProductDetailsActivityPresenter extends BasePresenter<ProductDetailsActivityView> {
    private DataManager dataManager;
    private Context context;

    @Inject
    ProductDetailsActivityPresenter(DataManager dataManager, @ActivityContext Context context) {
        this.dataManager = dataManager;
        this.context = context;
    }

    @Override
    public void onAttachView() {

    }

    /**
     * On success the view is told first, then an add-cart event is posted on the event bus for
     * other listeners, then a confirmation toast is shown. On failure only a toast appears and the
     * view is left as it was.
     */
    public void addCart(String productId, int quantity, int search_model, Map<String, String> selectSkuIdList) {

        dataManager.addCart(productId, quantity, search_model, selectSkuIdList)
                .subscribe(new RxSubscriber<Object>(this) {
                    @Override
                    public void onError(String message) {
                        ToastUtil.toast(message);
                    }

                    @Override
                    public void onNext(Object result) {
                        mMvpView.addCartSuccess();
                        EventBusHelper.sendAddCartEvent();
                        ToastUtil.toastAddCart(context, 0);
                    }
                });
    }

    public void addLike(String productId) {
        dataManager.addLike(productId)
                .subscribe(new RxSubscriber<Object>(this) {
                    @Override
                    public void onNext(Object result) {
                        // The like button switches to liked only after the server confirms, so a
                        // failed request leaves it unchanged.
                        mMvpView.refreshLikeButton(true);
                        ToastUtil.toast("like success");
                    }

                    @Override
                    public void onError(String message) {
                        ToastUtil.toast(message);
                    }
                });
    }

    public void removeLike(String productId) {
        dataManager.removeLike(productId)
                .subscribe(new RxSubscriber<Object>(this) {
                    @Override
                    public void onNext(Object result) {
                        mMvpView.refreshLikeButton(false);
                        ToastUtil.toast("unlike success");
                    }

                    @Override
                    public void onError(String message) {
                        ToastUtil.toast(message);
                    }
                });
    }

    public void groupBuy(String productId, String promotion_id, int quantity, Map<String, String> selectSkuIdList) {
        // The progress dialog opens before the request starts. doAfterTerminate closes it once the
        // stream ends, after onNext or onError has run, so a failed request also closes it.
        mMvpView.showDialog();
        dataManager.addGroupBuy(productId, promotion_id, quantity, selectSkuIdList)
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        mMvpView.dismissDialog();
                    }
                })
                .subscribe(new RxSubscriber<Object>(this) {
                    @Override
                    public void onNext(Object result) {
                        mMvpView.groupBuySuccess();
                    }

                    @Override
                    public void onError(String message) {
                        ToastUtil.toast(message);
                    }
                });
    }

    @Override
    public void onDetachView() {

    }
}
