package com.elmedex.shengbei.home.persenter;

import com.elmedex.shengbei.home.view.HomeFClassifyView;
import com.elmedex.shengbei.presenter.SuperBasePresenter;

import java.util.HashMap;

/*首页跳转页面获取数据*/

public interface HomeFClassifyPersenter extends SuperBasePresenter<HomeFClassifyView> {
    /**
     * 获取分类
     *
     * @param map
     */
    void getHomeFClassifyData(HashMap<String, String> map);

    /**
     * 获取活动列表
     *
     * @param data
     */
    void getHomeFProjectListData(HashMap<String, String> data);


    /**
     * 获取图片列表
     *
     * @param data
     */
    void getHomePicListData(HashMap<String, String> data);

}
