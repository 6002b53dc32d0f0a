/*
 * Callbacks for the browsing history screen: results of loading the history, deleting one entry
 * and deleting all, each with a failure variant carrying an error message.
 */
package com.jm.bzzmart.ui.myaccount.view;

import com.jm.bzzmart.base.mvp.MvpView;
import com.jm.bzzmart.data.entity.VisitHistoryBean;

import java.util.List;

public interface VisitHistoryView extends MvpView {

    //浏览历史返回数据
    void getVisitHistorySuccess(List<VisitHistoryBean> visitHistoryBeanList);
    void getVisitHistoryFinale(String error);

    //删除单个数据
    void getDeleteSuccess();
    void getDeleteFinale(String error);

    //删除全部数据
    void getDeleteAllSuccess();
    void getDeleteAllFinale(String error);

}
