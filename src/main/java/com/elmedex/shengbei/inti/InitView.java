/*
 * View contract that adds a callback receiving the token-check IntiModel.
 */
package com.elmedex.shengbei.inti;

import com.elmedex.shengbei.ui.SuperBaseLceView;

public interface InitView extends SuperBaseLceView<IntiModel> {
      void  onCheckTokenCallBack(IntiModel model);
}
