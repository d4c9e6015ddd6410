/*
 * Contract for a presenter that loads comment data from a parameter map for TourismCommentView.
 */
package com.elmedex.shengbei.tourism.presenter;

import com.elmedex.shengbei.presenter.SuperBasePresenter;
import com.elmedex.shengbei.tourism.view.TourismCommentView;

import java.util.HashMap;

public interface TourismCommentPersenter extends SuperBasePresenter<TourismCommentView> {

    void getTourismCommentData(HashMap<String, String> param);

}
