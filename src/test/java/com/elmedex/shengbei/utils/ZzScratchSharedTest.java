package com.elmedex.shengbei.utils;

import static org.junit.Assert.*;

import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.TestSupport;
import com.elmedex.shengbei.MyApplication;
import com.elmedex.shengbei.config.Api;
import com.elmedex.shengbei.widget.CustomRefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ZzScratchSharedTest {
    int refreshed, loaded;
    @Test
    public void all() throws Exception {
        TestSupport.server();
        File f = File.createTempFile("pic", ".jpg");
        FileOutputStream o = new FileOutputStream(f); o.write(new byte[]{1,2,3}); o.close();
        String url = UploadHelper.uploadImage(f.getPath());
        System.out.println("URL=" + url);
        assertTrue(url.startsWith("http://images.example/uploads/"));
        StringBuffer sb = new HttpConn().postArray("cart/lists", "token=");
        System.out.println("CART=" + sb);
        String old = Api.BASE_URL; Api.BASE_URL = "http://127.0.0.1:1/";
        assertEquals("", UploadHelper.uploadImage(f.getPath()));
        assertEquals("", new HttpConn().postArray("cart/lists", "token=").toString());
        Api.BASE_URL = old;
        View v = LayoutInflater.from(MyApplication.mContext).inflate(R.layout.jdrecommend, null);
        SmartRefreshLayout s = v.findViewById(R.id.JDRecommendRefresh);
        s.setRefreshHeader(new CustomRefreshHeader(MyApplication.mContext));
        s.setOnRefreshListener(new OnRefreshListener() { public void onRefresh(RefreshLayout r) { refreshed++; } });
        s.setOnLoadmoreListener(new OnLoadmoreListener() { public void onLoadmore(RefreshLayout r) { loaded++; } });
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        v.layout(0,0,480,800);
        long t = SystemClock.uptimeMillis();
        s.dispatchTouchEvent(MotionEvent.obtain(t,t,MotionEvent.ACTION_DOWN,100,100,0));
        s.dispatchTouchEvent(MotionEvent.obtain(t,t,MotionEvent.ACTION_MOVE,100,400,0));
        s.dispatchTouchEvent(MotionEvent.obtain(t,t,MotionEvent.ACTION_MOVE,100,500,0));
        s.dispatchTouchEvent(MotionEvent.obtain(t,t,MotionEvent.ACTION_UP,100,500,0));
        assertEquals(1, refreshed);
        s.finishRefresh();
        s.dispatchTouchEvent(MotionEvent.obtain(t,t,MotionEvent.ACTION_DOWN,100,500,0));
        s.dispatchTouchEvent(MotionEvent.obtain(t,t,MotionEvent.ACTION_MOVE,100,100,0));
        assertEquals(1, loaded);
    }
}
