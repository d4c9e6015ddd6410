/*
 * Contract for a screen that receives a loaded SchoolFArticleModel through its one callback.
 */
package com.elmedex.shengbei.school.view;

import com.elmedex.shengbei.school.model.SchoolFArticleModel;
import com.elmedex.shengbei.ui.SuperBaseLceView;

public interface SchoolFArticleView extends SuperBaseLceView<SchoolFArticleModel> {

    void OnSchoolFArticleCallBack(SchoolFArticleModel model);
}
