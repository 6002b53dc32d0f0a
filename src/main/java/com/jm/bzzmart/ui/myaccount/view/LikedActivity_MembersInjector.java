/*
 * Supplies LikedActivity's presenter. injectMembers takes one presenter from the provider on each
 * call and writes it straight into the activity's field, which is why that field cannot be
 * private. create and the static injectLikedPresenter let callers build the injector or set the
 * field directly.
 */
package com.jm.bzzmart.ui.myaccount.view;

import com.jm.bzzmart.ui.myaccount.presenter.LikedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LikedActivity_MembersInjector implements MembersInjector<LikedActivity> {
  private final Provider<LikedPresenter> likedPresenterProvider;

  public LikedActivity_MembersInjector(Provider<LikedPresenter> likedPresenterProvider) {
    this.likedPresenterProvider = likedPresenterProvider;
  }

  public static MembersInjector<LikedActivity> create(
      Provider<LikedPresenter> likedPresenterProvider) {
    return new LikedActivity_MembersInjector(likedPresenterProvider);
  }

  @Override
  public void injectMembers(LikedActivity instance) {
    injectLikedPresenter(instance, likedPresenterProvider.get());
  }

  public static void injectLikedPresenter(LikedActivity instance,
      LikedPresenter likedPresenter) {
    instance.likedPresenter = likedPresenter;
  }
}
