/*
 * Callbacks the confirmation presenter uses to hand back order data and report e-wallet success.
 */
package com.jm.bzzmart.ui.payment.view;

import com.jm.bzzmart.base.mvp.MvpView;

public interface PaymentMethodConfirmView extends MvpView {

	void confirmSuccess(String orderSn, String usdPrice, String payH5, Boolean isEWalletPay);

	void onEWalletPaySuccess();
}
