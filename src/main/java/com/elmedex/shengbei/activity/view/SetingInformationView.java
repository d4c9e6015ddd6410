/*
 * Declares callbacks for personal information and for binding and unbinding, where both bind
 * results arrive as WXModel from the inti package.
 */
package com.elmedex.shengbei.activity.view;

import com.elmedex.shengbei.activity.model.PersonalInformationModel;
import com.elmedex.shengbei.inti.WXModel;
import com.elmedex.shengbei.ui.SuperBaseLceView;

public interface SetingInformationView extends SuperBaseLceView<PersonalInformationModel> {
    //个人信息页面接口使用
    void PersonalInformationCallBack(PersonalInformationModel personalInformationModel);

    //绑定信息
    void bindthirdCallBack(WXModel wxModel);

    //解绑信息
    void unbindthirdCallBack(WXModel wxModel);
}
