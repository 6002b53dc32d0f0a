/*
 * Sets a CommentsFragment's mPresenter field. The constructor or create keeps the provider, and
 * each injectMembers call takes one presenter from it. That presenter goes to the static
 * injectMPresenter, which only assigns the field and can also be called directly with a ready
 * presenter.
 */
package com.jm.bzzmart.ui.product.view;

import com.jm.bzzmart.ui.product.presenter.CommentsFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentsFragment_MembersInjector
    implements MembersInjector<CommentsFragment> {
  private final Provider<CommentsFragmentPresenter> mPresenterProvider;

  public CommentsFragment_MembersInjector(
      Provider<CommentsFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommentsFragment> create(
      Provider<CommentsFragmentPresenter> mPresenterProvider) {
    return new CommentsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommentsFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      CommentsFragment instance, CommentsFragmentPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
