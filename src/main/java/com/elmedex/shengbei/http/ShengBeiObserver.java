package com.elmedex.shengbei.http;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Hands every parsed body to onLoadFinish, whatever its code; transport failures go to
 * onLoadNetError, everything else (bad bodies included) to onLoadError.
 */
public abstract class ShengBeiObserver<T> implements Observer<T> {

    protected abstract void onLoadNetError(Throwable e);

    protected abstract void onLoadError(Throwable e);

    protected abstract void onLoadFinish(T model);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onLoadFinish(t);
    }

    @Override
    public void onError(Throwable e) {
        // Gson's errors (MalformedJsonException among them) and an empty body's EOF are bad bodies.
        boolean badBody = e instanceof java.io.EOFException || e.getClass().getName().startsWith("com.google.gson");
        if (!badBody && (e instanceof IOException || e instanceof HttpException)) {
            onLoadNetError(e);
        } else {
            onLoadError(e);
        }
    }

    @Override
    public void onComplete() {
    }
}
