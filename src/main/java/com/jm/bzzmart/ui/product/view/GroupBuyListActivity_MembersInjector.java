/*
 * Sets a GroupBuyListActivity's mPresenter field. Each injectMembers call takes one presenter from
 * the stored provider and passes it to the static injectMPresenter. That method only assigns the
 * field, so a caller with a ready presenter can use it without a provider.
 */
package com.jm.bzzmart.ui.product.view;

import com.jm.bzzmart.ui.product.presenter.GroupBuyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupBuyListActivity_MembersInjector
    implements MembersInjector<GroupBuyListActivity> {
  private final Provider<GroupBuyPresenter> mPresenterProvider;

  public GroupBuyListActivity_MembersInjector(
      Provider<GroupBuyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GroupBuyListActivity> create(
      Provider<GroupBuyPresenter> mPresenterProvider) {
    return new GroupBuyListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GroupBuyListActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      GroupBuyListActivity instance, GroupBuyPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
