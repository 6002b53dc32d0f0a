/*
 * The status screen supplies a return id and displays any AfterSalesServiceStatus it is given.
 */
package com.jm.bzzmart.ui.myaccount.view;

import com.jm.bzzmart.base.mvp.MvpView;
import com.jm.bzzmart.data.entity.AfterSalesServiceStatus;

public interface AfterSalesServiceStatusView extends MvpView{

    String getReturnId();

    void refreshView(AfterSalesServiceStatus mData);
}
