/*
 * Supplies InviteFriendsActivity's presenter. injectMembers asks the held Provider for an
 * InviteFriendsPresenter and assigns it to the package-visible inviteFriendsPresenter field. The
 * field stays null until this assignment runs, which is why the activity's onCreate injects before
 * calling attachView.
 */
package com.jm.bzzmart.ui.myaccount.view;

import com.jm.bzzmart.ui.myaccount.presenter.InviteFriendsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteFriendsActivity_MembersInjector
    implements MembersInjector<InviteFriendsActivity> {
  private final Provider<InviteFriendsPresenter> inviteFriendsPresenterProvider;

  public InviteFriendsActivity_MembersInjector(
      Provider<InviteFriendsPresenter> inviteFriendsPresenterProvider) {
    this.inviteFriendsPresenterProvider = inviteFriendsPresenterProvider;
  }

  public static MembersInjector<InviteFriendsActivity> create(
      Provider<InviteFriendsPresenter> inviteFriendsPresenterProvider) {
    return new InviteFriendsActivity_MembersInjector(inviteFriendsPresenterProvider);
  }

  @Override
  public void injectMembers(InviteFriendsActivity instance) {
    injectInviteFriendsPresenter(instance, inviteFriendsPresenterProvider.get());
  }

  /**
   * Static helper that writes the field directly, with no null check.
   */
  public static void injectInviteFriendsPresenter(
      InviteFriendsActivity instance,
      InviteFriendsPresenter inviteFriendsPresenter) {
    instance.inviteFriendsPresenter = inviteFriendsPresenter;
  }
}
