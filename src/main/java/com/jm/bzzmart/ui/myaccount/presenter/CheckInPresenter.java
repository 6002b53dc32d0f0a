/*
 * Drives the check-in screen. Four public methods each start one request through DataManager,
 * sending the user token and member number read from UserManager at call time, and subscribe with
 * an RxSubscriber built from this presenter. Each request's result or error message goes straight
 * to a matching success or failure method on the attached CheckInView. No state is kept between
 * calls, so the methods can be called in any order, and history, winners, check-in and draw
 * results are only forwarded to the view, never cached here.
 */
package com.jm.bzzmart.ui.myaccount.presenter;

import android.content.Context;

import com.jm.bzzmart.base.mvp.BasePresenter;
import com.jm.bzzmart.data.UserManager;
import com.jm.bzzmart.data.entity.CheckInHistory;
import com.jm.bzzmart.data.entity.LuckyDraw;
import com.jm.bzzmart.data.entity.LuckyDrawList;
import com.jm.bzzmart.injection.ActivityContext;
import com.jm.bzzmart.rx.handler.RxSubscriber;
import com.jm.bzzmart.ui.myaccount.view.CheckInView;
import com.jm.bzzmart.utils.DataManager;

import javax.inject.Inject;

public class CheckInPresenter extends BasePresenter<CheckInView> {

    /**
     * Source of the request Observables; each of the four requests in this class is started
     * through it.
     */
    private DataManager dataManager;

    private Context context;

    @Inject
    CheckInPresenter(DataManager dataManager, @ActivityContext Context context) {
        this.dataManager = dataManager;
        this.context = context;
    }

    /**
     * 获取签到历史记录
     */
    public void getCheckInHistory() {
        // Token and member number are read from UserManager each time the method runs, not stored
        // in the presenter.
        dataManager.getCheckInHistory(UserManager.getUserToken(), UserManager.getMEMBERNO())
                .subscribe(new RxSubscriber<CheckInHistory>(this) {
                    @Override
                    public void onNext(CheckInHistory checkInHistory) {
                        mMvpView.getCheckInSuccess(checkInHistory);
                    }

                    @Override
                    public void onError(String message) {
                        mMvpView.getCheckInFailure(message);
                    }
                });
    }

    /**
     * 获取中奖名单
     */
    public void getWinnerHistory() {
        // Same credentials as the history query; the winner list arrives as one LuckyDrawList
        // object rather than a Java List.
        dataManager.getWinnerList(UserManager.getUserToken(), UserManager.getMEMBERNO())
                .subscribe(new RxSubscriber<LuckyDrawList>(this) {
                    @Override
                    public void onNext(LuckyDrawList luckyDrawList) {
                        mMvpView.getWinnerHistorySuccess(luckyDrawList);
                    }

                    @Override
                    public void onError(String message) {
                        mMvpView.getWinnerHistoryFailure(message);
                    }
                });
    }

    /**
     * 签到操作
     */
    public void postCheckIn() {
        dataManager.postCheckIn(UserManager.getUserToken(), UserManager.getMEMBERNO())
                .subscribe(new RxSubscriber<CheckInHistory>(this) {
                    @Override
                    public void onNext(CheckInHistory checkInHistory) {
                        // Check-in answers with the same CheckInHistory type as the history query,
                        // but it is routed to postCheckInSuccess so the view can tell a fresh
                        // check-in from a plain history load.
                        mMvpView.postCheckInSuccess(checkInHistory);
                    }

                    @Override
                    public void onError(String message) {
                        mMvpView.postCheckInFailure(message);
                    }
                });
    }

    /**
     * 抽奖操作
     */
    public void postLuckyDraw() {
        dataManager.postLuckyDraw(UserManager.getUserToken(), UserManager.getMEMBERNO())
                .subscribe(new RxSubscriber<LuckyDraw>(this) {
                    @Override
                    public void onNext(LuckyDraw luckyDraw) {
                        mMvpView.postLuckyDrawSuccess(luckyDraw);
                    }

                    @Override
                    public void onError(String message) {
                        // Failure of a draw is reported through postLuckyDrawFail, the one
                        // callback in this class not named with the Failure suffix.
                        mMvpView.postLuckyDrawFail(message);
                    }
                });
    }

    /**
     * Neither hook registers or releases anything, because every request here is started on demand
     * by the view.
     */
    @Override
    public void onAttachView() {

    }

    @Override
    public void onDetachView() {

    }
}
