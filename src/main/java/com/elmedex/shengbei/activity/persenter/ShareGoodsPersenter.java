/*
 * Adds one share-goods request to the presenter lifecycle contract inherited from
 * SuperBasePresenter.
 */
package com.elmedex.shengbei.activity.persenter;

import com.elmedex.shengbei.activity.view.ShareGoodsView;
import com.elmedex.shengbei.presenter.SuperBasePresenter;

import java.util.HashMap;

public interface ShareGoodsPersenter extends SuperBasePresenter<ShareGoodsView> {
    void getShareGoodsData(HashMap<String, String> map);
}
