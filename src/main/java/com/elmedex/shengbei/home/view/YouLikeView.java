/*
 * Callback contract typed on YouLikeModel, with one callback that delivers the YouLike reply.
 */
package com.elmedex.shengbei.home.view;

import com.elmedex.shengbei.home.model.YouLikeModel;
import com.elmedex.shengbei.ui.SuperBaseLceView;

public interface YouLikeView extends SuperBaseLceView<YouLikeModel> {
    void OnYouLikeCallBack(YouLikeModel youLikeModel);
}
