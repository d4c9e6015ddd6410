/*
 * Contract for a presenter that loads a project's comment data and submits a comment, each from a
 * parameter map, reporting to CommentProjectView.
 */
package com.elmedex.shengbei.tourism.presenter;

import com.elmedex.shengbei.presenter.SuperBasePresenter;
import com.elmedex.shengbei.tourism.view.CommentProjectView;

import java.util.HashMap;

public interface CommentProjectPersenter extends SuperBasePresenter<CommentProjectView> {

    void getCommentProjectData(HashMap<String, String> param);

    void getSubmitCommentProjectData(HashMap<String, String> param);

}
