/*
 * Declares one callback that delivers a SearchGoodsListModel, the same type this view is bound to.
 */
package com.elmedex.shengbei.activity.view;

import com.elmedex.shengbei.activity.model.SearchGoodsListModel;
import com.elmedex.shengbei.ui.SuperBaseLceView;

public interface SearchGoodsListView  extends SuperBaseLceView<SearchGoodsListModel> {
    void OnSearchGoodsListCallBack( SearchGoodsListModel searchGoodsListModel);
}
