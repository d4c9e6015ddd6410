/*
 * Adds load-state switching to the presenter fragment: once the presenter is attached it starts a
 * first load, and the show methods hand the state views to LceAnimator to change which one is
 * visible.
 */
package com.elmedex.shengbei.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.elmedex.shengbei.presenter.SuperBasePresenter;
import com.elmedex.shengbei.ui.SuperBaseLceView;
import com.elmedex.shengbei.utils.LceAnimator;

/**
 * 不变的模版
 * 四个状态
 * content 就是数据结果，
 * empty 就是没有数据，
 * error 有异常
 * loading
 * 每个状态就相当于一个view 只是改变了view的visible
 */

public abstract class
SuperBaseLceFragment<CV extends View, M, V extends SuperBaseLceView<M>, P extends SuperBasePresenter<V>> extends SuperBaseFragment<V, P> implements SuperBaseLceView<M>, View.OnClickListener {

    private CV mContentView;
    private View mLoadingView;
    private View mErrorView;
    private View mEmptyView;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super so the presenter already exists and is attached when loading starts.
        loadData( false);
    }



    @Override
    public void showLoading(boolean isRefresh) {
        // A refresh leaves the current content showing instead of switching to the loading view.
        if (!isRefresh) {
            LceAnimator.showLoading(mLoadingView, mContentView);
        }
    }

    @Override
    public void showContent() {
        LceAnimator.showContent(mLoadingView, mContentView);
    }

    @Override
    public void showError(Throwable throwable, boolean isRefresh) {

        // A failed refresh keeps the current views and calls showTipErrorToast; a failed first
        // load switches to the error view.
        if (isRefresh) {
            showTipErrorToast();
        } else {
            LceAnimator.showErrorView(mLoadingView, mContentView, mErrorView, mEmptyView);
        }
    }

    @Override
    public void showEmpty() {
        LceAnimator.showEmpty(mLoadingView, mContentView, mErrorView, mEmptyView);


    }

    private void showTipErrorToast() {
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        mContentView = null;
        mEmptyView = null;
        mErrorView = null;
        mLoadingView = null;
    }

    @Override
    public void onClick(View v) {
        // Reloads with isRefresh false, so the loading and error views are used as on the first
        // load.
        loadData(false);
    }
}
