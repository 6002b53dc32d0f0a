/*
 * Dagger member injector for TopUpActivity. injectMembers takes a presenter from the provider
 * given at construction and writes it into the activity's topUpPresenter field. create is a static
 * shorthand for the constructor.
 */
package com.jm.bzzmart.ui.myaccount.view;

import com.jm.bzzmart.ui.myaccount.presenter.TopUpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopUpActivity_MembersInjector implements MembersInjector<TopUpActivity> {
  private final Provider<TopUpPresenter> topUpPresenterProvider;

  public TopUpActivity_MembersInjector(Provider<TopUpPresenter> topUpPresenterProvider) {
    this.topUpPresenterProvider = topUpPresenterProvider;
  }

  public static MembersInjector<TopUpActivity> create(
      Provider<TopUpPresenter> topUpPresenterProvider) {
    return new TopUpActivity_MembersInjector(topUpPresenterProvider);
  }

  @Override
  public void injectMembers(TopUpActivity instance) {
    // The provider is asked on every call, so each injection takes whatever instance it hands out.
    injectTopUpPresenter(instance, topUpPresenterProvider.get());
  }

  public static void injectTopUpPresenter(TopUpActivity instance, TopUpPresenter topUpPresenter) {
    instance.topUpPresenter = topUpPresenter;
  }
}
