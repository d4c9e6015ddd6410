/*
 * Declares the presenter for a TaoBaoActitityGoodsListView: a goods-list request and a second
 * request, plus the lifecycle methods inherited from SuperBasePresenter.
 */
package com.elmedex.shengbei.activity.persenter;

import com.elmedex.shengbei.activity.view.TaoBaoActitityGoodsListView;
import com.elmedex.shengbei.presenter.SuperBasePresenter;

import java.util.HashMap;

public interface TaoBaoActitityGoodsListPersenter extends SuperBasePresenter<TaoBaoActitityGoodsListView> {
    void getTaoBaoActitityGoodsListData(HashMap<String, String> map);
    //分类数据
    void getTaoBaoActitityClassfyData(HashMap<String, String> map);
}
