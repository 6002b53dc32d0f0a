/*
 * Callbacks the presenter uses to fill the enquiry form and to report a successful submission.
 */
package com.jm.bzzmart.ui.myaccount.view;

import com.jm.bzzmart.base.mvp.MvpView;
import com.jm.bzzmart.data.entity.AfterSalesServiceDetail;

public interface AfterSalesServiceEnquiryView extends MvpView {

    void refreshView(AfterSalesServiceDetail bean);

    void postSuccess();
}
