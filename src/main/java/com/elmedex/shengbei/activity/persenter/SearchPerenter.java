/*
 * Presenter contract for the search screen, with one request for hot-search data and one for
 * search-list data, each taking a string parameter map.
 */
package com.elmedex.shengbei.activity.persenter;

import com.elmedex.shengbei.activity.view.SearchView;
import com.elmedex.shengbei.presenter.SuperBasePresenter;

import java.util.HashMap;

public interface SearchPerenter extends SuperBasePresenter<SearchView>{

    void getSearchHotData(HashMap<String, String> map);
    void getSearchListData(HashMap<String, String> map);
}
