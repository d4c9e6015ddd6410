/*
 * Declares one request, getJDSelectedListData, whose result reaches a JDSelectedListView through a
 * callback instead of a return value.
 */
package com.elmedex.shengbei.jingdong.persenter;

import com.elmedex.shengbei.jingdong.view.JDSelectedListView;
import com.elmedex.shengbei.presenter.SuperBasePresenter;

import java.util.HashMap;

public interface JDSelectedListPersenter extends SuperBasePresenter<JDSelectedListView> {
    void getJDSelectedListData(HashMap<String,String> map);
}
