/*
 * Supplies MemberRenewalActivity's presenter from a Provider. injectMembers fetches one instance
 * per call and writes it into the activity's package-private field through the static
 * injectMemberRenewalPresenter. create only wraps the provider in a new injector; nothing is
 * fetched until injectMembers runs.
 */
package com.jm.bzzmart.ui.myaccount.view;

import com.jm.bzzmart.ui.myaccount.presenter.MemberRenewalPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberRenewalActivity_MembersInjector
    implements MembersInjector<MemberRenewalActivity> {
  private final Provider<MemberRenewalPresenter> memberRenewalPresenterProvider;

  public MemberRenewalActivity_MembersInjector(
      Provider<MemberRenewalPresenter> memberRenewalPresenterProvider) {
    this.memberRenewalPresenterProvider = memberRenewalPresenterProvider;
  }

  public static MembersInjector<MemberRenewalActivity> create(
      Provider<MemberRenewalPresenter> memberRenewalPresenterProvider) {
    return new MemberRenewalActivity_MembersInjector(memberRenewalPresenterProvider);
  }

  @Override
  public void injectMembers(MemberRenewalActivity instance) {
    injectMemberRenewalPresenter(instance, memberRenewalPresenterProvider.get());
  }

  public static void injectMemberRenewalPresenter(MemberRenewalActivity instance,
      MemberRenewalPresenter memberRenewalPresenter) {
    instance.memberRenewalPresenter = memberRenewalPresenter;
  }
}
