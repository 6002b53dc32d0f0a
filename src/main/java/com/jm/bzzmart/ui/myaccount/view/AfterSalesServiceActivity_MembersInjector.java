/*
 * Dagger members injector that fills AfterSalesServiceActivity.mPresenter. injectMembers takes one
 * presenter from the stored provider on each call and hands it to injectMPresenter, which assigns
 * the field directly. Because this class assigns the field from outside the activity, the field
 * cannot be private. create wraps a provider in a new injector.
 */
package com.jm.bzzmart.ui.myaccount.view;

import com.jm.bzzmart.ui.myaccount.presenter.AfterSalesServicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AfterSalesServiceActivity_MembersInjector implements MembersInjector<AfterSalesServiceActivity> {
    private final Provider<AfterSalesServicePresenter> mPresenterProvider;

    public AfterSalesServiceActivity_MembersInjector(Provider<AfterSalesServicePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AfterSalesServiceActivity> create(Provider<AfterSalesServicePresenter> mPresenterProvider) {
        return new AfterSalesServiceActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AfterSalesServiceActivity instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(AfterSalesServiceActivity instance, AfterSalesServicePresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
