/*
 * Lists the callbacks NewConfirmDetailPresenter uses to report loaded order details, the
 * confirmation result, the shipping agreement and e-wallet payment success back to the screen;
 * failure callbacks receive the error message text.
 */
package com.jm.bzzmart.ui.newPayment.view;

import com.jm.bzzmart.base.mvp.MvpView;
import com.jm.bzzmart.data.entity.Agreement;
import com.jm.bzzmart.data.entity.NewConfirmDetailBean;
import com.jm.bzzmart.data.entity.NewConfirmDetailConfirmResult;

public interface NewConfirmDetailView extends MvpView {
  void getConfirmDetailSuccess(NewConfirmDetailBean newConfirmDetailBean);

  void getConfirmDetailFailure(String msg);

  void postConfirmDetailSuccess(NewConfirmDetailConfirmResult newConfirmDetailConfirmResult);

  void postConfirmDetailFailure(String msg);

  void setAgreement(Agreement agreement);

  void onEWalletPaySuccess();

  void onEWalletPayFailure();
}
