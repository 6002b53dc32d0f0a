/*
 * Supplies NewsDetailsActivity with a BlogListPresenter. create wraps a Provider, and each
 * injectMembers call fetches one presenter from it and passes it to injectMPresenter.
 * injectMPresenter writes the package-visible mPresenter field directly, so the activity needs no
 * setter.
 */
package com.jm.bzzmart.ui.homepage.view;

import com.jm.bzzmart.ui.homepage.presenter.BlogListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsDetailsActivity_MembersInjector implements MembersInjector<NewsDetailsActivity> {
  private final Provider<BlogListPresenter> mPresenterProvider;

  public NewsDetailsActivity_MembersInjector(Provider<BlogListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewsDetailsActivity> create(Provider<BlogListPresenter> mPresenterProvider) {
    return new NewsDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewsDetailsActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(NewsDetailsActivity instance, BlogListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
