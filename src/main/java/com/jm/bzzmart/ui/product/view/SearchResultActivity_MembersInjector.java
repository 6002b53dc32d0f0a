package com.jm.bzzmart.ui.product.view;

import com.jm.bzzmart.ui.product.presenter.SearchResultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets SearchResultActivity's mPresenter field from a Provider. create wraps the provider, and
 * each injectMembers call takes one presenter from it and hands it to injectMPresenter, which
 * assigns the field directly.
 */
public final class SearchResultActivity_MembersInjector implements MembersInjector<SearchResultActivity> {
  private final Provider<SearchResultPresenter> mPresenterProvider;

  public SearchResultActivity_MembersInjector(
      Provider<SearchResultPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchResultActivity> create(
      Provider<SearchResultPresenter> mPresenterProvider) {
    return new SearchResultActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchResultActivity instance) {
    // A new get per call, so sharing depends on how the provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SearchResultActivity instance,
      SearchResultPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
