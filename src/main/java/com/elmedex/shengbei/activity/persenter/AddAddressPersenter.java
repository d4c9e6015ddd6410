/*
 * Declares the requests an add-address screen can make: saving a new address and fetching
 * province, city and area lists, each given its parameters as a string map.
 */
package com.elmedex.shengbei.activity.persenter;

import com.elmedex.shengbei.activity.view.AddAddressView;
import com.elmedex.shengbei.presenter.SuperBasePresenter;

import java.util.HashMap;

public interface AddAddressPersenter extends SuperBasePresenter<AddAddressView> {
    public void getAddAddress(HashMap<String, String> hashMap);
    public void getAddressProvince(HashMap<String,String> hashMap);
    public void getAddressCtiy(HashMap<String,String> hashMap);
    public void getAddressArea(HashMap<String,String> hashMap);
}
