/*
 * Contract for a class video screen; its one callback hands over the loaded ClassVideoModel.
 */
package com.elmedex.shengbei.school.view;

import com.elmedex.shengbei.school.model.ClassVideoModel;
import com.elmedex.shengbei.ui.SuperBaseLceView;

public interface ClassVideoView extends SuperBaseLceView<ClassVideoModel> {
    void OnClassVideoCallBack(ClassVideoModel model);
}
