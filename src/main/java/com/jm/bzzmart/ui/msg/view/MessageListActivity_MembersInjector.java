/*
 * Dagger members injector that sets MessageListActivity.mPresenter: injectMembers takes one
 * presenter from the provider per call, and the static injectMPresenter assigns a given presenter
 * directly.
 */
package com.jm.bzzmart.ui.msg.view;

import com.jm.bzzmart.ui.msg.presenter.MessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageListActivity_MembersInjector implements MembersInjector<MessageListActivity> {
  private final Provider<MessagePresenter> mPresenterProvider;

  public MessageListActivity_MembersInjector(Provider<MessagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageListActivity> create(
      Provider<MessagePresenter> mPresenterProvider) {
    return new MessageListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageListActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(MessageListActivity instance, MessagePresenter mPresenter) {
    // A plain field write, which is why mPresenter must not be private.
    instance.mPresenter = mPresenter;
  }
}
