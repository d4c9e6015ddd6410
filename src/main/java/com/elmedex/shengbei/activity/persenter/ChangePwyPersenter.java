/*
 * Declares the one request of the ChangePwy screen, which takes its fields as a string map.
 */
package com.elmedex.shengbei.activity.persenter;

import com.elmedex.shengbei.activity.view.ChangePwyView;
import com.elmedex.shengbei.presenter.SuperBasePresenter;

import java.util.HashMap;

public interface ChangePwyPersenter extends SuperBasePresenter<ChangePwyView> {
    public void getChangePwyData(HashMap<String, String> map);
}
