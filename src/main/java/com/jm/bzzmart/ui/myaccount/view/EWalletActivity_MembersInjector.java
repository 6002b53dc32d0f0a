/*
 * Puts an EwalletPresenter into an EWalletActivity's injected field. injectMembers asks the held
 * provider for a presenter once per call and passes it to the static injectEwalletPresenter, which
 * only assigns the field. create is a factory for the same injector.
 */
package com.jm.bzzmart.ui.myaccount.view;

import com.jm.bzzmart.ui.myaccount.presenter.EwalletPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EWalletActivity_MembersInjector implements MembersInjector<EWalletActivity> {
  private final Provider<EwalletPresenter> ewalletPresenterProvider;

  public EWalletActivity_MembersInjector(Provider<EwalletPresenter> ewalletPresenterProvider) {
    this.ewalletPresenterProvider = ewalletPresenterProvider;
  }

  public static MembersInjector<EWalletActivity> create(
      Provider<EwalletPresenter> ewalletPresenterProvider) {
    return new EWalletActivity_MembersInjector(ewalletPresenterProvider);
  }

  @Override
  public void injectMembers(EWalletActivity instance) {
    injectEwalletPresenter(instance, ewalletPresenterProvider.get());
  }

  public static void injectEwalletPresenter(
      EWalletActivity instance, EwalletPresenter ewalletPresenter) {
    instance.ewalletPresenter = ewalletPresenter;
  }
}
