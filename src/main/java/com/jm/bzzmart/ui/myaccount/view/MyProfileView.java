/*
 * Extends MvpView with one callback the profile screen uses to show the uploaded avatar.
 */
package com.jm.bzzmart.ui.myaccount.view;

import com.jm.bzzmart.base.mvp.MvpView;

public interface MyProfileView extends MvpView {

  void uploadHeadSuccess(String image);
}
