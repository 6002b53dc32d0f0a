/*
 * Dagger members injector that fills the activity's presenter field from a provider. The
 * activity's component calls injectMembers through inject(this), which is why mPresenter is usable
 * only after that call in onCreate.
 */
package com.jm.bzzmart.ui.login.view;

import com.jm.bzzmart.ui.login.presenter.FacebookConnectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FacebookConnectActivity_MembersInjector implements MembersInjector<FacebookConnectActivity> {
  private final Provider<FacebookConnectPresenter> mPresenterProvider;

  public FacebookConnectActivity_MembersInjector(Provider<FacebookConnectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FacebookConnectActivity> create(Provider<FacebookConnectPresenter> mPresenterProvider) {
    return new FacebookConnectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FacebookConnectActivity instance) {
    // Asks the provider once per injection; whether that yields a shared or a new presenter
    // depends on the provider's binding.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why the injector lives in the same
   * package.
   */
  public static void injectMPresenter(FacebookConnectActivity instance, FacebookConnectPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
