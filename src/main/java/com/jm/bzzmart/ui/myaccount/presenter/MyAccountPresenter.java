/*
 * Keeps the account screen in step with the server: attaching the view fetches the customer
 * record, stores it in UserManager and asks the view to refresh. Linking or unlinking Facebook
 * shows a dialog and reports the outcome. On success it fetches the customer again through the
 * same getCustomer path. A failed customer fetch clears the stored user and posts an Integer on
 * EventBus, so any refresh, including the one after a link change, can wipe the stored user.
 */
package com.jm.bzzmart.ui.myaccount.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.jm.bzzmart.base.mvp.BasePresenter;
import com.jm.bzzmart.data.UserManager;
import com.jm.bzzmart.data.entity.OrderCornerMarkerBean;
import com.jm.bzzmart.data.entity.UserData;
import com.jm.bzzmart.injection.ActivityContext;
import com.jm.bzzmart.rx.handler.RxSubscriber;
import com.jm.bzzmart.ui.myaccount.view.MyAccountView;
import com.jm.bzzmart.utils.DataManager;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class MyAccountPresenter extends BasePresenter<MyAccountView> {

    private DataManager dataManager;
    private Context context;

    @Inject
    MyAccountPresenter(DataManager dataManager,@ActivityContext Context context){
        this.dataManager = dataManager;
        this.context = context;
    }

    /**
     * Order badge data goes straight to the view; nothing is cached here.
     */
    public void getOrderCornerMarker() {
        dataManager.getOrderCornerMarker(UserManager.getUserToken()).subscribe(new RxSubscriber<List<OrderCornerMarkerBean>>(this) {
            @Override
            public void onNext(List<OrderCornerMarkerBean> cornerMarkerBean) {
                mMvpView.OrderCornerMarkerSuccess(cornerMarkerBean);
            }

            @Override
            public void onError(String errorMsg) {
                mMvpView.OrderCornerMarkerFinale(errorMsg);
            }
        });
    }

    public void getCustomer() {

        String token = UserManager.getUserToken();
        // TextUtils.isEmpty treats null and "" alike, so with no stored token no request is made
        // and the view gets no callback at all.
        if(TextUtils.isEmpty(token))
            return;
        dataManager.getCutomer(token).subscribe(new RxSubscriber<UserData>(this) {
            @Override
            public void onNext(UserData userData) {
                UserManager.saveUserData(userData.getVip_time(), userData.getIs_active(), userData.getEwallet(),
                        userData.getCreditpoint(), userData.getImage(), userData.getBzzworld_rank(),userData.getName(),
                        userData.getJmi_rank(), userData.getSex(), userData.getMemberNo(), userData.getPlacementNo(), userData.getCustomer_id(),userData.getFacebook_id());
                mMvpView.refreshView();
            }

            @Override
            public void onError(String errorMsg) {
                //删除本地缓存数据
                UserManager.cleanUserManager();
                // Subscribers receive the Integer 983044 through the default EventBus; UserManager
                // is cleared first, so they already see an empty user.
                EventBus.getDefault().post(983044);//通知退出登录
            }
        });
    }
    /**
     * Unlinking uses the customer ID held in UserManager, whereas linkFacebook takes it from the
     * caller.
     */
    public void unlinkFacebook() {
        mMvpView.showDialog("Unlinking Account...");
        dataManager.unlinkFacebook(UserManager.getCustomerId()).subscribe(new RxSubscriber<Object>(this) {
            @Override
            public void onNext(Object unlinkBean) {
                mMvpView.dismissDialog();
                mMvpView.unlinkFacebookSuccess();
                // Fetching the customer again picks up the changed Facebook ID; if that fetch
                // fails, the failure path of getCustomer clears the stored user.
                getCustomer();
            }
            @Override
            public void onError(String errorMsg) {
                mMvpView.dismissDialog();
                mMvpView.unlinkFacebookError(errorMsg);
            }
        });
    }

    public void linkFacebook(String customerId, String email, String facebookId) {
        mMvpView.showDialog("Linking Account...");
        dataManager.linkFacebook(customerId,email,facebookId).subscribe(new RxSubscriber<Object>(this) {
            @Override
            public void onNext(Object unlinkBean) {
                mMvpView.dismissDialog();
                mMvpView.linkFacebookSuccess();
                getCustomer();
            }
            @Override
            public void onError(String errorMsg) {
                mMvpView.linkFacebookError(errorMsg);
                mMvpView.dismissDialog();
            }
        });
    }


    @Override
    public void onAttachView() {
        // Each attach triggers a fresh customer fetch, so returning to the screen reloads the
        // profile.
        getCustomer();
    }

    @Override
    public void onDetachView() {

    }
}
