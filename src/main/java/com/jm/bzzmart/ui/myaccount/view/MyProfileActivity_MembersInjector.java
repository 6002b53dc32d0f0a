/*
 * Supplies MyProfileActivity's mPresenter field. injectMembers pulls a value from the provider on
 * each call, and injectMPresenter writes it straight into the field, so the field must stay
 * non-private. create is a static factory matching the constructor.
 */
package com.jm.bzzmart.ui.myaccount.view;

import com.jm.bzzmart.ui.myaccount.presenter.MyProfilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyProfileActivity_MembersInjector implements MembersInjector<MyProfileActivity> {
  private final Provider<MyProfilePresenter> mPresenterProvider;

  public MyProfileActivity_MembersInjector(Provider<MyProfilePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyProfileActivity> create(
      Provider<MyProfilePresenter> mPresenterProvider) {
    return new MyProfileActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyProfileActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(MyProfileActivity instance,
      MyProfilePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
