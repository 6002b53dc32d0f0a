/*
 * Dagger members injector that fills a NewHomeFragment's two presenter fields from the providers
 * given at construction. injectMembers asks each provider for an instance at call time and passes
 * it to the matching static setter, which writes the field directly.
 */
package com.jm.bzzmart.ui.newHomePage.view;

import com.jm.bzzmart.ui.msg.presenter.MessagePresenter;
import com.jm.bzzmart.ui.newHomePage.presenter.NewHomeFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewHomeFragment_MembersInjector implements MembersInjector<NewHomeFragment> {
  private final Provider<NewHomeFragmentPresenter> mPresenterProvider;

  private final Provider<MessagePresenter> messagePresenterProvider;

  public NewHomeFragment_MembersInjector(
      Provider<NewHomeFragmentPresenter> mPresenterProvider,
      Provider<MessagePresenter> messagePresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.messagePresenterProvider = messagePresenterProvider;
  }

  public static MembersInjector<NewHomeFragment> create(
      Provider<NewHomeFragmentPresenter> mPresenterProvider,
      Provider<MessagePresenter> messagePresenterProvider) {
    return new NewHomeFragment_MembersInjector(mPresenterProvider, messagePresenterProvider);
  }

  @Override
  public void injectMembers(NewHomeFragment instance) {
    // Each call fetches from the providers again, so whether the fragment gets the same presenter
    // objects as before depends on how those providers are scoped.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMessagePresenter(instance, messagePresenterProvider.get());
  }

  public static void injectMPresenter(
      NewHomeFragment instance, NewHomeFragmentPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMessagePresenter(
      NewHomeFragment instance, MessagePresenter messagePresenter) {
    instance.messagePresenter = messagePresenter;
  }
}
