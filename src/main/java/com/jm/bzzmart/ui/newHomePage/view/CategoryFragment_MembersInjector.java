/*
 * Puts a CategoryPresenter into CategoryFragment's mPresenter field. injectMembers asks the
 * provider for a fresh value on each call. The static injectMPresenter lets a caller assign a
 * presenter it already holds.
 */
package com.jm.bzzmart.ui.newHomePage.view;

import com.jm.bzzmart.ui.newHomePage.presenter.CategoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryFragment_MembersInjector
    implements MembersInjector<CategoryFragment> {
  private final Provider<CategoryPresenter> mPresenterProvider;

  public CategoryFragment_MembersInjector(Provider<CategoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CategoryFragment> create(
      Provider<CategoryPresenter> mPresenterProvider) {
    return new CategoryFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CategoryFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      CategoryFragment instance, CategoryPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
