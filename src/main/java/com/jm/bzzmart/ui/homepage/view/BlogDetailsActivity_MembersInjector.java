/*
 * Dagger members injector for BlogDetailsActivity. Each injectMembers call reads the presenter
 * provider once and passes the result to the static injectMPresenter, which assigns the
 * package-private mPresenter field. create just wraps the provider.
 */
package com.jm.bzzmart.ui.homepage.view;

import com.jm.bzzmart.ui.homepage.presenter.BlogDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlogDetailsActivity_MembersInjector implements MembersInjector<BlogDetailsActivity> {
    private final Provider<BlogDetailsPresenter> mPresenterProvider;

    public BlogDetailsActivity_MembersInjector(Provider<BlogDetailsPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<BlogDetailsActivity> create(Provider<BlogDetailsPresenter> mPresenterProvider) {
        return new BlogDetailsActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(BlogDetailsActivity blogDetailsActivity) {
        injectMPresenter(blogDetailsActivity, mPresenterProvider.get());
    }

    public static void injectMPresenter(BlogDetailsActivity instance, BlogDetailsPresenter mPresenter) {
        // This is a plain field write, so mPresenter cannot be private.
        instance.mPresenter = mPresenter;
    }
}
