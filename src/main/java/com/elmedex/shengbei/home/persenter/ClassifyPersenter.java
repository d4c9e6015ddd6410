/*
 * Declares the presenter for category screens: one request for the category titles and one for a
 * category's goods list, each taking a string map of parameters.
 */
package com.elmedex.shengbei.home.persenter;

import com.elmedex.shengbei.home.view.ClassifyView;
import com.elmedex.shengbei.presenter.SuperBasePresenter;

import java.util.HashMap;

public interface ClassifyPersenter extends SuperBasePresenter<ClassifyView> {

    void getTwoClassifyData(HashMap<String, String> map);

    void getClassifyGoodsListData(HashMap<String, String> map);
}
