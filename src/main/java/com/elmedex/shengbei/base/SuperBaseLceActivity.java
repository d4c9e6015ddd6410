/*
 * Extends SuperBaseActivity as an activity that is also its own SuperBaseLceView. It calls
 * loadData(false) each time its content changes, which Android triggers from setContentView.
 */
package com.elmedex.shengbei.base;

import android.view.View;

import com.elmedex.shengbei.presenter.SuperBasePresenter;
import com.elmedex.shengbei.ui.SuperBaseLceView;

public abstract class SuperBaseLceActivity<CV extends View, M, V extends SuperBaseLceView<M>, P extends SuperBasePresenter<V>> extends SuperBaseActivity<V, P> implements SuperBaseLceView<M> {

    private View mLoadingView;

    private View mErrorView;
    private CV mContentView;
    private View mEmptyView;

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        loadData(false);
    }


    private void showTipErrorToast() {

    }
}
