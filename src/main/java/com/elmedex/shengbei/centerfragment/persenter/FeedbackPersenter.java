/*
 * Presenter contract for a FeedbackView, with one call, getFeedbackData, taking a string parameter
 * map.
 */
package com.elmedex.shengbei.centerfragment.persenter;

import com.elmedex.shengbei.centerfragment.view.FeedbackView;
import com.elmedex.shengbei.presenter.SuperBasePresenter;

import java.util.HashMap;

public interface FeedbackPersenter extends SuperBasePresenter<FeedbackView> {
    void getFeedbackData(HashMap<String,String> params);
}
