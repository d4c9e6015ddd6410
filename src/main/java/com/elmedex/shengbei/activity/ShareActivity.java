/*
 * Shows a goods item's share material and lets the user copy its texts or save and share its
 * photos. loadData sends the goods id, type, platform and stored token to the presenter.
 * OnShareGoodsCallBack fills the two texts and a horizontal photo list, and taps in that list
 * rebuild mChoicImage. The click handler reads mChoicImage to copy, save or share. Sharing
 * downloads photos on a background thread with saveImageToSdCard into numbered external-cache
 * files. A Handler then hides the loading overlay after a fixed delay instead of when the work
 * ends.
 */
package com.elmedex.shengbei.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.activity.adpater.SharePhotoAdpater;
import com.elmedex.shengbei.activity.model.ShareGoodsModel;
import com.elmedex.shengbei.activity.model.SharePhotoModel;
import com.elmedex.shengbei.activity.persenter.ShareGoodsPersenter;
import com.elmedex.shengbei.activity.persenter.ShareGoodsPersenterlmpl;
import com.elmedex.shengbei.activity.view.ShareGoodsView;
import com.elmedex.shengbei.base.SuperBaseLceActivity;
import com.elmedex.shengbei.utils.ShareUtlis;
import com.elmedex.shengbei.widget.SpaceItemDecoration;

import gdut.bsx.share2.Share2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Presenter-backed screen whose visible state comes from OnShareGoodsCallBack and whose share
 * actions work on the image URLs collected in mChoicImage.
 */
public class ShareActivity extends SuperBaseLceActivity<View, ShareGoodsModel, ShareGoodsView, ShareGoodsPersenter> implements ShareGoodsView {


    private static final String TAG = "MainActivity";
    @BindView(R.id.Share_Photo)
    RecyclerView Share_Photo;
    @BindView(R.id.Share_Comment)
    TextView Share_Comment;
    @BindView(R.id.Share_Recommend)
    TextView Share_Recommend;
    @BindView(R.id.Share_PhotoNumber)
    TextView Share_PhotoNumber;
    @BindView(R.id.loadingView)
    RelativeLayout loadingView;
    /**
     * Created while the activity is constructed on the main thread, so runnables posted here run
     * on that thread and may touch loadingView.
     */
    private Handler mHandler = new Handler();
    private ShareGoodsPersenter mPersenter;
    /**
     * URLs of the selected photos in list order, rebuilt after each tap. shareImage copies it
     * before handing it to its worker thread.
     */
    private List<String> mChoicImage = new ArrayList<String>();
    private String ID;
    private String Type;
    private static final int REQUEST_CODE_SAVE_IMG = 10;
    /**
     * Static, so the prefix and counter are shared by every instance in the process. Each call to
     * createStableImageFile takes the next number.
     */
    public static String IMAGE_NAME = "iv_share_";
    public static int imageFileCounter = 0;
    /**
     * Downloaded files for the current share. shareImage clears it before refilling it, so its
     * intent carries only the files of that share.
     */
    private List<File> files = new ArrayList<>();
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share);
        ButterKnife.bind(this);
        getInitView();
    }

    /**
     * The overlay is made visible here and is hidden only by a successful callback, so it stays up
     * while the first load is pending or after a failed one.
     */
    public void getInitView() {
        loadingView.setVisibility(View.VISIBLE);
        LinearLayoutManager ms = new LinearLayoutManager(getApplicationContext());
        //设置排列方式
        ms.setOrientation(LinearLayoutManager.HORIZONTAL);
        Share_Photo.setLayoutManager(ms);
        //设置间距
        Share_Photo.addItemDecoration(new SpaceItemDecoration(20, 0));
    }

    @Override
    protected void initInject() {
        // Read from the launching intent's extras; either is null when the extra is absent, and
        // loadData passes these values unchanged as goods_id and type.
        ID = getIntent().getStringExtra("ID");
        Type = getIntent().getStringExtra("Type");
    }

    @Override
    public ShareGoodsPersenter createPresenter() {
        // Kept in a field so loadData and other callers can reach the presenter directly instead
        // of through the base class.
        mPersenter = new ShareGoodsPersenterlmpl(this);
        return mPersenter;
    }

    /**
     * The LCE hooks are left empty; progress and results are shown through loadingView and
     * OnShareGoodsCallBack instead.
     */
    @Override
    public void showLoading(boolean isRefresh) {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showError(Throwable throwable, boolean isRefresh) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void attachData(ShareGoodsModel model) {

    }


    @Override
    public void loadData(boolean isRefresh) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("goods_id", ID);
        map.put("type", Type);
        map.put("os", "android");
        // Token saved under "Token" in the default preferences, or an empty string when nothing
        // has been stored.
        map.put("token", PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token", ""));
        mPersenter.getShareGoodsData(map);

    }

    @Override
    public void OnShareGoodsCallBack(ShareGoodsModel model) {
        // Only code 1 fills the screen. Any other code shows model.msg as a toast and leaves the
        // overlay visible.
        if (model.code == 1) {
            loadingView.setVisibility(View.GONE);
            Share_Comment.setText(model.data.comment_text);
            Share_Recommend.setText(model.data.suggest_text);
            // Final because the tap callback below captures it; every photo starts unselected, so
            // the selection count begins at zero.
            final List<SharePhotoModel> mList = new ArrayList<SharePhotoModel>();
            for (int i = 0; i < model.data.pict_list.size(); i++) {
                SharePhotoModel photoModel = new SharePhotoModel();
                photoModel.image = model.data.pict_list.get(i).toString();
                photoModel.ischioe = false;

                mList.add(photoModel);
            }
                final SharePhotoAdpater adpater = new SharePhotoAdpater(this, mList);
                Share_Photo.setAdapter(adpater);
                adpater.setPhotoImageChoiceItmeCallBack(new SharePhotoAdpater.PhotoImageChoiceItmeCallBack() {
                    @Override
                    public void OnClick(int poistion) {
                        if (mList.get(poistion).ischioe) {
                            mList.get(poistion).ischioe = false;
                        } else {
                            mList.get(poistion).ischioe = true;
                        }
                        // The selection is rebuilt from scratch after each toggle, so it never
                        // holds duplicates and follows list position, not tap order. Tapping photo
                        // 3 and then photo 1 gives [url1, url3].
                        adpater.notifyDataSetChanged();
                        mChoicImage.clear();
                        for (int i = 0; i < mList.size(); i++) {
                            if (mList.get(i).ischioe) {
                                mChoicImage.add(mList.get(i).image);
                            }
                        }
                        // Shows how many photos are currently selected.
                        Share_PhotoNumber.setText("已选" + mChoicImage.size() + "张");
                    }
                });
        } else {
            Toast.makeText(getApplicationContext(), model.msg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * One handler serves all seven buttons and dispatches on the clicked view's id.
     */
    @OnClick({R.id.Share_CommentCoyp, R.id.Share_RecommendCoyp, R.id.Share_Preservation, R.id.Share_More, R.id.Share_WX, R.id.Share_WXFriend,R.id.iv_back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.Share_CommentCoyp://商品信息复制
                // Copies whatever comment text is currently displayed, so before the data arrives
                // it copies the layout's initial text.
                ClipboardManager cm1 = (ClipboardManager) getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData1 = ClipData.newPlainText("Label", Share_Comment.getText().toString());
                cm1.setPrimaryClip(mClipData1);
                Toast.makeText(getApplicationContext(), "复制成功", Toast.LENGTH_LONG).show();

                break;
            case R.id.Share_RecommendCoyp://推荐文案复制
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("Label", Share_Recommend.getText().toString());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                Toast.makeText(getApplicationContext(), "复制成功", Toast.LENGTH_LONG).show();
                break;
            case R.id.Share_Preservation://保存图片
                // Each selected URL is passed to ShareUtlis.saveImgToSD in turn; with no selection
                // the user is asked to choose photos first.
                if (mChoicImage.size() != 0) {
                    for (int i = 0; i < mChoicImage.size(); i++) {
                        ShareUtlis.saveImgToSD(mChoicImage.get(i).toString(), getApplicationContext());
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "请选择图片", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.Share_More://更多分享
                if (mChoicImage.size() != 0) {
                    loadingView.setVisibility(View.VISIBLE);
                    // The download needs the network, so it runs off the main thread. Only the
                    // first selected URL is downloaded and passed to the system share sheet
                    // through Share2.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            File file = saveImageToSdCard(getApplicationContext(), mChoicImage.get(0).toString());
                            // A failed download ends the thread silently; the overlay is still
                            // hidden by the timer below.
                            if (file == null) {
                                return;
                            }
                            Uri uri = Uri.fromFile(file);

                            new Share2.Builder(ShareActivity.this)
                                    .setContentType("image/*")
                                    .setShareFileUri(uri)
                                    .setTitle("Share Image")
                                    .build()
                                    .shareBySystem();
                        }
                    }).start();
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            loadingView.setVisibility(View.GONE);
                        }
                    };
                    // The delay is 2000 ms per selected image, for example 3 images give 6000 ms,
                    // and it does not wait for the thread to finish.
                    mHandler.postDelayed(runnable, mChoicImage.size() * 2000);
                } else {
                    Toast.makeText(getApplicationContext(), "请选择图片", Toast.LENGTH_LONG).show();

                }
                break;
            case R.id.Share_WX:
                if (mChoicImage.size() != 0) {//微信好友分享
                    loadingView.setVisibility(View.VISIBLE);
                    // Flag 0 makes shareImage target the ShareImgUI component with every selected
                    // image.
                    shareImage(0);
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            loadingView.setVisibility(View.GONE);
                        }
                    };
                    mHandler.postDelayed(runnable, mChoicImage.size() * 2000);
                } else {
                    Toast.makeText(getApplicationContext(), "请选择图片", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.Share_WXFriend:
                if (mChoicImage.size() != 0) {
                    loadingView.setVisibility(View.VISIBLE);
                    // Same path as the more-share button: only the first selected image goes to
                    // the system share sheet through Share2.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            File file = saveImageToSdCard(getApplicationContext(), mChoicImage.get(0).toString());
                            if (file == null) {
                                return;
                            }
                            Uri uri = Uri.fromFile(file);

                            new Share2.Builder(ShareActivity.this)
                                    .setContentType("image/*")
                                    .setShareFileUri(uri)
                                    .setTitle("Share Image")
                                    .build()
                                    .shareBySystem();
                        }
                    }).start();
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            loadingView.setVisibility(View.GONE);
                        }
                    };
                    mHandler.postDelayed(runnable, mChoicImage.size() * 2000);
                } else {
                    Toast.makeText(getApplicationContext(), "请选择图片", Toast.LENGTH_LONG).show();
                }
                break;
        }

    }

    /**
     * Downloads every selected image into files, then sends them with ACTION_SEND_MULTIPLE through
     * a chooser. Flag 1 picks ShareImgUI and any other value picks ShareToTimeLineUI, the reverse
     * of shareImage's flag mapping.
     */
    private void shareImg(final int flag) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < mChoicImage.size(); i++) {
                    File file = saveImageToSdCard(getApplicationContext(), mChoicImage.get(i).toString());
                    files.add(file);
                }
                Intent intent = new Intent();
                if (flag == 1) {
                    ComponentName cop = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
                    intent.setComponent(cop);
                } else {
                    ComponentName cop = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
                    intent.setComponent(cop);
                }

                ArrayList<Uri> imageUris = new ArrayList<Uri>();
                imageUris.clear();

                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    for(File f : files) {
                        Uri imageContentUri;
                        imageContentUri = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", f);
                        imageUris.add(imageContentUri);
                    }
                } else {
                    for(File f : files) {
                        imageUris.add(Uri.fromFile(f));
                    }
                }

                intent.setAction(Intent.ACTION_SEND_MULTIPLE);

                intent.setType("image/png");
                // Lets the receiving app open the content URIs without holding storage permission
                // itself.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
                startActivity(Intent.createChooser(intent, "Share"));
            }
        }).start();
    }

    private void shareImage(final int flag) {
        // The selection is copied on the main thread, so taps made while the worker runs cannot
        // change the list it iterates.
        final List<String> choice = new ArrayList<String>(mChoicImage);
        new Thread(new Runnable() {
            @Override
            public void run() {
                files.clear();
                try {
                    for (int i = 0; i < choice.size(); i++) {
                        File file = saveImageToSdCard(getApplicationContext(), choice.get(i).toString());
                        files.add(file);
                    }
                    Intent intent = new Intent();
                     ComponentName comp ;
                        // Flag 0 targets ShareImgUI. Any other value targets ShareToTimeLineUI and
                        // adds a "Kdescription" text extra.
                        if (flag == 0) {
                            comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
                        } else {
                            comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
                            intent.putExtra("Kdescription", "分享朋友圈的图片说明");
                        }
                    intent.setComponent(comp);
                        intent.setAction(Intent.ACTION_SEND_MULTIPLE);
                        intent.setType("image/*");
                        ArrayList<Uri> imageUris = new ArrayList<Uri>();
                        for (File f : files) {
                            imageUris.add(Uri.fromFile(f));
                        }
                        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
                        // Started directly without a chooser. If the named component is missing,
                        // the resulting exception is caught below and only printed.
                        startActivity(intent);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Reserves the next cache file name, opens an HTTP connection to the URL, decodes the response
     * into a Bitmap and writes it as PNG. It returns the file on success and null after any
     * exception. It does network I/O, so callers run it off the main thread.
     */
    public static final File saveImageToSdCard(Context context, String image) {
        boolean success = false;
        File imageFile = null;
        HttpURLConnection conn = null;
        InputStream inStream = null;
        FileOutputStream outStream = null;
        try {
            imageFile = createStableImageFile(context);

            URL url = new URL(image);
            conn = (HttpURLConnection) url.openConnection();
            inStream = conn.getInputStream();

            // decodeStream returns null for data it cannot decode; the compress call then throws,
            // which is caught and turns into a null result.
            Bitmap bitmap = BitmapFactory.decodeStream(inStream);
            outStream = new FileOutputStream(imageFile);
            // PNG is lossless, so Bitmap.compress ignores the quality value of 50 for this format.
            bitmap.compress(Bitmap.CompressFormat.PNG, 50, outStream);
            outStream.flush();
            outStream.close();
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Each resource is closed separately, so a failure closing one does not skip closing
            // the other or disconnecting.
            try {
                if (outStream != null) {
                    outStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (inStream != null) {
                    inStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (conn != null) {
                conn.disconnect();
            }
        }

        // On failure only the reference is dropped; a partly written file may remain in the cache
        // directory.
        if (!success) {
            imageFile = null;
        }

        return imageFile;
    }

    /**
     * Builds the next path without creating the file. The first call in a process yields
     * iv_share_1.jpg, the second iv_share_2.jpg. If getExternalCacheDir returns null because
     * external storage is unavailable, the result is a bare relative name.
     */
    public static File createStableImageFile(Context context) throws IOException {
        imageFileCounter++;
        final String imageFileName = IMAGE_NAME+imageFileCounter+".jpg";

        File storageDir = context.getExternalCacheDir();

        File image = new File(storageDir, imageFileName);

        return image;
    }


}
