/*
 * Declares the project detail presenter's three requests, each taking a parameter map and
 * reporting its result through BeautifulDetalisView.
 */
package com.elmedex.shengbei.beautiful.persenter;

import com.elmedex.shengbei.beautiful.view.BeautifulDetalisView;
import com.elmedex.shengbei.presenter.SuperBasePresenter;

import java.util.HashMap;

public interface BeautifulDetalisPersenter extends SuperBasePresenter<BeautifulDetalisView>
{
    //业务详情内容
    void getBeautifulDetalisData(HashMap<String, String> map);
    //业务详情评论
    void getBeautifulDetalisCommentData(HashMap<String, String> map);
    //业务是否收藏
    void getBeautifulDetalisCollectionData(HashMap<String, String> map);
}
