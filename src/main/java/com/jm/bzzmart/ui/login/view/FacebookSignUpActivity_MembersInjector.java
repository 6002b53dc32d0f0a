/*
 * Dagger members injector that sets the sign-up activity's presenter from a provider. It is
 * invoked through the component's inject(this), so mPresenter is only usable after that call in
 * onCreate.
 */
package com.jm.bzzmart.ui.login.view;

import com.jm.bzzmart.ui.login.presenter.FacebookSignUpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FacebookSignUpActivity_MembersInjector implements MembersInjector<FacebookSignUpActivity> {
  private final Provider<FacebookSignUpPresenter> mPresenterProvider;

  public FacebookSignUpActivity_MembersInjector(Provider<FacebookSignUpPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FacebookSignUpActivity> create(Provider<FacebookSignUpPresenter> mPresenterProvider) {
    return new FacebookSignUpActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FacebookSignUpActivity instance) {
    // Fetches from the provider once per injection; sharing of the presenter depends on how it is
    // bound.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(FacebookSignUpActivity instance,
      FacebookSignUpPresenter mPresenter) {
    // Direct field write, possible because the field is package-private and the injector shares
    // the package.
    instance.mPresenter = mPresenter;
  }
}
