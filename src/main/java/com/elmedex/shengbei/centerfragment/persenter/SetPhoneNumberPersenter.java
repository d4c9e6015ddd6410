/*
 * Presenter contract for a SetPhoneNumberView. getSetPhoneNumberData sends the number parameters,
 * and getCodeData asks for a code, each from a string map.
 */
package com.elmedex.shengbei.centerfragment.persenter;

import com.elmedex.shengbei.centerfragment.view.SetPhoneNumberView;
import com.elmedex.shengbei.presenter.SuperBasePresenter;

import java.util.HashMap;

public interface SetPhoneNumberPersenter extends SuperBasePresenter<SetPhoneNumberView> {
    void getSetPhoneNumberData(HashMap<String,String> params);

    void getCodeData(HashMap<String,String> params);
}
