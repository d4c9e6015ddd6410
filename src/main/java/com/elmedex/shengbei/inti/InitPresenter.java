/*
 * Presenter contract for InitView that adds one token-check request taking string parameters.
 */
package com.elmedex.shengbei.inti;

import com.elmedex.shengbei.presenter.SuperBasePresenter;

import java.util.HashMap;

public interface InitPresenter extends SuperBasePresenter<InitView> {
    void getCheckToken(HashMap<String, String> map);
}
