/*
 * Presenter contract bound to FaceOnlineVerifyView, adding one call that starts a verify request
 * from string parameters.
 */
package com.elmedex.shengbei.faceverify.persenter;

import com.elmedex.shengbei.faceverify.view.FaceOnlineVerifyView;
import com.elmedex.shengbei.presenter.SuperBasePresenter;

import java.util.HashMap;

public interface FaceOnlineVerifyPersenter extends SuperBasePresenter<FaceOnlineVerifyView> {
    void getFaceOnlineVerifyData(HashMap<String,String> requestParams);
}
