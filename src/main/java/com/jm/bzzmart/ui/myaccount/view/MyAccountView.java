/*
 * Result callbacks for the account screen: order corner marker loading, Facebook link and Facebook
 * unlink each report success or a failure message, plus refreshView.
 */
package com.jm.bzzmart.ui.myaccount.view;

import com.jm.bzzmart.base.mvp.MvpView;
import com.jm.bzzmart.data.entity.OrderCornerMarkerBean;

import java.util.List;

public interface MyAccountView extends MvpView {

  void OrderCornerMarkerSuccess(List<OrderCornerMarkerBean> list);

  void OrderCornerMarkerFinale(String message);

  void linkFacebookSuccess();

  void linkFacebookError(String message);

  void unlinkFacebookSuccess();

  void unlinkFacebookError(String message);

  void refreshView();
}
