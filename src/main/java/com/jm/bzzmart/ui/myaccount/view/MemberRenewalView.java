/*
 * Result callbacks a screen implements for member renewal. Each operation (loading a renewal list
 * page, placing a pay order, informMemberRenewalList and saveUser) has a success method and a
 * failure method that carries a message.
 */
package com.jm.bzzmart.ui.myaccount.view;

import com.jm.bzzmart.base.mvp.MvpView;
import com.jm.bzzmart.data.entity.MemberRenewalBean;
import com.jm.bzzmart.data.entity.MemberRenewalPayBean;

import java.util.List;

public interface MemberRenewalView extends MvpView{
  void getMemberRenewalListSuccess(List<MemberRenewalBean> list);

  void getMemberRenewalListFailure(String  message);

  void getPayPlaceAnOrderSuccess(MemberRenewalPayBean memberRenewalPayBean);

  void getPayPlaceAnOrderFailure(String  message);

  void informMemberRenewalListSuccess();

  void informMemberRenewalListFailure(String  message);

  void saveUserSuccess();

  void saveUserFailure(String message);
}
