/*
 * Declares the presenter for the recommended-items grid: one request taking a string map of
 * parameters.
 */
package com.elmedex.shengbei.home.persenter;

import com.elmedex.shengbei.home.view.YouLikeView;
import com.elmedex.shengbei.presenter.SuperBasePresenter;

import java.util.HashMap;

public interface YouLikePersenter extends SuperBasePresenter<YouLikeView> {

    void getYouLikeData(HashMap<String, String> m);
}
