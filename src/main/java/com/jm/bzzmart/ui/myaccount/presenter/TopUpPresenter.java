/*
 * Runs the top-up screen's server calls. Each public method starts one DataManager request and
 * passes its single result, or its error message, to the matching TopUpView callback. getTopUpPay
 * and getTopUpList send the token from UserManager along with their arguments, while
 * getConvertibleProportion and paySuccessCallback send no token. The presenter keeps no state
 * between calls, so the view decides the order, for example paying first and then reporting the
 * payment through paySuccessCallback.
 */
package com.jm.bzzmart.ui.myaccount.presenter;

import android.content.Context;

import com.jm.bzzmart.base.mvp.BasePresenter;
import com.jm.bzzmart.data.UserManager;
import com.jm.bzzmart.data.entity.IntegerBean;
import com.jm.bzzmart.data.entity.TopUpBean;
import com.jm.bzzmart.data.entity.TopUpListBean;
import com.jm.bzzmart.injection.ActivityContext;
import com.jm.bzzmart.rx.handler.RxSubscriber;
import com.jm.bzzmart.ui.myaccount.view.TopUpView;
import com.jm.bzzmart.utils.DataManager;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class TopUpPresenter extends BasePresenter<TopUpView> {
    private DataManager dataManager;
    private Context context;

    /**
     * Built by TopUpPresenter_Factory. The activity context is stored here, but no method in this
     * class reads it.
     */
    @Inject
    TopUpPresenter(DataManager dataManager, @ActivityContext Context context) {
        this.dataManager = dataManager;
        this.context = context;
    }

    /**
     * Empty on purpose: attaching starts no request, and data loads only when the view calls one
     * of the methods below.
     */
    @Override
    public void onAttachView() {

    }

    /**
     * Sends p together with the user token. On success the TopUpBean reaches getTopUpPaySuccess as
     * it was received; on error the view gets only the message string.
     */
    public void getTopUpPay(String p) {
        dataManager.getTopUpPay(UserManager.getUserToken(), p)
                .subscribe(new RxSubscriber<TopUpBean>(this) {
                    @Override
                    public void onNext(TopUpBean o) {
                        mMvpView.getTopUpPaySuccess(o);
                    }

                    @Override
                    public void onError(String msg) {
                        mMvpView.getTopUpPayFailure(msg);
                    }
                });
    }

    public void getConvertibleProportion() {
        dataManager.getConvertibleProportion()
                .subscribe(new RxSubscriber<IntegerBean>(this) {
                    @Override
                    public void onNext(IntegerBean o) {
                        mMvpView.getConvertibleProportionSuccess(o);
                    }

                    @Override
                    public void onError(String msg) {
                        mMvpView.getConvertibleProportionFailure(msg);
                    }
                });
    }

    /**
     * page and pagList are passed through as strings with the token. The presenter keeps no paging
     * state, so each call hands the view only the list returned for that request.
     */
    public void getTopUpList(String page, String pagList) {
        dataManager.getTopUpList(UserManager.getUserToken(), page, pagList)
                .subscribe(new RxSubscriber<List<TopUpListBean>>(this) {
                    @Override
                    public void onNext(List<TopUpListBean> o) {
                        mMvpView.getTopUpListSuccess(o);
                    }

                    @Override
                    public void onError(String msg) {
                        mMvpView.getTopUpListFailure(msg);
                    }
                });
    }

    /**
     * call after payment success: tells the server, then the account and the history reload
     */
    public void paySuccessCallback(String orderssn, String total, String payId) {
        // The reply is typed as Object and its content is ignored; only whether the request
        // succeeds matters.
        dataManager.payCallback(orderssn, total, payId)
                .subscribe(new RxSubscriber<Object>(this) {
                    @Override
                    public void onNext(Object o) {
                        // Posts a fixed integer on the default EventBus, so subscribers registered
                        // for Integer events are notified separately from this view.
                        EventBus.getDefault().post(16357785);
                        mMvpView.informTopUpListSuccess();
                    }

                    @Override
                    public void onError(String msg) {
                        // A failure here reaches the view through the same getTopUpPayFailure
                        // callback as a failed pay request, so the callback alone does not tell
                        // the two cases apart.
                        mMvpView.getTopUpPayFailure(msg);
                    }
                });
    }

    @Override
    public void onDetachView() {

    }
}
