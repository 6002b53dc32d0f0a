/*
 * Injects MyGroupDetailsActivity's presenter field. injectMembers asks the provider for a
 * presenter on each call and hands it to the static injectMyGroupDetailsPresenter, which does a
 * plain field assignment. create wraps a provider in a new injector.
 */
package com.jm.bzzmart.ui.mygroup.view;

import com.jm.bzzmart.ui.mygroup.presenter.MyGroupDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyGroupDetailsActivity_MembersInjector
    implements MembersInjector<MyGroupDetailsActivity> {
  private final Provider<MyGroupDetailsPresenter> myGroupDetailsPresenterProvider;

  public MyGroupDetailsActivity_MembersInjector(
      Provider<MyGroupDetailsPresenter> myGroupDetailsPresenterProvider) {
    this.myGroupDetailsPresenterProvider = myGroupDetailsPresenterProvider;
  }

  public static MembersInjector<MyGroupDetailsActivity> create(
      Provider<MyGroupDetailsPresenter> myGroupDetailsPresenterProvider) {
    return new MyGroupDetailsActivity_MembersInjector(myGroupDetailsPresenterProvider);
  }

  @Override
  public void injectMembers(MyGroupDetailsActivity instance) {
    injectMyGroupDetailsPresenter(instance, myGroupDetailsPresenterProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why the field cannot be private.
   */
  public static void injectMyGroupDetailsPresenter(
      MyGroupDetailsActivity instance, MyGroupDetailsPresenter myGroupDetailsPresenter) {
    instance.myGroupDetailsPresenter = myGroupDetailsPresenter;
  }
}
