/*
 * Binds the view to GoodListModel, yet its single callback receives a ClassifyGoodsListModel from
 * the home.model package.
 */
package com.elmedex.shengbei.activity.view;

import com.elmedex.shengbei.activity.model.GoodListModel;
import com.elmedex.shengbei.home.model.ClassifyGoodsListModel;
import com.elmedex.shengbei.ui.SuperBaseLceView;

public interface GoodListView  extends SuperBaseLceView<GoodListModel> {
 void OnDataCallBack(ClassifyGoodsListModel goodListModel);
}
