/*
 * Fills the activity's presenter field. injectMembers takes whatever the provider returns and
 * assigns it through injectMPresenter. The field is written directly, so mPresenter must stay
 * non-private and keep its name.
 */
package com.jm.bzzmart.ui.myaccount.view;

import com.jm.bzzmart.ui.myaccount.presenter.AfterSalesServiceEnquiryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AfterSalesServiceEnquiryActivity_MembersInjector implements MembersInjector<AfterSalesServiceEnquiryActivity> {
  private final Provider<AfterSalesServiceEnquiryPresenter> mPresenterProvider;

  public AfterSalesServiceEnquiryActivity_MembersInjector(Provider<AfterSalesServiceEnquiryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AfterSalesServiceEnquiryActivity> create(Provider<AfterSalesServiceEnquiryPresenter> mPresenterProvider) {  
      return new AfterSalesServiceEnquiryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AfterSalesServiceEnquiryActivity instance) {  
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(AfterSalesServiceEnquiryActivity instance, AfterSalesServiceEnquiryPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
