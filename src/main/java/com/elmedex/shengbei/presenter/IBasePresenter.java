/*
 * One-method contract through which a presenter receives a view of type V.
 */
package com.elmedex.shengbei.presenter;

import com.elmedex.shengbei.ui.IBaseView;

public interface IBasePresenter<V extends IBaseView> {
    void attachView(V view);
}
