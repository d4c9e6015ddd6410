/*
 * Declares two requests for CommentView: loading comment data and submitting a comment, each given
 * its parameters as a string map.
 */
package com.elmedex.shengbei.activity.persenter;

import com.elmedex.shengbei.activity.view.CommentView;
import com.elmedex.shengbei.presenter.SuperBasePresenter;

import java.util.HashMap;

public interface CommentPersenter extends SuperBasePresenter<CommentView> {
     public void getCommentData(HashMap<String, String> hashMap);
     public void getSubmitComment(HashMap<String, String> hashMap);
}
