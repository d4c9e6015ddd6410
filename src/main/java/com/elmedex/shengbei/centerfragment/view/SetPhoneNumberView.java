package com.elmedex.shengbei.centerfragment.view;

import com.elmedex.shengbei.centerfragment.model.SetPhoneNumberModel;
import com.elmedex.shengbei.login.RegisterEmsCodeModel;
import com.elmedex.shengbei.ui.SuperBaseLceView;

/**
 * Receives the SMS code reply and the result of changing the phone number.
 */
public interface SetPhoneNumberView extends SuperBaseLceView<SetPhoneNumberModel> {

    void OnSetPhoneNumberCallBack(SetPhoneNumberModel model);

    void OngetCodeCallBack(RegisterEmsCodeModel model);
}
