/*
 * Presenter contract for the feed screen: one call loads a feed page, and the other fetches a
 * post's copy code.
 */
package com.elmedex.shengbei.find.persenter;

import com.elmedex.shengbei.find.view.FindView;
import com.elmedex.shengbei.presenter.SuperBasePresenter;

import java.util.HashMap;

public interface FindPersenter extends SuperBasePresenter<FindView> {
    void getFindData(HashMap<String, String> map);

    void getFindPasswordData(HashMap<String, String> map);
}
