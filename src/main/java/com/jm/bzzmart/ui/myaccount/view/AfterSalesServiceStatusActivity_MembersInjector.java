/*
 * Sets the activity's presenter field for Dagger. injectMembers asks the Provider for an instance
 * on every call and hands it to the static injectMPresenter, which assigns the package-private
 * field directly. Whether calls share one presenter depends on how the provider is bound.
 */
package com.jm.bzzmart.ui.myaccount.view;

import com.jm.bzzmart.ui.myaccount.presenter.AfterSalesServiceStatusPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AfterSalesServiceStatusActivity_MembersInjector implements MembersInjector<AfterSalesServiceStatusActivity> {
  private final Provider<AfterSalesServiceStatusPresenter> mPresenterProvider;

  public AfterSalesServiceStatusActivity_MembersInjector(
      Provider<AfterSalesServiceStatusPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AfterSalesServiceStatusActivity> create(
      Provider<AfterSalesServiceStatusPresenter> mPresenterProvider) {
    return new AfterSalesServiceStatusActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AfterSalesServiceStatusActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      AfterSalesServiceStatusActivity instance, AfterSalesServiceStatusPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
