/*
 * Base RxJava observer that ties each subscription to a presenter and turns failures into messages
 * for the user. onSubscribe hands every Disposable to the presenter's disposables. onError maps
 * the exception type to a string and forwards it to the abstract onError(String), which subclasses
 * implement along with onNext. onComplete only logs.
 */
package com.jm.bzzmart.rx.handler;

import com.jm.bzzmart.App;
import com.jm.bzzmart.R;
import com.jm.bzzmart.base.mvp.BasePresenter;
import com.jm.bzzmart.base.mvp.MvpView;
import com.jm.bzzmart.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * 订阅者
 */
public abstract class RxSubscriber<T> implements Observer<T> {

    private static final String TAG = RxSubscriber.class.getSimpleName();
    protected BasePresenter<? extends MvpView> presenter;

    protected RxSubscriber(BasePresenter<? extends MvpView> presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {
        L.d(TAG, "onComplete()");
    }

    @Override
    public void onError(Throwable e) {
        // A NullPointerException is delivered as onNext(null) instead of an error, so a subclass's
        // onNext must accept null and onError(String) is not called for it.
        if (e instanceof NullPointerException) onNext(null);
        else {
            String errorMsg;
            // A ServerException keeps its own message; timeouts, connect or unknown-host failures,
            // and every other error map to fixed string resources.
            if (e instanceof ServerException) {
                errorMsg = e.getMessage();
            } else if (e instanceof SocketTimeoutException) {
                errorMsg = App.getResString( R.string.connect_timeout);
            } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
                errorMsg = App.getResString( R.string.no_network);
            } else {
                errorMsg = App.getResString( R.string.request_failed);
            }
            onError(errorMsg);
            L.e(TAG, e.getMessage());
        }
    }

    public abstract void onError(String errorMsg);

    @Override
    public void onSubscribe(Disposable d) {
        presenter.addToDisposables(d);
    }
}
