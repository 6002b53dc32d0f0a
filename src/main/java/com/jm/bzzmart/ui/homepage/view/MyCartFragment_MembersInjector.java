/*
 * Injects a MyCartPresenter into a MyCartFragment. Each injectMembers call takes one instance from
 * the Provider and passes it to injectMPresenter. injectMPresenter assigns the package-visible
 * mPresenter field directly and can also be called with a presenter the caller already has.
 */
package com.jm.bzzmart.ui.homepage.view;

import com.jm.bzzmart.ui.homepage.presenter.MyCartPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCartFragment_MembersInjector implements MembersInjector<MyCartFragment> {
  private final Provider<MyCartPresenter> mPresenterProvider;

  public MyCartFragment_MembersInjector(Provider<MyCartPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyCartFragment> create(Provider<MyCartPresenter> mPresenterProvider) {
    return new MyCartFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyCartFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(MyCartFragment instance, MyCartPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
