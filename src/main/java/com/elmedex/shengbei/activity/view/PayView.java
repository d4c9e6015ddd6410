/*
 * Declares one callback per payment channel, for WeChatModel and AliPayModel, while PayModel
 * serves here only as the type argument of SuperBaseLceView.
 */
package com.elmedex.shengbei.activity.view;

import com.elmedex.shengbei.activity.model.AliPayModel;
import com.elmedex.shengbei.activity.model.PayModel;
import com.elmedex.shengbei.activity.model.WeChatModel;
import com.elmedex.shengbei.ui.SuperBaseLceView;

public interface PayView extends SuperBaseLceView<PayModel> {

    void OnWeChatPayCallBack(WeChatModel weChatModel);

    void OnAliPayCallBack(AliPayModel aliPayModel);
}
