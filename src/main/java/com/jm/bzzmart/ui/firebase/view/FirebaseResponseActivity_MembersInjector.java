/*
 * Sets the presenter field on a FirebaseResponseActivity from a presenter provider. injectMembers
 * takes one presenter from the provider per call and hands it to the static
 * injectFirebaseResponsePresenter. That method does the plain field assignment and can also be
 * used with a presenter already in hand. The class sits in the activity's package because that
 * field is package-private.
 */
package com.jm.bzzmart.ui.firebase.view;

import com.jm.bzzmart.ui.firebase.presenter.FirebaseResponsePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirebaseResponseActivity_MembersInjector implements MembersInjector<FirebaseResponseActivity> {
  private final Provider<FirebaseResponsePresenter> firebaseResponsePresenterProvider;

  public FirebaseResponseActivity_MembersInjector(
      Provider<FirebaseResponsePresenter> firebaseResponsePresenterProvider) {
    this.firebaseResponsePresenterProvider = firebaseResponsePresenterProvider;
  }

  public static MembersInjector<FirebaseResponseActivity> create(
      Provider<FirebaseResponsePresenter> firebaseResponsePresenterProvider) {
    return new FirebaseResponseActivity_MembersInjector(firebaseResponsePresenterProvider);
  }

  @Override
  public void injectMembers(FirebaseResponseActivity instance) {
    injectFirebaseResponsePresenter(instance, firebaseResponsePresenterProvider.get());
  }

  public static void injectFirebaseResponsePresenter(
      FirebaseResponseActivity instance, FirebaseResponsePresenter firebaseResponsePresenter) {
    instance.firebaseResponsePresenter = firebaseResponsePresenter;
  }
}
