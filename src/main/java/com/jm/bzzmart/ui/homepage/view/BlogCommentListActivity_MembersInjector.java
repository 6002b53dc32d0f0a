/*
 * Dagger members injector that sets BlogCommentListActivity.mPresenter. injectMembers asks the
 * provider for a presenter on each call and hands it to the static injectMPresenter, which writes
 * the package-private field directly. create only wraps the provider.
 */
package com.jm.bzzmart.ui.homepage.view;

import com.jm.bzzmart.ui.homepage.presenter.BlogCommentsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlogCommentListActivity_MembersInjector implements MembersInjector<BlogCommentListActivity> {
    private final Provider<BlogCommentsPresenter> mPresenterProvider;

    public BlogCommentListActivity_MembersInjector(Provider<BlogCommentsPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<BlogCommentListActivity> create(Provider<BlogCommentsPresenter> mPresenterProvider) {
        return new BlogCommentListActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(BlogCommentListActivity blogCommentListActivity) {
        injectMPresenter(blogCommentListActivity, mPresenterProvider.get());
    }

    public static void injectMPresenter(BlogCommentListActivity instance, BlogCommentsPresenter mPresenter) {
        // This is a plain field write, so mPresenter must stay non-private.
        instance.mPresenter = mPresenter;
    }
}
