/*
 * Sends the user's feedback text with the stored token through the presenter and reports the
 * outcome. A click on the enter view builds the request. OnFeedbackCallBack shows the server's
 * message and closes the screen on success, while showError shows a fixed message. loadData and
 * the other LCE hooks do nothing here, so no data is fetched when the screen opens.
 */
package com.elmedex.shengbei.centerfragment.activity;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.base.SuperBaseLceActivity;
import com.elmedex.shengbei.centerfragment.model.FeedbackModel;
import com.elmedex.shengbei.centerfragment.persenter.FeedbackPersenter;
import com.elmedex.shengbei.centerfragment.persenter.FeedbackPersenterlmpl;
import com.elmedex.shengbei.centerfragment.view.FeedbackView;

import java.util.HashMap;
import java.util.Map;

public class FeedbackActivity extends SuperBaseLceActivity<View, FeedbackModel, FeedbackView, FeedbackPersenter> implements FeedbackView {
    @BindView(R.id.Feedback_Content)
    EditText Feedback_Content;
    private FeedbackPersenter mPersenter;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feedback);
        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected void initInject() {

    }

    @Override
    public FeedbackPersenter createPresenter() {
        // Stored in mPersenter so the click handler can send the request.
        mPersenter=new FeedbackPersenterlmpl(this);
        return mPersenter;
    }

    @OnClick({R.id.Feedback_Back, R.id.Feedback_Enter})
    public void OnClick(View v){
        switch (v.getId()){
            case R.id.Feedback_Back:
                finish();
                break;
            case R.id.Feedback_Enter:
                // The content is sent exactly as typed, even when empty, and no length check is
                // made. The token falls back to an empty string when none is stored.
                HashMap<String,String>map=new HashMap<>();
                SharedPreferences preferences= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                String Token=preferences.getString("Token","");
                map.put("token",Token);
                map.put("content",Feedback_Content.getText().toString());
                mPersenter.getFeedbackData(map);
                break;
        }
    }

    @Override
    public void showLoading(boolean pullToRefresh) {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {
        // One fixed message for any error this view receives.
        Toast.makeText(getApplicationContext(),"提交失败",Toast.LENGTH_LONG).show();
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void attachData(FeedbackModel data) {

    }

    @Override
    public void loadData(boolean pullToRefresh) {

    }

    @Override
    public void OnFeedbackCallBack(FeedbackModel feedbackModel) {
        // Both branches show the server's msg. Only code 1 also closes the screen, so on failure
        // the typed text stays in place for another try.
        if(feedbackModel.code==1){
            Toast.makeText(getApplicationContext(),feedbackModel.msg,Toast.LENGTH_LONG).show();
            finish();
        }else{
            Toast.makeText(getApplicationContext(),feedbackModel.msg,Toast.LENGTH_LONG).show();
        }
    }
}
