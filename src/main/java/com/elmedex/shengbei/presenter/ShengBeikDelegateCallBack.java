/*
 * Contract for an object that creates, stores and hands out a presenter P and returns its view V.
 */
package com.elmedex.shengbei.presenter;

import com.elmedex.shengbei.ui.SuperBaseView;

public interface ShengBeikDelegateCallBack<V extends SuperBaseView, P extends SuperBasePresenter<V>> {

    P createPresenter();
    P getPresenter();
    void setPresenter(P presenter);
    V getMvpView();
}
