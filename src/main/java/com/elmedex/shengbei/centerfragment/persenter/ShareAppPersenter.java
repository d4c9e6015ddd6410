/*
 * Presenter contract for a ShareAppView. getShareAppData loads comment text and a poster list, and
 * getShareAppCodeData loads one poster string.
 */
package com.elmedex.shengbei.centerfragment.persenter;

import com.elmedex.shengbei.centerfragment.view.ShareAppView;
import com.elmedex.shengbei.presenter.SuperBasePresenter;

import java.util.HashMap;

public interface ShareAppPersenter extends SuperBasePresenter<ShareAppView> {
    void getShareAppData(HashMap<String,String> params);

    void getShareAppCodeData(HashMap<String,String> params);
}
