/*
 * Runs once per process before any activity and publishes static handles to itself and its
 * application context, so code without a Context can reach the DAO session through
 * getInstances().getDaoSession(); all three stay null until onCreate has run.
 */
package com.elmedex.shengbei;

import android.app.Application;
import android.content.Context;

import com.ali.auth.third.core.context.KernelContext;
import com.elmedex.shengbei.config.Api;
import com.greendao.gen.DaoMaster;
import com.greendao.gen.DaoSession;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Sets up what every screen takes for granted: the backend's base URL, the image loader and the
 * search history database.
 */
public class MyApplication extends Application {

    public static Context mContext;

    private static MyApplication instances;

    private DaoSession mDaoSession;

    public static MyApplication getInstances() {
        return instances;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instances = this;
        mContext = getApplicationContext();
        KernelContext.setApplicationContext(this);
        // Fills the base URL only while it is still null, so a value assigned to Api.BASE_URL
        // before startup is kept rather than replaced by the string resource.
        if (Api.BASE_URL == null) {
            Api.BASE_URL = getString(R.string.api_base_url);
        }
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        mDaoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, "shengbei.db").getWritableDb()).newSession();
    }

    public DaoSession getDaoSession() {
        return mDaoSession;
    }
}
