/*
 * Declares one request, getJDRecommendData, whose result reaches a JDRecommendView through a
 * callback instead of a return value.
 */
package com.elmedex.shengbei.jingdong.persenter;

import com.elmedex.shengbei.jingdong.view.JDRecommendView;
import com.elmedex.shengbei.presenter.SuperBasePresenter;

import java.util.HashMap;

public interface JDRecommendPersenter extends SuperBasePresenter<JDRecommendView> {
    void getJDRecommendData(HashMap<String,String> map);
}
