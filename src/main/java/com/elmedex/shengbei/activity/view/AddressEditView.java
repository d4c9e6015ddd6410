/*
 * Declares callbacks for an address edit screen: address details, the edit result, and province,
 * city and area lists, which all share one AddressPCAModel type.
 */
package com.elmedex.shengbei.activity.view;

import com.elmedex.shengbei.activity.model.AddressDetalisModel;
import com.elmedex.shengbei.activity.model.AddressEditModel;
import com.elmedex.shengbei.activity.model.AddressPCAModel;
import com.elmedex.shengbei.ui.SuperBaseLceView;

/**
 * The type argument AddressEditModel matches the edit-result callback, while details arrive as a
 * separate AddressDetalisModel.
 */
public interface AddressEditView extends SuperBaseLceView<AddressEditModel> {
    //地址详情
    void AddressDetalisCallBack(AddressDetalisModel addressDetalisModel);
    //编辑地址
    void AdressEditCallBack(AddressEditModel addressEditModel);
    //省级地址数据
    void AddressProvinceCallBack(AddressPCAModel addressPCAModel);
    //市
    void AddressCtiyCallBack(AddressPCAModel addressPCAModel);
    //区域
    void AddressAreaCallBack(AddressPCAModel addressPCAModel);

}
