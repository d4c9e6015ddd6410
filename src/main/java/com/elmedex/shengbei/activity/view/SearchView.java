/*
 * Declares callbacks for SearchHotModel and SearchListModel results, each through its own method;
 * SearchModel appears only as the type argument.
 */
package com.elmedex.shengbei.activity.view;

import com.elmedex.shengbei.activity.model.SearchHotModel;
import com.elmedex.shengbei.activity.model.SearchListModel;
import com.elmedex.shengbei.activity.model.SearchModel;
import com.elmedex.shengbei.ui.SuperBaseLceView;

public interface SearchView  extends SuperBaseLceView<SearchModel> {
    void OnSearchHotCallBack(SearchHotModel searchHotModel);
    void OnSearchListCallBack(SearchListModel  searchListModel);
}
