/*
 * Presenter contract for the goods search-result screen, with one request method that takes its
 * parameters as a string map.
 */
package com.elmedex.shengbei.activity.persenter;

import com.elmedex.shengbei.activity.view.SearchGoodsListView;
import com.elmedex.shengbei.presenter.SuperBasePresenter;

import java.util.HashMap;

public interface SearchGoodsListPersenter extends SuperBasePresenter<SearchGoodsListView>{
    //获取搜索商品列表
    void getSearchGoodsListData(HashMap<String, String> map);
}
