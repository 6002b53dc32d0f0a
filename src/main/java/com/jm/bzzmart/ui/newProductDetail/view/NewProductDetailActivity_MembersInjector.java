/*
 * Puts a NewProductDetailPresenter into a NewProductDetailActivity for Dagger. The injector keeps
 * a Provider, and each injectMembers call takes a presenter from it. injectMPresenter then writes
 * that presenter straight into the activity's mPresenter field.
 */
package com.jm.bzzmart.ui.newProductDetail.view;

import com.jm.bzzmart.ui.newProductDetail.presenter.NewProductDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewProductDetailActivity_MembersInjector implements MembersInjector<NewProductDetailActivity> {
  private final Provider<NewProductDetailPresenter> mPresenterProvider;

  public NewProductDetailActivity_MembersInjector(Provider<NewProductDetailPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewProductDetailActivity> create(Provider<NewProductDetailPresenter> mPresenterProvider) {  
    return new NewProductDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewProductDetailActivity instance) {  
    // get() runs at injection time rather than in the constructor, so the presenter is fetched
    // only when an activity is actually injected.
    injectMPresenter(instance, this.mPresenterProvider.get());
  }

  /**
   * Because this method writes the field directly, mPresenter must not be private for this code to
   * compile.
   */
  public static void injectMPresenter(NewProductDetailActivity instance, NewProductDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
