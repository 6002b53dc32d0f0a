/*
 * Puts a CategoryPresenter into CategoryListFragment's mPresenter field. injectMembers asks the
 * provider for a value on each call. The static injectMPresenter lets a caller assign a presenter
 * it already holds.
 */
package com.jm.bzzmart.ui.newHomePage.view;

import com.jm.bzzmart.ui.newHomePage.presenter.CategoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryListFragment_MembersInjector
    implements MembersInjector<CategoryListFragment> {
  private final Provider<CategoryPresenter> mPresenterProvider;

  public CategoryListFragment_MembersInjector(Provider<CategoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CategoryListFragment> create(
      Provider<CategoryPresenter> mPresenterProvider) {
    return new CategoryListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CategoryListFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      CategoryListFragment instance, CategoryPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
