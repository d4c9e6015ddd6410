package com.elmedex.shengbei.activity.view;

import com.elmedex.shengbei.activity.model.AddressDeleteModel;
import com.elmedex.shengbei.activity.model.AddressListmodel;
import com.elmedex.shengbei.ui.SuperBaseLceView;

/**
 * Describe:地址管理列表数据
 */

public interface AddressListView extends SuperBaseLceView<AddressListmodel> {

    //地址列表数据
    void getAddressListCallBack(AddressListmodel addressListmodel);
    //删除地址
    void AddressDeleteCallBack(AddressDeleteModel addressDeleteModel);
}
