/*
 * Sets HomeFragment's two injected presenter fields from providers. injectMembers calls each
 * provider's get once per call and hands the result to a static setter. The setters assign the
 * fields directly, so those fields cannot be private. The static create method only forwards its
 * providers to the constructor.
 */
package com.jm.bzzmart.ui.homepage.view;

import com.jm.bzzmart.ui.homepage.presenter.HomeFragmentPresenter;
import com.jm.bzzmart.ui.msg.presenter.MessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomeFragmentPresenter> mPresenterProvider;

  private final Provider<MessagePresenter> messagePresenterProvider;

  public HomeFragment_MembersInjector(
      Provider<HomeFragmentPresenter> mPresenterProvider,
      Provider<MessagePresenter> messagePresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.messagePresenterProvider = messagePresenterProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomeFragmentPresenter> mPresenterProvider,
      Provider<MessagePresenter> messagePresenterProvider) {
    return new HomeFragment_MembersInjector(mPresenterProvider, messagePresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The home presenter is assigned before the message presenter, one get per provider for each
    // injected instance.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMessagePresenter(instance, messagePresenterProvider.get());
  }

  public static void injectMPresenter(
      HomeFragment instance, HomeFragmentPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMessagePresenter(
      HomeFragment instance, MessagePresenter messagePresenter) {
    instance.messagePresenter = messagePresenter;
  }
}
