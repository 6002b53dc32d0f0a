/*
 * Supplies NotVerifiedActivity with its presenter. Each injectMembers call takes one
 * NotVerifiedPresenter from the provider and writes it straight into the activity's field through
 * injectNotVerifiedPresenter. Whether repeated calls share one instance depends on the provider
 * passed to the constructor or to create. Because the field is assigned directly, it must stay
 * non-private and in this package.
 */
package com.jm.bzzmart.ui.myaccount.view;

import com.jm.bzzmart.ui.myaccount.presenter.NotVerifiedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotVerifiedActivity_MembersInjector
    implements MembersInjector<NotVerifiedActivity> {
  private final Provider<NotVerifiedPresenter> notVerifiedPresenterProvider;

  public NotVerifiedActivity_MembersInjector(
      Provider<NotVerifiedPresenter> notVerifiedPresenterProvider) {
    this.notVerifiedPresenterProvider = notVerifiedPresenterProvider;
  }

  public static MembersInjector<NotVerifiedActivity> create(
      Provider<NotVerifiedPresenter> notVerifiedPresenterProvider) {
    return new NotVerifiedActivity_MembersInjector(notVerifiedPresenterProvider);
  }

  @Override
  public void injectMembers(NotVerifiedActivity instance) {
    injectNotVerifiedPresenter(instance, notVerifiedPresenterProvider.get());
  }

  public static void injectNotVerifiedPresenter(
      NotVerifiedActivity instance, NotVerifiedPresenter notVerifiedPresenter) {
    instance.notVerifiedPresenter = notVerifiedPresenter;
  }
}
