/*
 * Sets the presenter field of NewConfirmDetailActivity for Dagger, taking the presenter from a
 * provider. The activity's mPresenter field must stay visible to this package, because it is
 * assigned directly rather than through a setter.
 */
package com.jm.bzzmart.ui.newPayment.view;

import com.jm.bzzmart.ui.newPayment.presenter.NewConfirmDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewConfirmDetailActivity_MembersInjector
    implements MembersInjector<NewConfirmDetailActivity> {
  private final Provider<NewConfirmDetailPresenter> mPresenterProvider;

  public NewConfirmDetailActivity_MembersInjector(
      Provider<NewConfirmDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewConfirmDetailActivity> create(
      Provider<NewConfirmDetailPresenter> mPresenterProvider) {
    return new NewConfirmDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewConfirmDetailActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(NewConfirmDetailActivity instance,
      NewConfirmDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
