/*
 * Dagger members injector for BlogListFragment. injectMembers reads one presenter from the
 * provider and hands it to injectMPresenter, which sets mPresenter by direct assignment, so that
 * field must not be private. create wraps the provider.
 */
package com.jm.bzzmart.ui.homepage.view;

import com.jm.bzzmart.ui.homepage.presenter.BlogListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlogListFragment_MembersInjector implements MembersInjector<BlogListFragment> {
    private final Provider<BlogListPresenter> mPresenterProvider;

    public BlogListFragment_MembersInjector(Provider<BlogListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<BlogListFragment> create(Provider<BlogListPresenter> mPresenterProvider) {
        return new BlogListFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(BlogListFragment blogListFragment) {
        injectMPresenter(blogListFragment, mPresenterProvider.get());
    }

    public static void injectMPresenter(BlogListFragment instance, BlogListPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
