/*
 * Callbacks reporting either a list of BzzCardBean on success or an error message string on
 * failure.
 */
package com.jm.bzzmart.ui.myaccount.view;

import com.jm.bzzmart.base.mvp.MvpView;
import com.jm.bzzmart.data.entity.BzzCardBean;

import java.util.List;

public interface BzzCardView extends MvpView {
       void getBzzCardSuccess(List<BzzCardBean> bzzCardBeans);
       void getBzzCardFailure(String error);
}
