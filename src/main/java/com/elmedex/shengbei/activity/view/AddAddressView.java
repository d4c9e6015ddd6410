/*
 * Declares the callbacks an add-address screen implements to receive results: the saved address as
 * AddAddressModel, and province, city and area lists, which all share the AddressPCAModel type.
 */
package com.elmedex.shengbei.activity.view;

import com.elmedex.shengbei.activity.model.AddAddressModel;
import com.elmedex.shengbei.activity.model.AddressPCAModel;
import com.elmedex.shengbei.ui.SuperBaseLceView;

public interface AddAddressView  extends SuperBaseLceView<AddAddressModel> {

    void AddAddressCallBack(AddAddressModel addAddressModel);
    //省级地址数据
    void AddressProvinceCallBack(AddressPCAModel addressPCAModel);
    //市
    void AddressCtiyCallBack(AddressPCAModel addressPCAModel);
    //区域
    void AddressAreaCallBack(AddressPCAModel addressPCAModel);



}
