/*
 * Callback contract for a face verification screen: a loading-state view plus a hook that receives
 * the verification result model.
 */
package com.elmedex.shengbei.faceverify.view;

import com.elmedex.shengbei.faceverify.model.FaceOnlineVerifyModel;
import com.elmedex.shengbei.ui.SuperBaseLceView;

public interface FaceOnlineVerifyView extends SuperBaseLceView<FaceOnlineVerifyModel> {

    void OnFaceOnlineVerifyCallBack(FaceOnlineVerifyModel model);
}
