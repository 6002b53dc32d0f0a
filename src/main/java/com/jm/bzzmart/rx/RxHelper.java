package com.jm.bzzmart.rx;

import com.jm.bzzmart.data.MessageWrapper;
import com.jm.bzzmart.rx.handler.ServerException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Rx helpers for WebService calls.
 */
public class RxHelper {

    /**
     * Unwraps a server answer: a success emits its data, a failure ends the stream with a
     * ServerException carrying the server's message. The request runs on the io scheduler and
     * results arrive on the main thread.
     * <p>
     * Routes that answer success without data (the Observable&lt;Object&gt; ones) emit a plain
     * Object instead, because RxJava does not allow null items and those callers ignore the value.
     */
    public static <T> ObservableTransformer<MessageWrapper<T>, T> handleResult() {
        return new ObservableTransformer<MessageWrapper<T>, T>() {
            @Override
            public ObservableSource<T> apply(Observable<MessageWrapper<T>> upstream) {
                return upstream
                        .flatMap(new Function<MessageWrapper<T>, ObservableSource<T>>() {
                            @Override
                            @SuppressWarnings("unchecked")
                            public ObservableSource<T> apply(MessageWrapper<T> wrapper) {
                                if (!wrapper.isSuccess()) {
                                    return Observable.error(new ServerException(wrapper.getMessage()));
                                }
                                T data = wrapper.getData();
                                if (data == null) {
                                    return Observable.just((T) new Object());
                                }
                                return Observable.just(data);
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
