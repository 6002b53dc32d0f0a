/*
 * Supplies MyCreditPointActivity's ewalletPresenter field. injectMembers takes a value from the
 * provider on every call and hands it to injectEwalletPresenter, which writes the field directly,
 * so the field must stay non-private. create is a static factory equivalent to the constructor.
 */
package com.jm.bzzmart.ui.myaccount.view;

import com.jm.bzzmart.ui.myaccount.presenter.EwalletPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCreditPointActivity_MembersInjector
    implements MembersInjector<MyCreditPointActivity> {
  private final Provider<EwalletPresenter> ewalletPresenterProvider;

  public MyCreditPointActivity_MembersInjector(
      Provider<EwalletPresenter> ewalletPresenterProvider) {
    this.ewalletPresenterProvider = ewalletPresenterProvider;
  }

  public static MembersInjector<MyCreditPointActivity> create(
      Provider<EwalletPresenter> ewalletPresenterProvider) {
    return new MyCreditPointActivity_MembersInjector(ewalletPresenterProvider);
  }

  @Override
  public void injectMembers(MyCreditPointActivity instance) {
    injectEwalletPresenter(instance, ewalletPresenterProvider.get());
  }

  public static void injectEwalletPresenter(
      MyCreditPointActivity instance, EwalletPresenter ewalletPresenter) {
    instance.ewalletPresenter = ewalletPresenter;
  }
}
