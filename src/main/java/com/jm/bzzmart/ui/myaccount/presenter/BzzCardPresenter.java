/*
 * Fetches the member's card list for a name and a start-to range, and reports either the list or
 * the error message to the view. Nothing loads on attach, so the view must call getBzzCardList.
 * The token and member number are read from UserManager on every call, so a new login takes effect
 * on the next request.
 */
package com.jm.bzzmart.ui.myaccount.presenter;

import android.content.Context;

import com.jm.bzzmart.base.mvp.BasePresenter;
import com.jm.bzzmart.data.UserManager;
import com.jm.bzzmart.data.entity.BzzCardBean;
import com.jm.bzzmart.injection.ActivityContext;
import com.jm.bzzmart.rx.handler.RxSubscriber;
import com.jm.bzzmart.ui.myaccount.view.BzzCardView;
import com.jm.bzzmart.utils.DataManager;

import java.util.List;

import javax.inject.Inject;

public class BzzCardPresenter extends BasePresenter<BzzCardView> {

    private DataManager dataManager;
    private Context context;

    @Inject
    BzzCardPresenter(DataManager dataManager, @ActivityContext Context context){
        this.dataManager = dataManager;
        this.context = context;
    }

    /**
     * name, start and to are passed through unchanged and in that order, between the token and the
     * member number. No null or empty checks are made here.
     */
    public void getBzzCardList(String name,String start,String to) {
        String token = UserManager.getUserToken();
        String menberNo = UserManager.getMEMBERNO();

        dataManager.getBzzCard(token, name,start,to,menberNo)
                .subscribe(new RxSubscriber<List<BzzCardBean>>(this) {
                    @Override
                    public void onNext(List<BzzCardBean> bzzCardBeans) {
                        // Hands over the list as received, without filtering or sorting.
                        mMvpView.getBzzCardSuccess(bzzCardBeans);
                    }

                    @Override
                    public void onError(String msg) {
                        // Passes on the message from RxSubscriber, so showing it is up to the
                        // view.
                        mMvpView.getBzzCardFailure(msg);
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
