/*
 * Drives a product detail screen. Each request method sends one call through DataManager,
 * subscribes with an RxSubscriber bound to this presenter, and passes the result to the attached
 * view. Failures from the cart, like and group buy calls are shown as a toast. Loading a product
 * and joining a group buy open a dialog before the request and close it once the stream ends.
 * groupBuy and getProductDetail touch the view before subscribing, so the view must already be
 * attached when they are called.
 */
package com.jm.bzzmart.ui.newProductDetail.presenter;

import android.content.Context;

import com.jm.bzzmart.base.mvp.BasePresenter;
import com.jm.bzzmart.data.entity.ProductDetail;
import com.jm.bzzmart.data.entity.ProductHtml;
import com.jm.bzzmart.injection.ActivityContext;
import com.jm.bzzmart.rx.handler.RxSubscriber;
import com.jm.bzzmart.ui.newProductDetail.view.NewProductDetailView;
import com.jm.bzzmart.utils.DataManager;
import com.jm.bzzmart.utils.EventBusHelper;
import com.jm.bzzmart.utils.ToastUtil;

import io.reactivex.functions.Action;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class NewProductDetailPresenter extends BasePresenter<NewProductDetailView> {
    private DataManager dataManager;
    /**
     * Activity context, used only for the add-cart toast.
     */
    private Context context;

    @Inject
    NewProductDetailPresenter(DataManager dataManager,@ActivityContext Context context) {
        this.dataManager=dataManager;
        this.context=context;
    }

    /**
     * The attach and detach hooks do nothing here, and the presenter keeps no state beyond its two
     * injected fields.
     */
    @Override
    public void onAttachView() {

    }

    @Override
    public void onDetachView() {

    }

    /**
     * Adds num units of the product with the chosen spec id and attribute map. On success the view
     * is told first, then the add-cart event is posted through EventBusHelper, then the toast is
     * shown.
     */
    public void addCart(String productId, int num, int specId, Map<String, String> attr) {
        dataManager.addCart(productId, num, specId, attr)
                .subscribe(new RxSubscriber<Object>(this) {
                    @Override
                    public void onError(String msg) {
                        ToastUtil.toast(msg);
                    }

                    @Override
                    public void onNext(Object o) {
                        mMvpView.addCartSuccess();
                        EventBusHelper.sendAddCartEvent();
                        ToastUtil.toastAddCart(context,0);
                    }
                });
    }


    /**
     * The like button changes only after the request succeeds, so a failed call leaves it as it
     * was and shows the message.
     */
    public void addLike( String productId) {
        dataManager.addLike( productId)
                .subscribe(new RxSubscriber<Object>(this) {
                    @Override
                    public void onNext(Object object) {
                        mMvpView.refreshLikeButton(true);
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.toast(msg);
                    }
                });
    }


    /**
     * Mirrors addLike: the button is set to unliked only on success.
     */
    public void removeLike( String productId) {
        dataManager.removeLike( productId)
                .subscribe(new RxSubscriber<Object>(this) {
                    @Override
                    public void onNext(Object object) {
                        mMvpView.refreshLikeButton(false);
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.toast(msg);
                    }
                });

    }


    /**
     * The dialog opens before the request starts. doAfterTerminate closes it after the stream
     * completes or errors, so a failed group buy does not leave it open.
     */
    public void groupBuy(String groupBuyId, String specsId, int quantity, Map<String, String> skuMap) {
        mMvpView.showDialog();
        dataManager.addGroupBuy(groupBuyId, specsId, quantity, skuMap)
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() {
                        mMvpView.dismissDialog();
                    }
                })
                .subscribe(new RxSubscriber<Object>(this) {
                    @Override
                    public void onNext(Object object) {
                        mMvpView.groupBuySuccess();
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.toast(msg);
                    }

                });
    }

    /**
     * productId and fullmallId are passed on unchanged. refreshEnd and dismissDialog both run
     * after the stream completes or errors, so the view leaves its loading state even when the
     * request fails.
     */
    public void getProductDetail( String productId, String fullmallId) {
        mMvpView.showDialog();
        dataManager.getProductDetail( productId, fullmallId)
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() {
                        mMvpView.refreshEnd();
                        mMvpView.dismissDialog();
                    }
                })
                .subscribe(new RxSubscriber<ProductDetail>(this) {
                    @Override
                    public void onNext(ProductDetail productDetail) {
                        mMvpView.getProductDetailSuccess(productDetail);
                    }

                    @Override
                    public void onError(String msg) {

                    }
                });
    }


    /**
     * Fetches the HTML description for goodsId separately from the main detail and hands it to the
     * view.
     */
    public void getProductHtml(String goodsId) {
        dataManager.getProductHtml(goodsId)
                .subscribe(new RxSubscriber<ProductHtml>(this) {
                    @Override
                    public void onNext(ProductHtml productHtml) {
                        mMvpView.getHtmlSuccess(productHtml);

                    }

                    @Override
                    public void onError(String msg) {

                    }
                });
    }


    /**
     * Loads one page of reviews, passing page and limit to DataManager unchanged, and gives the
     * returned list to the view as is.
     */
    public void getReview( String productId, int page, int limit) {
        dataManager.getProductReview( productId, page, limit)
                .subscribe(new RxSubscriber<List<ProductDetail.CommentBean.CommentDataBean>>(this) {
                    @Override
                    public void onNext(List<ProductDetail.CommentBean.CommentDataBean> commentDataBeans) {
                        mMvpView.getReviewSuccess(commentDataBeans);

                    }

                    @Override
                    public void onError(String msg) {

                    }
                });
    }
}
