/*
 * Declares the requests of an address-edit screen: loading one address's details, fetching
 * province, city and area lists, and submitting the edited address, each with a string map of
 * parameters.
 */
package com.elmedex.shengbei.activity.persenter;

import com.elmedex.shengbei.activity.view.AddressEditView;
import com.elmedex.shengbei.presenter.SuperBasePresenter;

import java.util.HashMap;

public interface AddressEditPersenter extends SuperBasePresenter<AddressEditView> {
    public void getAddressDetalis(HashMap<String,String> hashMap);
    public void getAddressProvince(HashMap<String,String> hashMap);
    public void getAddressCtiy(HashMap<String,String> hashMap);
    public void getAddressArea(HashMap<String,String> hashMap);
    public void getAddressEditSubmit(HashMap<String,String> hashMap);
}
