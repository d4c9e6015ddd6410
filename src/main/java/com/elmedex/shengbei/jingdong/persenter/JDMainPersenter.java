/*
 * Declares one request, getJDClassifyData, whose result reaches a JDMainView through a callback
 * instead of a return value.
 */
package com.elmedex.shengbei.jingdong.persenter;

import com.elmedex.shengbei.jingdong.view.JDMainView;
import com.elmedex.shengbei.presenter.SuperBasePresenter;

import java.util.HashMap;

public interface JDMainPersenter extends SuperBasePresenter<JDMainView> {
    void getJDClassifyData(HashMap<String,String> map);
}
