/*
 * Callbacks that SchoolPersenterlmpl invokes on the main thread, one per request: pager data,
 * article page, video page and project list; SchoolFragment implements them.
 */
package com.elmedex.shengbei.school;

import com.elmedex.shengbei.school.model.SchoolFArticleModel;
import com.elmedex.shengbei.school.model.SchoolFProjectModel;
import com.elmedex.shengbei.school.model.SchoolFVideoModel;
import com.elmedex.shengbei.ui.SuperBaseLceView;

public interface SchoolView extends SuperBaseLceView<SchoolModel> {
    void OnPageCallBack(SchoolModel schoolModel);
    void OnSchoolFArticleCallBack(SchoolFArticleModel schoolFArticleModel);
    void OnVideoDataCallBack(SchoolFVideoModel schoolFVideoModel);
    void OnSchoolFProjectCallBack(SchoolFProjectModel schoolFProjectModel);
}
