package com.jm.bzzmart.base.mvp;

/**
 * @param <V> the {@code MvpView} type that will be used
 */
public interface Presenter<V extends MvpView> {

    /**
     * BasePresenter requires this before any data request.
     */
    void attachView(V mvpView);

    void detachView();

}
