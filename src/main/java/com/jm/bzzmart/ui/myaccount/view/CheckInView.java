/*
 * Declares the results CheckInPresenter delivers to the check-in screen, one success and one
 * failure callback for each request.
 */
package com.jm.bzzmart.ui.myaccount.view;

import com.jm.bzzmart.base.mvp.MvpView;
import com.jm.bzzmart.data.entity.CheckInHistory;
import com.jm.bzzmart.data.entity.LuckyDraw;
import com.jm.bzzmart.data.entity.LuckyDrawList;

public interface  CheckInView extends MvpView {

    /**
     * Failure callbacks pass only a String, which CheckInActivity uses as a code or shows as a
     * toast.
     */
    void getCheckInSuccess(CheckInHistory checkInHistory);

    void getCheckInFailure(String code);

    void getWinnerHistorySuccess(LuckyDrawList luckyDrawList);

    void getWinnerHistoryFailure(String message);

    void postCheckInSuccess(CheckInHistory checkInHistory);

    void postCheckInFailure(String code);

    void postLuckyDrawSuccess(LuckyDraw checkInHistory);

    void postLuckyDrawFail(String code);
}
