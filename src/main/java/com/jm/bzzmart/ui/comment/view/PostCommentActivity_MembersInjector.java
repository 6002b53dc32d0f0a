/*
 * Supplies the activity's presenter through Dagger. The injector keeps a provider, and each
 * injectMembers call takes a presenter from it and writes it into the activity's mPresenter field
 * through the static helper. onCreate calls inject before attachView, so the field is filled
 * before the presenter is used.
 */
package com.jm.bzzmart.ui.comment.view;

import com.jm.bzzmart.ui.comment.presenter.PostCommentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostCommentActivity_MembersInjector implements MembersInjector<PostCommentActivity> {
  private final Provider<PostCommentPresenter> mPresenterProvider;

  public PostCommentActivity_MembersInjector(Provider<PostCommentPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PostCommentActivity> create(Provider<PostCommentPresenter> mPresenterProvider) {  
      return new PostCommentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PostCommentActivity instance) {  
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(PostCommentActivity instance, PostCommentPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
