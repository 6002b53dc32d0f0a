/*
 * Callbacks for a payment method screen to receive user data results, an agreement and the
 * available payment methods.
 */
package com.jm.bzzmart.ui.payment.view;

import com.jm.bzzmart.base.mvp.MvpView;
import com.jm.bzzmart.data.entity.Agreement;
import com.jm.bzzmart.data.entity.PayMethodBean;

public interface PaymentMethodView extends MvpView {
	void getUserDataSuccess(String msg);

	void getUserDataFailure(String msg);

	void setAgreement(Agreement ev);

	void setPaymentMethodData(PayMethodBean ev);
}
