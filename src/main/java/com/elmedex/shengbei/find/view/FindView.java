/*
 * Extends the load-state view over FindModel with two callbacks, one receiving a FindModel result
 * and one a FindPasswordModel result.
 */
package com.elmedex.shengbei.find.view;

import com.elmedex.shengbei.find.model.FindModel;
import com.elmedex.shengbei.find.model.FindPasswordModel;
import com.elmedex.shengbei.ui.SuperBaseLceView;

public interface FindView extends SuperBaseLceView<FindModel> {

    void OnFindCallBack(FindModel findModel);
    void OnFindPasswordCallBack(FindPasswordModel  model);
}
