/*
 * Runs an account settings screen that shows the phone number, nickname, avatar, WeChat binding
 * state and image-cache size, and sends each row tap to another screen, a dialog or an in-place
 * action. Profile values arrive as intent extras in onCreate and getInit draws them; onResume
 * later refreshes the nickname from default shared preferences. A new avatar goes from the camera
 * or gallery through onActivityResult to the handler. The handler compresses and uploads the
 * image, then passes token, avatar path and nickname to the presenter. Presenter results return
 * through the SetingInformationView callbacks, which show the server message and, for bind and
 * unbind, update bind_wechat and its label.
 */
package com.elmedex.shengbei.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.weeboos.permissionlib.PermissionRequest;
import com.example.weeboos.permissionlib.PermissionUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.activity.model.PersonalInformationModel;
import com.elmedex.shengbei.activity.persenter.SettingInformationPersenterlmpl;
import com.elmedex.shengbei.activity.persenter.SettingPersenter;
import com.elmedex.shengbei.activity.view.SetingInformationView;
import com.elmedex.shengbei.base.SuperBaseLceActivity;
import com.elmedex.shengbei.centerfragment.activity.SetPhoneNumberActivity;
import com.elmedex.shengbei.inti.WXModel;
import com.elmedex.shengbei.login.LoginActivity;
import com.elmedex.shengbei.utils.BitmapUtil;
import com.elmedex.shengbei.utils.ImageOptions;
import com.elmedex.shengbei.utils.UploadHelper;
import com.elmedex.shengbei.widget.CircleImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * Acts both as the screen and as the view that the presenter reports to; the loading, content,
 * error and data hooks from the base class are kept empty.
 */
public class CustmerSettingActivty extends SuperBaseLceActivity<View,PersonalInformationModel,SetingInformationView,SettingPersenter> implements SetingInformationView {
    @BindView(R.id.PhoneNumber)
    TextView PhoneNumber;
    @BindView(R.id.NickName)
    TextView NickName;
    @BindView(R.id.PersonalInformationImage)
    CircleImageView PersonalInformationImage;
    @BindView(R.id.tv_cache)
    TextView tv_cache;
    /**
     * bind_wechat holds "1" when bound and "0" when not; UrlImage holds the avatar path with the
     * bucket host removed, the same form stored under the Avatar preference.
     */
    private String mMoble,UrlImage,avatar,nickname,bind_wechat;
    /**
     * Target of the current camera capture; onSaveInstanceState keeps its path so the result can
     * still be handled after the activity is recreated.
     */
    private File file;
    /**
     * One field shared by all three dialogs; each builder replaces it, so every listener dismisses
     * the dialog built most recently.
     */
    private Dialog dialog;
    private Uri fileUri,photoURI;
    private SettingPersenter mPersenter;
    @BindView(R.id.WeiXin)
    TextView WeiXin;
    /**
     * Static, so the client created on the last bind tap outlives this activity instance.
     */
    private static IWXAPI WXapi;

    private String WX_APP_ID = "YOUR_WX_APP_ID";
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set);
        ButterKnife.bind(this);
        // From API 21 the layout extends under a transparent status bar; the stable flag keeps
        // insets fixed while system bars change.
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        mMoble = getIntent().getStringExtra("Moble");
        avatar = getIntent().getStringExtra("Avatar");
        nickname = getIntent().getStringExtra("NickName");
        bind_wechat = getIntent().getStringExtra("bind_wechat");
        // Restores the capture target when the system recreated this activity while the camera app
        // was in front; without it a requestCode 1 result would find no file.
        if (savedInstanceState != null && savedInstanceState.getString("capture_file") != null) {
            file = new File(savedInstanceState.getString("capture_file"));
            fileUri = Uri.fromFile(file);
        }
        // Must run after ButterKnife.bind and after the extras are read, because it writes those
        // fields into the bound views.
        getInit();
    }

    @Override
    protected void initInject() {

    }
    /**
     * Shows the cache size in megabytes rounded up by adding one after integer division: 5,242,880
     * bytes gives 5 + 1 = "6M", and an empty cache still shows "1M".
     */
    public void getInit(){
        File file  = ImageLoader.getInstance().getDiskCache().getDirectory();
       Long size = dirSize(file);
        Long sizeM = size/1024/1024+1;
        tv_cache.setText(sizeM+"M");
        PhoneNumber.setText(mMoble);
        NickName.setText(nickname);
        // Expects the bind_wechat extra to be present; a value other than "1" or "0" leaves the
        // label as the layout defines it.
        if (bind_wechat.equals("1")){
            WeiXin.setText("解绑");
        }else if (bind_wechat.equals("0")){
            WeiXin.setText("未绑定");
        }

        ImageLoader.getInstance().displayImage(avatar,PersonalInformationImage, ImageOptions.options());
        // Falls back to an empty string when no avatar has been stored.
        UrlImage = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Avatar","");

    }
    /**
     * Each of the eleven bound ids has its own case below.
     */
    @OnClick({R.id.SetSecurity,R.id.SetNickName, R.id.SetAddress,R.id.SetWeiXin, R.id.SetNotification, R.id.SetPhoneNumber, R.id.CustomerService,R.id.SetLoginOut, R.id.SetMaterial,R.id.SetBack,R.id.CelearCache})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.SetBack:
                finish();
                break;
            case R.id.SetNickName:
                Intent intent = new Intent(getApplicationContext(),SetNickNameActivity.class);
                // Passes the current nickname so the edit screen starts from it.
                intent.putExtra("NickName",nickname);
                startActivity(intent);
                break;
            case R.id.SetNotification:
                Intent messageIntent = new Intent(getApplicationContext(),MessageActivity.class);
                startActivity(messageIntent);
                break;
            case R.id.SetPhoneNumber:
                Intent setPhoneintent = new Intent(getApplicationContext(),SetPhoneNumberActivity.class);
                startActivity(setPhoneintent);
                break;
            case R.id.CustomerService:
                // ACTION_DIAL only opens the dialer with the number filled in; the user still has
                // to place the call.
                Intent Phoneintent = new Intent(Intent.ACTION_DIAL);//创建拨出电话意图
                Uri data = Uri.parse("tel:10000000000");
                Phoneintent.setData(data);
                startActivity(Phoneintent);
                break;
            case R.id.SetLoginOut:
                getDialog();
                break;
            case R.id.SetMaterial:
                getCamaraDialog();
                break;
            case R.id.SetAddress:
                Intent addressIntent = new Intent(getApplicationContext(),MyAddressListActivity.class);
                startActivity(addressIntent);
                break;
            case R.id.CelearCache:
               // Clears the disk cache and measures again; unlike getInit there is no added one,
               // so an empty cache shows "0M".
               ImageLoader.getInstance().clearDiskCache();
               File file = ImageLoader.getInstance().getDiskCache().getDirectory();
               Long size = dirSize(file);
                Long sizeM = size/1024/1024;
                tv_cache.setText(sizeM+"M");
                Toast.makeText(getApplicationContext(),"清除成功",Toast.LENGTH_LONG).show();
                break;
            case R.id.SetSecurity:
                Intent securityIntent = new Intent(getApplicationContext(),SecurityActivity.class);
                startActivity(securityIntent);
                break;
            case R.id.SetWeiXin:
                // Bound opens the unbind confirmation; unbound sends an authorisation request.
                // This activity changes bind_wechat only in bindthirdCallBack and
                // unbindthirdCallBack.
                if (bind_wechat.equals("1")){
                    getWXDialog();
                }else if (bind_wechat.equals("0")){
                    // The client is created and registered with the app id before sendReq; the
                    // snsapi_userinfo scope asks the user to authorise access to their profile.
                    WXapi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
                    WXapi.registerApp(WX_APP_ID);

                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_demo";
                    WXapi.sendReq(req);
                }
                break;
        }
    }

    @Override
    public SettingPersenter createPresenter() {
        // Keeps the presenter in mPersenter so the dialog listeners and the handler can call it.
        return mPersenter = new SettingInformationPersenterlmpl(this);
    }

    /**
     * Reuses the logout layout; the message text is replaced only when bound, while the "0" branch
     * changes the row label, not the dialog.
     */
    public void getWXDialog(){
        dialog = new Dialog(this, R.style.dialog);
        dialog.setContentView(R.layout.logout);
        dialog.getWindow().setGravity(Gravity.CENTER);
        TextView Logout_Text = (TextView)dialog.findViewById(R.id.Logout_Text);
        if (bind_wechat.equals("1")){
            Logout_Text.setText("解除绑定后将无法使用微信登录此账号");
        }else if (bind_wechat.equals("0")){
            WeiXin.setText("未绑定");
        }
        TextView LoginLog_Canle = (TextView)dialog.findViewById(R.id.Logout_Cancel);
        TextView LoginLog_True = (TextView)dialog.findViewById(R.id.Logout_Sure);
        LoginLog_True.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The token comes from default preferences and is empty if none is stored;
                // unbindthirdCallBack handles the outcome.
                HashMap<String,String>map = new HashMap<>();
                map.put("token", PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token",""));
                mPersenter.unbindthird(map);
                dialog.dismiss();
            }
        });
        LoginLog_Canle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    /**
     * Confirming logout clears the login state, opens the login screen and closes this one; cancel
     * only dismisses.
     */
    public void getDialog(){
        dialog = new Dialog(this, R.style.dialog);
        dialog.setContentView(R.layout.logout);
        dialog.getWindow().setGravity(Gravity.CENTER);
        TextView LoginLog_Canle = (TextView)dialog.findViewById(R.id.Logout_Cancel);
        TextView LoginLog_True = (TextView)dialog.findViewById(R.id.Logout_Sure);
        LoginLog_True.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // commit writes synchronously, so IsLogin false and the empty Token are saved
                // before LoginActivity starts.
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
                editor.putBoolean("IsLogin",false);
                editor.putString("Token","");
                editor.commit();
                Intent intent = new Intent(getApplicationContext(),LoginActivity.class);
                startActivity(intent);
                // Finishing removes this screen, so going back from the login screen does not
                // return here.
                finish();
                dialog.dismiss();
            }
        });
        LoginLog_Canle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    public void getCamaraDialog(){
        dialog = new Dialog(this, R.style.dialog);
        dialog.setContentView(R.layout.personalimagewindow);
        dialog.getWindow().setGravity(Gravity.CENTER);
        TextView Camera = (TextView)dialog.findViewById(R.id.Camera);
        Camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Requests CAMERA and WRITE_EXTERNAL_STORAGE through the permission library;
                // capture starts only in permissionGranted, while the denied and never-ask cases
                // only inform the user.
                PermissionRequest.getInstance()
                        .build(CustmerSettingActivty.this)
                        .requestPermission(new PermissionRequest.PermissionListener() {
                            @Override
                            public void permissionGranted() {
                                String state = Environment.getExternalStorageState();
                                // The photo is written under external storage, so an unmounted
                                // card stops the flow with a message.
                                if (state.equals(Environment.MEDIA_MOUNTED)){
                                    try {
                                        dialog.dismiss();
                                        File targetDir = new File(Environment.getExternalStorageDirectory()+"/img");

                                        // Names follow IMG_yyyyMMdd_HHmmss.jpg at one-second
                                        // resolution, so two captures in the same second get the
                                        // same name.
                                        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                                        file = new File(targetDir.getPath()+File.separator+"IMG_"+timeStamp+".jpg");
                                        // Stored in fields because the handler later reads fileUri
                                        // rather than anything in the result intent.
                                        fileUri = Uri.fromFile(file);

                                        // The directory is created before the camera app is
                                        // launched so it can write to the file.
                                        if (!targetDir.exists()){
                                            targetDir.mkdirs();
                                        }
                                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                        intent.putExtra(MediaStore.Images.Media.ORIENTATION,0);
                                        // EXTRA_OUTPUT asks the camera app to write the full image
                                        // to the file; request code 1 routes the result to the
                                        // camera branch.
                                        intent.putExtra(MediaStore.EXTRA_OUTPUT,fileUri);
                                        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY,1);
                                        startActivityForResult(intent,1);
                                    }catch (ActivityNotFoundException anf){
                                        Toast.makeText(getApplicationContext(),"Storage directory not found",Toast.LENGTH_LONG).show();
                                    }
                                }else {
                                    Toast.makeText(getApplicationContext(),"No memory card",Toast.LENGTH_LONG).show();
                                }
                            }

                            @Override
                            public void permissionDenied(ArrayList<String> permissions) {
                                Toast.makeText(CustmerSettingActivty.this,"CAMERA获取失败",Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void permissionNeverAsk(ArrayList<String> permissions) {
                                Toast.makeText(CustmerSettingActivty.this,"不再询问",Toast.LENGTH_SHORT).show();
                                PermissionUtils.showAlertDialog(CustmerSettingActivty.this, PermissionUtils.translateArrayString(permissions));
                            }
                        }, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
            }
        });
        TextView Album = (TextView)dialog.findViewById(R.id.Album);
        Album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dialog.dismiss();
                    // Without storage permission it requests it with code 2 and opens no picker on
                    // this tap; with permission the picker opens at once.
                    if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                            PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(CustmerSettingActivty.this, new String[]
                                { Manifest.permission.WRITE_EXTERNAL_STORAGE }, 2);
                    } else {
                        choosePhoto();
                    }
                }catch (ActivityNotFoundException ae){
                    Toast.makeText(getApplicationContext(),"The photo was not found",Toast.LENGTH_LONG).show();
                }
            }
        });
        TextView Cancel = (TextView)dialog.findViewById(R.id.Cancel);
        Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Opens the system picker over external images limited to image/jpeg; request code 2 routes
     * the result to the gallery branch.
     */
    private void choosePhoto() {

        Intent intentToPickPic = new Intent(Intent.ACTION_PICK, null);

// 如果限制上传到服务器的图片类型时可以直接写如："image/jpeg 、 image/png等的类型"

        intentToPickPic.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/jpeg");

        startActivityForResult(intentToPickPic, 2);
    }

    /**
     * Created while the activity is constructed on the main thread, so messages are handled there
     * and may touch views; compression and upload run inside handleMessage.
     */
    Handler handler = new Handler(){

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what){
                // Camera result: a null fileUri means no capture target is known and ends with an
                // error message.
                case 1:
                    if (fileUri != null){
                        // Compresses the captured file, uploads the compressed copy and uses the
                        // returned URL.
                        String compPath = BitmapUtil.compressImage(fileUri.getPath());
                        String url = UploadHelper.uploadImage(compPath);
                        // Only the path after the bucket host goes to the server as the avatar
                        // and is stored under Avatar; the full URL is used for display.
                        UrlImage = url.replace("http://oss-bucket.example","");
                        ImageLoader.getInstance().displayImage(url,PersonalInformationImage, ImageOptions.options());
                        // The nickname now on screen is sent with the new avatar, so an unchanged
                        // nickname is submitted again.
                        HashMap<String,String> map = new HashMap<String,String>();
                        map.put("token", PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token",""));
                        map.put("avatar",UrlImage);
                        map.put("nickname",NickName.getText().toString());
                        mPersenter.getPersonalInformation(map);
                        SharedPreferences.Editor editors = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
                        // Stored in the same form that getInit reads back into UrlImage.
                        editors.putString("Avatar",UrlImage);
                        editors.commit();
                    }else {
                        Toast.makeText(getApplicationContext(),"上传图片失败",Toast.LENGTH_LONG).show();
                    }
                    break;
                case 2:
                    // Gallery result: a null file, when getFileByUri could not resolve a path,
                    // does nothing.
                    File file = (File)msg.obj;
                    if (file != null) {
                        // 1048576 bytes is 1 MiB, checked on the original before compression: a
                        // 2,000,000-byte image is refused with a message.
                        if (file.length() > 1048576){
                            Toast.makeText(getApplicationContext(),"您选择的图片过大，请重新选择",Toast.LENGTH_LONG).show();
                        }else {
                            String compPath = BitmapUtil.compressImage(Uri.fromFile(file).getPath());
                            String urlphone = UploadHelper.uploadImage(compPath);

                            UrlImage = urlphone.replace("http://oss-bucket.example","");
                            ImageLoader.getInstance().displayImage(urlphone,PersonalInformationImage, ImageOptions.options());
                            HashMap<String,String> map = new HashMap<String,String>();
                            map.put("token", PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token",""));
                            map.put("avatar",UrlImage);
                            map.put("nickname",NickName.getText().toString());
                            mPersenter.getPersonalInformation(map);
                            SharedPreferences.Editor editors = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
                            editors.putString("Avatar",UrlImage);
                            editors.commit();
                        }
                    }
                    break;
            }

        }

    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results post nothing.
        switch (resultCode){
            case RESULT_OK:
                // Code 1 relies on the file field, which may have been restored on recreation;
                // code 2 needs the returned intent to read the picked URI.
                if (requestCode == 1) {
                    Log.i("imge",file.getAbsolutePath());
                    Message message = new Message();
                    message.what = 1;
                    handler.sendMessage(message);
                }else if (requestCode == 2 && data != null){
                    Uri url = data.getData();
                    File file = getFileByUri(url,this);
                    Message message = new Message();
                    message.what = 2;
                    message.obj = file;
                    handler.sendMessage(message);
                }
                break;
            default:
                break;
        }
        // super is still called so the base class receives every result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void PersonalInformationCallBack(PersonalInformationModel model) {
        if (model.code ==1){
            Toast.makeText(getApplicationContext(),model.msg,Toast.LENGTH_LONG).show();

        }else {
            Toast.makeText(getApplicationContext(),model.msg,Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void unbindthirdCallBack(WXModel model) {
        // On code 1 the state becomes "0", so the next SetWeiXin tap starts binding; other codes
        // leave the state as it was.
        if (model.code == 1){
            Toast.makeText(getApplicationContext(),model.msg,Toast.LENGTH_LONG).show();
            bind_wechat = "0";
            WeiXin.setText("未绑定");

        }else {
            Toast.makeText(getApplicationContext(),model.msg,Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void bindthirdCallBack(WXModel model) {
        if (model.code == 1) {
            Toast.makeText(getApplicationContext(),model.msg,Toast.LENGTH_LONG).show();
            // On code 1 the state becomes "1", so the next SetWeiXin tap opens the unbind dialog.
            bind_wechat = "1";
            WeiXin.setText("解绑");

        }else{
            Toast.makeText(getApplicationContext(),model.msg,Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Turns a picked URI into a File: file URIs through their decoded path and a MediaStore
     * lookup, content URIs through their DATA column, and any other scheme to null.
     */
    public static File getFileByUri(Uri uri,Context context) {
        String path = null;
        if ("file".equals(uri.getScheme())) {
            path = uri.getEncodedPath();
            if (path != null) {
                // Decoding turns an encoded path such as /sdcard/img/a%20b.jpg into /sdcard/img/a
                // b.jpg before it is matched against the DATA column.
                path = Uri.decode(path);
                ContentResolver cr = context.getContentResolver();
                StringBuffer buff = new StringBuffer();
                buff.append("(")
                        .append(MediaStore.Images.ImageColumns.DATA)
                        .append("=?")
                        .append(")");
                // The selection reads (_data=?) with the decoded path as its only argument.
                Cursor cur = cr.query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.DATA},
                        buff.toString(),
                        new String[]{path},
                        null);
                int index = 0;
                int dataIdx = 0;
                // Keeps the last matching row; with no rows index stays 0 and path keeps its
                // decoded value.
                for (cur.moveToFirst(); !cur.isAfterLast(); cur.moveToNext()) {
                    index = cur.getColumnIndex(MediaStore.Images.ImageColumns._ID);
                    index = cur.getInt(index);
                    dataIdx = cur.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    path = cur.getString(dataIdx);
                }
                cur.close();
                if (index == 0) {
                } else {
                    // The content URI is only logged; the File returned below is built from path.
                    Uri u = Uri.parse("content://media/external/images/media/" + index);
                    System.out.println("temp uri is :" + u);
                }
            }
            if (path != null) {
                return new File(path);
            }
        } else if ("content".equals(uri.getScheme())) {
            // Reads the DATA column of the first row; with no cursor, no rows or a null value the
            // method returns null.
            String[] proj = {MediaStore.Images.Media.DATA};
            Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                path = cursor.getString(columnIndex);
            }
            if (cursor != null) {
                cursor.close();
            }
            return path != null ? new File(path) : null;
        }
        return null;
    }

    /**
     * Requests storage read, storage write and camera with code 1 only when write access is
     * missing and no rationale should be shown; if a rationale is due it does nothing.
     */
    public void showConfirmAppPermissions() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED&&!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                    1);
        }


    }

    @Override
    public void showLoading(boolean isRefresh) {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showError(Throwable e, boolean isRefresh) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void attachData(PersonalInformationModel data) {

    }

    @Override
    public void loadData(boolean pullToRefresh) {

    }

    /**
     * Sums file sizes recursively; listFiles gives null for a plain file or an unreadable folder,
     * so that entry counts its own length. A folder holding a 100-byte file and a subfolder with a
     * 200-byte file gives 300.
     */
    private static long dirSize(File dir) {
        File[] children = dir.listFiles();
        if (children == null) return dir.length();
        long total = 0;
        for (File child : children) {
            total += child.isDirectory() ? dirSize(child) : child.length();
        }
        return total;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the path only when a capture target exists; onCreate restores it under the same
        // key.
        if (file != null) {
            outState.putString("capture_file", file.getAbsolutePath());
        }
    }

    @Override
    protected void onResume() {
        // A non-empty NickName preference replaces the value from the extras each time the screen
        // resumes; an empty one keeps the current value.
        String nickNames = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("NickName","");
        if (!TextUtils.isEmpty(nickNames)){
            nickname = nickNames;
            NickName.setText(nickname);
        }


        super.onResume();

    }
}
