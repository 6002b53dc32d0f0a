package com.jm.bzzmart.ui.myaccount.view;

import com.jm.bzzmart.base.mvp.MvpView;
import com.jm.bzzmart.data.entity.IntegerBean;
import com.jm.bzzmart.data.entity.TopUpBean;
import com.jm.bzzmart.data.entity.TopUpListBean;

import java.util.List;

/**
 * Callbacks from TopUpPresenter. Each request has a success method and a failure method, and
 * failures carry a message to show.
 */
public interface TopUpView extends MvpView {


    //付款返回
    void getTopUpPaySuccess(TopUpBean topUpBean);

    //错误信息
    void getTopUpPayFailure(String error);


    /**
     * Delivers the rate used to preview credit points from the typed amount.
     */
    void getConvertibleProportionSuccess(IntegerBean integerBean);

    void getConvertibleProportionFailure(String error);


    void getTopUpListSuccess(List<TopUpListBean> topUpListBeanList);

    void getTopUpListFailure(String error);

    /**
     * The server has the top-up paid: the history is loaded again from its first page.
     */
    void informTopUpListSuccess();



}
