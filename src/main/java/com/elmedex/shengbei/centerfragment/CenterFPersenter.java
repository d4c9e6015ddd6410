/*
 * Presenter contract tying CenterFView to a single profile request built from string parameters.
 */
package com.elmedex.shengbei.centerfragment;

import com.elmedex.shengbei.presenter.SuperBasePresenter;

import java.util.HashMap;

public interface CenterFPersenter extends SuperBasePresenter<CenterFView> {
    void getInformation(HashMap<String, String> map);

}
