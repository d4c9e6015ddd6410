/*
 * Callback contract for a category page, typed on ClassifyModel, with one callback for the
 * TwoClassify reply and one for the category goods list.
 */
package com.elmedex.shengbei.home.view;

import com.elmedex.shengbei.home.model.ClassifyGoodsListModel;
import com.elmedex.shengbei.home.model.ClassifyModel;
import com.elmedex.shengbei.ui.SuperBaseLceView;

public interface ClassifyView extends SuperBaseLceView<ClassifyModel> {
    void OnTwoClassifyCallBack(ClassifyModel classifyModel);

    void OnGoodsListCallBack(ClassifyGoodsListModel classifyGoodsListModel);
}
