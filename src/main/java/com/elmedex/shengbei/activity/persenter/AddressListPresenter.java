/*
 * Declares the two requests of an address-list screen: fetching the list and deleting an address,
 * each given its parameters as a string map.
 */
package com.elmedex.shengbei.activity.persenter;

import com.elmedex.shengbei.activity.view.AddressListView;
import com.elmedex.shengbei.presenter.SuperBasePresenter;

import java.util.HashMap;

public interface AddressListPresenter extends SuperBasePresenter<AddressListView> {
    public void getAddressList(HashMap<String,String> hashMap);
    public void getAddressDelete(HashMap<String,String> hashMap);
}
