/*
 * Ties a presenter's lifetime to an Activity through a callback object that creates, stores and
 * hands back both the presenter and the view. OnCreate creates the presenter, passes it to the
 * callback and attaches the callback's view. onDestroy detaches the view and destroys the
 * presenter unless the instance is being kept. OnCreate must therefore run before onDestroy. The
 * other lifecycle methods do nothing.
 */
package com.elmedex.shengbei.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.elmedex.shengbei.presenter.ShengBeikDelegateCallBack;
import com.elmedex.shengbei.presenter.SuperBasePresenter;
import com.elmedex.shengbei.ui.SuperBaseView;

public class ActivityDelegateImpl<V extends SuperBaseView, P extends SuperBasePresenter<V>> implements ActivityDelegate {
    private Activity mActivity;
    private ShengBeikDelegateCallBack<V, P> mActivityDelegateCallBack;
    private boolean mKeepPresenterInstance;

    public ActivityDelegateImpl(@NonNull Activity activity, @NonNull ShengBeikDelegateCallBack<V, P> callBack, boolean keepPresenterInstance) {
        if (activity == null) {
            throw new NullPointerException("activity为空了");
        }
        if (callBack == null) {
            throw new NullPointerException("callBack为空了");
        }
        this.mActivity = activity;
        this.mActivityDelegateCallBack = callBack;
        this.mKeepPresenterInstance = keepPresenterInstance;

    }

    public void OnCreate(Bundle paramBundle) {
        P p = createPresenter();
        // The presenter is read back through getPresenter instead of using p directly, so
        // attachView goes to whatever the callback actually stored, and it throws if the callback
        // kept nothing.
        this.mActivityDelegateCallBack.setPresenter(p);
        getPresenter().attachView(getMvpView());
    }


    private V getMvpView() {
        V v = this.mActivityDelegateCallBack.getMvpView();
        if (v == null) {
            throw new NullPointerException("View returned from getMvpView() is null");
        }
        return v;
    }

    private P getPresenter() {
        P p =this.mActivityDelegateCallBack.getPresenter();
        if (p == null) {
            throw new NullPointerException("Presenter returned from getPresenter() is null");
        }
        return p;
    }

    private P createPresenter() {
        P presenter = this.mActivityDelegateCallBack.createPresenter();
        if (presenter == null) {
            throw new NullPointerException("presenter is null , activity is " + this.mActivity);
        }
        return presenter;
    }

    public void onPause() {
    }

    public void onDestroy() {
        boolean keepInstance = getKeepInstance(this.mActivity, this.mKeepPresenterInstance);
        getPresenter().detachView();
        if (!keepInstance) {
            getPresenter().onDestroy();
        }

    }

    /**
     * Keeps the presenter only when keeping is enabled and the activity is either changing
     * configuration or not finishing. With keeping on, a rotation gives true; a back press that
     * finishes the activity gives false, so the presenter is destroyed.
     */
    private boolean getKeepInstance(Activity activity, boolean keepPresenterInstance) {
        return keepPresenterInstance && (activity.isChangingConfigurations() || !activity.isFinishing());
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onRestart() {

    }

    @Override
    public void onContentChanged() {
    }

    @Override
    public void onSaveInstanceState(Bundle paramBundle) {
    }

    @Override
    public void onPostCreate(Bundle paramBundle) {
    }
}
