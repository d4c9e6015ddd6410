/*
 * Base of the screens that have a presenter. onCreate runs the subclass's injection hook and then
 * creates an ActivityDelegateImpl, passing this activity in as both callback and view. onDestroy
 * forwards to that same delegate. The activity implements the callback's presenter getter and
 * setter, and holds the presenter in mPresenter.
 */
package com.elmedex.shengbei.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.elmedex.shengbei.presenter.ShengBeikDelegateCallBack;
import com.elmedex.shengbei.presenter.SuperBasePresenter;
import com.elmedex.shengbei.ui.SuperBaseView;

/**
 * Creates and attaches the presenter in onCreate, before the subclass sets its layout, so the
 * first load started by setContentView can reach it.
 */
public abstract class SuperBaseActivity<V extends SuperBaseView, P extends SuperBasePresenter<V>> extends AppCompatActivity
        implements ShengBeikDelegateCallBack<V, P>, SuperBaseView {

    private P mPresenter;
    private ActivityDelegate mDelegate;

    protected abstract void initInject();

    @Override
    public abstract P createPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initInject runs before the delegate exists, so whatever the subclass injects is in place
        // before the delegate's OnCreate.
        initInject();
        mDelegate = new ActivityDelegateImpl<>(this, this, false);
        mDelegate.OnCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mDelegate is only assigned in onCreate, so this call depends on onCreate having
        // completed.
        mDelegate.onDestroy();
    }

    @Override
    public P getPresenter() {
        return mPresenter;
    }

    @Override
    public void setPresenter(P presenter) {
        mPresenter = presenter;
    }

    @Override
    public V getMvpView() {
        // Unchecked cast: this is valid only when the concrete subclass implements V.
        return (V) this;
    }
}
