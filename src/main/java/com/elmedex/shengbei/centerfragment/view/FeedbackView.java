package com.elmedex.shengbei.centerfragment.view;

import com.elmedex.shengbei.centerfragment.model.FeedbackModel;
import com.elmedex.shengbei.ui.SuperBaseLceView;

/**
 * Receives the reply to a feedback submission.
 */
public interface FeedbackView extends SuperBaseLceView<FeedbackModel> {

    void OnFeedbackCallBack(FeedbackModel model);
}
