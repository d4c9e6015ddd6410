/*
 * Declares callbacks for a goods list and its classification, using ClassifyGoodsListModel and
 * HomeFClassifyModel from home.model; TaoBaoActitityGoodsListModel appears only as the type
 * argument.
 */
package com.elmedex.shengbei.activity.view;

import com.elmedex.shengbei.activity.model.TaoBaoActitityGoodsListModel;
import com.elmedex.shengbei.home.model.ClassifyGoodsListModel;
import com.elmedex.shengbei.home.model.HomeFClassifyModel;
import com.elmedex.shengbei.ui.SuperBaseLceView;

public interface TaoBaoActitityGoodsListView extends SuperBaseLceView<TaoBaoActitityGoodsListModel> {
    //热卖推荐
    void OnTaoBaoActitityGoodsListCallBack(ClassifyGoodsListModel  goodListModel);
    //淘宝活动分类页面
    void  OnTaoBaoActitityClassfyCallBack(HomeFClassifyModel classifyModel);
}
