/*
 * Holds a view reference and a list of RxJava disposables for a presenter. attachView stores the
 * view and then calls onAttachView; detachView clears the view, disposes every tracked Disposable
 * and then calls onDetachView. checkViewAttached throws MvpViewNotAttachedException while no view
 * is stored.
 */
package com.jm.bzzmart.base.mvp;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePresenter<V extends MvpView> implements Presenter<V> {

    protected V mMvpView;
    private List<Disposable> mDisposables;

    public BasePresenter() {
        mDisposables = new ArrayList<>();
    }

    public void addToDisposables(Disposable disposable) {
        // Null is rejected at the point it is added, so the dispose loop in detachView never meets
        // a null entry.
        if (disposable == null)
            throw new NullPointerException("disposable can not null");
        mDisposables.add(disposable);
    }

    @Override
    public void attachView(V mvpView) {
        mMvpView = mvpView;
        onAttachView();
    }

    @Override
    public void detachView() {
        // The view is cleared first, so isViewAttached already returns false while disposal and
        // onDetachView run.
        mMvpView = null;
        if (mDisposables != null) {
            for (Disposable disposable : mDisposables) {
                disposable.dispose();
            }
        }
        onDetachView();
    }

    public void checkViewAttached() {
        if (!isViewAttached()) throw new MvpViewNotAttachedException();
    }

    public boolean isViewAttached() {
        return mMvpView != null;
    }

    public abstract void onAttachView();

    public abstract void onDetachView();

    public static class MvpViewNotAttachedException extends RuntimeException {
        public MvpViewNotAttachedException() {
            super("Please call Presenter.attachView(MvpView) before" + " requesting data to the Presenter");
        }
    }
}
