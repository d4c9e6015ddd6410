/*
 * Opens a URL through the Kepler SDK's web view service, using one shared attach parameter and a
 * status callback. The callback hands each status to a Handler created on the thread that built
 * this object, so the status-4 toast shows on that thread's looper.
 */
package com.elmedex.shengbei.jingdong;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.kepler.jd.sdk.exception.KeplerBufferOverflowException;
import com.elmedex.shengbei.MyApplication;

import org.json.JSONException;

public class JDUtlis {
    /**
     * Takes the constructing thread's looper, so a JDUtlis must be built on a thread that has one,
     * such as the main thread.
     */
    private Handler mHandler = new Handler();
    private KeplerAttachParameter mKeplerAttachParameter
            = new KeplerAttachParameter();


    OpenAppAction mOpenAppAction = new OpenAppAction() {
        @Override
        public void onStatus(final int status) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // 状态4时提示未安装京东
                    if (status == 4) {
                        Toast.makeText(MyApplication.mContext, "未安装京东，请安装后重试", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    };



    public void gotoJD(String url, Context mContext) {
        try {
            // Both checked exceptions are only printed, so the caller gets no sign that opening
            // failed.
            KeplerApiManager.getWebViewService().openJDUrlPage(url, mKeplerAttachParameter,
                    mContext, mOpenAppAction, 15);
        } catch (KeplerBufferOverflowException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


}
