/*
 * Presenter contract for the share screen; getShareData sends a request with the given parameters.
 */
package com.elmedex.shengbei.sharefragment.persenter;

import com.elmedex.shengbei.presenter.SuperBasePresenter;
import com.elmedex.shengbei.sharefragment.view.ShareView;

import java.util.HashMap;

public interface SharePersenter extends SuperBasePresenter<ShareView> {

    void getShareData(HashMap<String, String> params);
}
