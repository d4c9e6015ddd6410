/*
 * Plays a course's videos. loadData sends the stored token and the intent's "CourseID" extra to
 * the presenter, and OnClassVideoCallBack handles the reply. On code 1 with at least one
 * attachment, the player is set up with the first attachment, and a vertical list of all
 * attachments is shown. The adapter's callback position then chooses which attachment the player
 * loads. Code 2 opens LoginActivity, and other codes toast msg. The player handles back presses
 * first, and pausing the screen releases all videos.
 */
package com.elmedex.shengbei.school;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.base.SuperBaseLceActivity;
import com.elmedex.shengbei.login.LoginActivity;
import com.elmedex.shengbei.school.adpater.ClassVideoAdpater;
import com.elmedex.shengbei.school.model.ClassVideoModel;
import com.elmedex.shengbei.school.persenter.ClassVideoPersenter;
import com.elmedex.shengbei.school.persenter.ClassVideoPersenterlmpl;
import com.elmedex.shengbei.school.view.ClassVideoView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.HashMap;

public class ClassVideoActivity extends SuperBaseLceActivity<View, ClassVideoModel, ClassVideoView, ClassVideoPersenter>
        implements ClassVideoView {
    @BindView(R.id.ClassVideo_Video)
    JCVideoPlayerStandard ClassVideo_Video;
    @BindView(R.id.ClassVideo_List)
    RecyclerView ClassVideo_List;
    /**
     * Assigned only in createPresenter, and loadData needs it to be non-null.
     */
    private ClassVideoPersenter mPersenter;
    private String Course_id = "";

    @Override

    public void OnClassVideoCallBack(final ClassVideoModel data) {
        if (data.code == 1) {
            // An empty attachment list leaves the player and the list untouched and shows no
            // message.
            if (data.data.attachment.size() != 0) {
                // The player starts out set up with attachment 0's video URL and name.
                ClassVideo_Video.setUp(data.data.attachment.get(0).video, 0, data.data.attachment.get(0).name);
                //禁止RecyclerView嵌套滚动
                ClassVideo_List.setNestedScrollingEnabled(false);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                ClassVideo_List.setLayoutManager(layoutManager);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                // The adapter gets the same list that the callback indexes, so position n always
                // maps to attachment n.
                ClassVideoAdpater adpater = new ClassVideoAdpater(getApplicationContext(), data.data.attachment);
                ClassVideo_List.setAdapter(adpater);
                adpater.setClassVideoCallBack(new ClassVideoAdpater.ClassVideoCallBack() {
                    @Override
                    public void OnCallBack(int positon) {
                        // Reads from the captured data, so positon must fall within the bounds of
                        // data.data.attachment.
                        ClassVideo_Video.setUp(data.data.attachment.get(positon).video, 0, data.data.attachment.get(positon).name);
                    }
                });
            }


        } else if (data.code == 2) {
            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
            startActivity(intent);
        } else {
            Toast.makeText(getApplicationContext(), data.msg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void initInject() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.classvideo);
        ButterKnife.bind(this);
    }

    @Override
    public ClassVideoPersenter createPresenter() {
        mPersenter = new ClassVideoPersenterlmpl(this);
        return mPersenter;
    }

    @Override
    public void showLoading(boolean pullToRefresh) {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void attachData(ClassVideoModel data) {

    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // A missing "CourseID" extra puts a null course_id into the map.
        Course_id = getIntent().getStringExtra("CourseID");
        HashMap<String, String> map = new HashMap<String, String>();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
        map.put("token", preferences.getString("Token", ""));
        map.put("course_id", Course_id);
        mPersenter.getClassVideoData(map);
    }

    @Override
    public void onBackPressed() {
        // When the player consumes the back press, the activity stays open.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing in onPause stops playback whenever this screen leaves the foreground.
        JCVideoPlayer.releaseAllVideos();
    }
}
