/*
 * Shows the app's share poster and shares it through the system share sheet. loadData sends the
 * stored token to the presenter. A success in OnShareAppCallBack sends the first poster from
 * app_poster_list back as a second request. A success in OnShareAppCodeCallBack stores the result
 * in mModel and displays its share_app_poster image. The share button does nothing until mModel is
 * set. After that it downloads the poster on a worker thread into the external cache directory and
 * hands the file Uri to Share2. A loading overlay covers the screen for a fixed second.
 */
package com.elmedex.shengbei.centerfragment.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.base.SuperBaseLceActivity;
import com.elmedex.shengbei.centerfragment.model.ShareAppCodeModel;
import com.elmedex.shengbei.centerfragment.model.ShareAppModel;
import com.elmedex.shengbei.centerfragment.persenter.ShareAppPersenter;
import com.elmedex.shengbei.centerfragment.persenter.ShareAppPersenterlmpl;
import com.elmedex.shengbei.centerfragment.view.ShareAppView;
import com.elmedex.shengbei.utils.ImageOptions;

import gdut.bsx.share2.Share2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

/**
 * Acts as both the screen and the ShareAppView that the presenter reports back to through the two
 * callback methods.
 */
public class ShareAppActivity extends SuperBaseLceActivity<View, ShareAppModel, ShareAppView, ShareAppPersenter> implements ShareAppView {
    @BindView(R.id.ShareApp_Image)
    ImageView ShareApp_Image;
    @BindView(R.id.loadingView)
    RelativeLayout loadingView;
    private ShareAppPersenter mPersenter;
    /**
     * Display width in pixels, read in getInitView and used to stretch the poster image to the
     * full screen width.
     */
    private int width;
    private int heigth;
    /**
     * Result of the second request; stays null until OnShareAppCodeCallBack sees code 1, and
     * shareApp returns without doing anything while it is null.
     */
    private ShareAppCodeModel mModel;
    /**
     * Created with the activity on the main thread, so runnables posted to it run on the UI thread
     * and may touch views.
     */
    private Handler mHandler = new Handler();
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shareapp);
        ButterKnife.bind(this);
        // setStatusBarColor needs API 21; the layout flags let content draw under the now
        // transparent status bar.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        getInitView();
    }
    /**
     * Only the width is forced to the display width; the image height stays as the layout defines
     * it.
     */
    public void getInitView() {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        width = wm.getDefaultDisplay().getWidth();
        heigth = wm.getDefaultDisplay().getHeight();
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) ShareApp_Image.getLayoutParams();
        linearParams.width = width;
        ShareApp_Image.setLayoutParams(linearParams);
    }
    @OnClick({R.id.ShareAppBack, R.id.ShareApp_Share})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.ShareAppBack:
                finish();
                break;
            case R.id.ShareApp_Share:
                // All three network-type branches call shareApp, so any active, available
                // connection proceeds; only a missing or unavailable network shows the toast.
                ConnectivityManager connectionManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = connectionManager.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isAvailable()) {
                    switch (networkInfo.getType()) {
                        case ConnectivityManager.TYPE_MOBILE:
                            shareApp();
                            break;
                        case ConnectivityManager.TYPE_WIFI:
                            shareApp();
                            break;
                        default:
                            shareApp();
                            break;
                    }
                } else
                    Toast.makeText(this,"当前无网络连接,请先联网",Toast.LENGTH_LONG).show();
                break;
        }
    }
    private void shareApp(){
        // Copied into a final local so the worker thread uses the model present at tap time, even
        // if mModel changes later.
        final ShareAppCodeModel model = mModel;
        if (model == null) {
            return;
        }
            loadingView.setVisibility(View.VISIBLE);
        // The download runs off the main thread, where Android throws NetworkOnMainThreadException
        // for network I/O.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Each share writes a new numbered file, so a repeated share does not overwrite
                // the file an earlier share still points to.
                File file = saveImageToSdCard(getApplicationContext(), model.data.share_app_poster );
                // download failed, nothing to share
                if (file == null) {
                    return;
                }
                // An empty VmPolicy lets the file Uri leave the app from API 24 on.
                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                Uri uri = Uri.fromFile(file);
                Share2.Builder builder = new Share2.Builder(ShareAppActivity.this)
                        .setContentType("image/*")
                        .setShareFileUri(uri)
                        .setTitle("Share Image");
                Share2 share2 = builder.build();
                share2.shareBySystem();
            }
        }).start();
        // Hides the overlay 1000 ms after the tap on the main thread, whether or not the download
        // or share has finished by then.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                loadingView.setVisibility(View.GONE);
            }
        };
        mHandler.postDelayed(runnable,1000);
    }
    @Override
    protected void initInject() {}
    @Override
    public ShareAppPersenter createPresenter() {
        // Also kept in mPersenter because loadData and the callbacks call the presenter directly.
        return mPersenter = new ShareAppPersenterlmpl(this);
    }

    @Override
    public void showLoading(boolean pullToRefresh) {}
    @Override
    public void showContent() {}

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {}
    @Override
    public void showEmpty() {}

    @Override
    public void attachData(ShareAppModel data) {}

    /**
     * The token comes from default shared preferences under "Token"; when none is saved an empty
     * string is sent.
     */
    @Override
    public void loadData(boolean pullToRefresh) {
        HashMap<String,String> map = new HashMap<>();
        map.put("token", PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token",""));
        mPersenter.getShareAppData(map);
    }

    @Override
    public void OnShareAppCallBack(ShareAppModel model) {
        // Code 1 means success. Only the first poster is used, so an empty app_poster_list throws
        // IndexOutOfBoundsException here.
        if(model.code == 1){
            HashMap<String,String> map = new HashMap<>();
            map.put("app_poster",model.data.app_poster_list.get(0));
            map.put("token", PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token",""));
            mPersenter.getShareAppCodeData(map);
        }else
            Toast.makeText(getApplicationContext(), model.msg,Toast.LENGTH_LONG).show();
    }

    @Override
    public void OnShareAppCodeCallBack(ShareAppCodeModel model) {
        if(model.code == 1){
            // Storing the model is what enables sharing; before this point shareApp returns at
            // once.
            mModel = model;
            ImageLoader.getInstance().displayImage( model.data.share_app_poster, ShareApp_Image, ImageOptions.options());
        }else
            Toast.makeText(getApplicationContext(), model.msg,Toast.LENGTH_LONG).show();
    }
    /**
     * Downloads the image at the given URL, decodes it to a Bitmap and writes it as PNG to a new
     * cache file. Any exception is printed and makes the method return null. If the data cannot be
     * decoded, decodeStream returns null, so compress throws and the result is also null.
     */
    public static final File saveImageToSdCard(Context context, String image) {
        File file = null;
        boolean success = false;
        FileOutputStream outStream = null;
        HttpURLConnection conn = null;
        InputStream inputStream = null;
        try {
            file = createStableImageFile(context);
            conn = (HttpURLConnection) new URL(image)
                    .openConnection();
            inputStream = conn.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            outStream = new FileOutputStream(file);
            // PNG is lossless, so Bitmap.compress ignores the quality value 50.
            bitmap.compress(Bitmap.CompressFormat.PNG, 50, outStream);
            outStream.flush();
            outStream.close();
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (outStream != null) {
                try { outStream.close(); } catch (IOException ignored) { }
            }
            if (inputStream != null) {
                try { inputStream.close(); } catch (IOException ignored) { }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        // success is set only after the write and close finish, so a half-written file is never
        // returned.
        if (!success)
            file = null;
        return file;
    }
    /**
     * Counts files created in this process and starts at 0 again after a restart; the first call
     * names a file iv_share_1.jpg, the second iv_share_2.jpg.
     */
    public static int imageFileCounter=0;
    public static String IMAGE_NAME = "iv_share_";
    public static File createStableImageFile(Context context) throws IOException {
        imageFileCounter = imageFileCounter + 1;
        String imageFileName = IMAGE_NAME + imageFileCounter + ".jpg";
        File storageDir = context.getExternalCacheDir();
        File image = new File(storageDir, imageFileName);
        return image;
    }
}
