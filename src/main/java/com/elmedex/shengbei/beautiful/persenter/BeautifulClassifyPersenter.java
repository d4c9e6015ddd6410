/*
 * Declares the calls a category screen's presenter makes for categories, stores with projects and
 * pictures, each taking a string parameter map and answering through BeautifulClassifyView.
 */
package com.elmedex.shengbei.beautiful.persenter;

import com.elmedex.shengbei.beautiful.view.BeautifulClassifyView;
import com.elmedex.shengbei.presenter.SuperBasePresenter;

import java.util.HashMap;

//不同分类，下的业务列表的persenter层代码
public interface BeautifulClassifyPersenter extends SuperBasePresenter<BeautifulClassifyView>
{
    void getBeautifulClassify(HashMap<String, String> map);

    void getBeautifulGoods(HashMap<String, String> map);

    void getBeautifulPicData(HashMap<String, String> map);

}
