/*
 * Lets a user rate a tourism order: it fetches the order's projects and lists them, lets each row
 * gain photos, takes a 1 to 5 star score for the store, and submits the comment. The presenter
 * made in createPresenter runs both requests and reports back through OnCommentProjectCallBack and
 * OnSubmitCommentCallBack. OrderNo comes from the launching intent in initInject and goes into
 * both requests. A photo tap stores the row in Position and opens a camera or album dialog.
 * onActivityResult then uploads the image and appends its URL to that row's model.
 */
package com.elmedex.shengbei.tourism;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.activity.adpater.CommentAdpater;
import com.elmedex.shengbei.activity.model.CommentSubmitModel;
import com.elmedex.shengbei.activity.model.SubmitCommentModel;
import com.elmedex.shengbei.base.SuperBaseLceActivity;
import com.elmedex.shengbei.login.LoginActivity;
import com.elmedex.shengbei.tourism.model.CommentProjectModel;
import com.elmedex.shengbei.tourism.presenter.CommentProjectPersenter;
import com.elmedex.shengbei.tourism.presenter.CommentProjectPersenterlmpl;
import com.elmedex.shengbei.tourism.view.CommentProjectView;
import com.elmedex.shengbei.utils.UploadHelper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements CommentProjectView itself, so the presenter it builds calls back straight into this
 * activity.
 */
public class ProjectCommentActivity extends SuperBaseLceActivity<View,CommentProjectModel,CommentProjectView,CommentProjectPersenter> implements CommentProjectView{

    /**
     * The same instance that createPresenter returns; loadData and the submit action both go
     * through this field, so it must be set before either runs.
     */
    private CommentProjectPersenter mPersenter;

    /**
     * Set only on a successful project fetch; submit does nothing while it is null, and store_id
     * is read from it.
     */
    private CommentProjectModel mModel;

    //背景更改
    @BindView(R.id.Comments_Star1)
    ImageView Comments_Star1;
    @BindView(R.id.Comments_Star2)
    ImageView Comments_Star2;
    @BindView(R.id.Comments_Star3)
    ImageView Comments_Star3;
    @BindView(R.id.Comments_Star4)
    ImageView Comments_Star4;
    @BindView(R.id.Comments_Star5)
    ImageView Comments_Star5;

    @BindView(R.id.CommentList)
    RecyclerView CommentList;
    CommentAdpater adpater;

    /**
     * Store rating sent as store_score; it starts at "5", and the star taps only ever set it to a
     * value from "1" to "5".
     */
    private String ShopScore = "5"; //店铺评分



    /**
     * Order number from the launching intent, sent with both the fetch and the submit; null if the
     * intent has no such extra.
     */
    private String OrderNo;

    /*************Image***************/
    private Dialog dialog;

    private File file;
    private Uri fileUri;

    private Bitmap bitmap;

    /**
     * Index of the row whose photo button was tapped last; onActivityResult appends the uploaded
     * URL to that row, so the index must still be valid when the result arrives.
     */
    private int Position;

    /**
     * Last uploaded image URL with the host prefix removed.
     */
    private String UrlImage;

    public static Map<String, CommentSubmitModel> map = new HashMap<String, CommentSubmitModel>();



    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comment);
        // ButterKnife.bind must follow setContentView, because it resolves the bound ids in the
        // layout that was just inflated.
        ButterKnife.bind(this);

        CommentList.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        CommentList.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    }

    @Override
    protected void initInject() {
        // Reads OrderNo before any request is built; loadData and the submit action both send it.
        OrderNo = getIntent().getStringExtra("OrderNo");
    }

    @Override
    public CommentProjectPersenter createPresenter() {
        // Stored as well as returned, because this activity calls the presenter through
        // mPersenter.
        mPersenter = new CommentProjectPersenterlmpl(this);
        return mPersenter;
    }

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
    public void attachData(CommentProjectModel model) {

    }



    @Override
    public void loadData(boolean isRefresh) {
        // This local map hides the static field of the same name; the token comes from the default
        // shared preferences and is an empty string if none is stored.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token", ""));
        map.put("order_no", OrderNo);
        mPersenter.getCommentProjectData(map);
    }

    /**
     * One CommentSubmitModel per project, built in OnCommentProjectCallBack; the adapter shows
     * this same list, so edits to its entries show after notifyDataSetChanged.
     */
    List<CommentSubmitModel> modelList = new ArrayList<CommentSubmitModel>();

    @Override
    public void OnCommentProjectCallBack(CommentProjectModel model) {
        // Code 1 is success, 2 opens the login screen, and any other code shows the server's msg.
        if (model.code == 1){
            mModel = model;
           // Each project becomes a submit model carrying its name, cover, id and price, with a
           // default score of "5".
           for (int i = 0; i < model.data.orderproject.size(); i++){
               CommentSubmitModel goods = new CommentSubmitModel();
               goods.setName(model.data.orderproject.get(i).project_name);
               goods.setImage(model.data.orderproject.get(i).cover);
               goods.setOrderGoodsID(model.data.orderproject.get(i).project_id);
               goods.setPrice(model.data.orderproject.get(i).project_price);
               goods.setGoods_Score("5");
               modelList.add(goods);
           }

            // The adapter reports the tapped row position. On Android 6.0 and later, storage and
            // camera permissions are requested first, and the dialog opens whether or not they are
            // granted yet.
            adpater = new CommentAdpater(getApplicationContext(), modelList, new CommentAdpater.CommentOnClick() {
                @Override
                public void getOnClick(int poistion) {
                    Position = poistion;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        showConfirmAppPermissions();
                        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                        StrictMode.setVmPolicy(builder.build());
                    }
                    getDialog();
                }
            });
            CommentList.setAdapter(adpater);

        }else if (model.code == 2){
            // Opens LoginActivity without finishing this screen, so going back returns here.
            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
            startActivity(intent);
        }else{
            Toast.makeText(getApplicationContext(),model.msg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void OnSubmitCommentCallBack(SubmitCommentModel model) {
       // Same code scheme as the fetch; on success the screen closes after the toast.
       if (model.code == 1){
           Toast.makeText(getApplicationContext(),"评价成功", Toast.LENGTH_LONG).show();
           finish();
       }else if (model.code == 2){
           Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
           startActivity(intent);
       }else{
           Toast.makeText(getApplicationContext(),model.msg, Toast.LENGTH_LONG).show();
       }
    }

    @OnClick({R.id.CommentBack, R.id.CommentSubmit,R.id.Comments_Star1,R.id.Comments_Star2, R.id.Comments_Star3, R.id.Comments_Star4, R.id.Comments_Star5})
    public void Submit(View view){
        switch (view.getId()){
            case R.id.CommentBack:
                this.finish();//返回上级页面；
                break;
            case R.id.CommentSubmit:
                // Nothing is sent until a fetch has succeeded and produced at least one row.
                if (mModel == null || modelList.isEmpty()) {
                    break;
                }
                try {
                    JSONObject jc = new JSONObject();
                    JSONObject jt = new JSONObject();
                        // Only the first row is read here, so the data object describes one
                        // project: its id, images, text and score.
                        jt.put("project_id", modelList.get(0).getOrderGoodsID());//商品ID
                        // Image URLs are joined with commas and the trailing comma is cut off:
                        // URLs a and b give "a,b", and no images give an empty string.
                        if (modelList.get(0).getImageUrl().size() == 0){
                            jt.put("images","");
                        }else{
                            StringBuffer buffer = new StringBuffer();
                            for (int j = 0; j < modelList.get(0).getImageUrl().size(); j++){
                                buffer.append(modelList.get(0).getImageUrl().get(j).toString()).append(",");
                            }
                            jt.put("images",buffer.substring(0,buffer.toString().length() - 1));
                        }
                        jt.put("content", modelList.get(0).getContent());
                        jt.put("project_score", modelList.get(0).getGoods_Score());//评分
                    jc.put("data",jt);
                    Log.i("aaa",jc.toString());
                    HashMap<String, String> map = new HashMap<>();
                    map.put("token", PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token",""));
                    map.put("commentdata", jc.toString());
                    map.put("order_no", OrderNo);
                    map.put("store_score", ShopScore);
                    // store_id is taken from the first project of the fetched order.
                    map.put("store_id", mModel.data.orderproject.get(0).store_id);
                    mPersenter.getSubmitCommentProjectData(map);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
        //商家 评星设置
        case R.id.Comments_Star1:
            // Each star sets ShopScore to its own number and fills that many stars from the left,
            // graying the rest; star 3 fills stars 1 to 3 and grays stars 4 and 5.
            ShopScore = "1";
            Comments_Star1.setBackgroundResource(R.drawable.productrating_fill);
            Comments_Star2.setBackgroundResource(R.drawable.productrating_gray);
            Comments_Star3.setBackgroundResource(R.drawable.productrating_gray);
            Comments_Star4.setBackgroundResource(R.drawable.productrating_gray);
            Comments_Star5.setBackgroundResource(R.drawable.productrating_gray);
            break;
        case R.id.Comments_Star2:
            ShopScore = "2";
            Comments_Star1.setBackgroundResource(R.drawable.productrating_fill);
            Comments_Star2.setBackgroundResource(R.drawable.productrating_fill);
            Comments_Star3.setBackgroundResource(R.drawable.productrating_gray);
            Comments_Star4.setBackgroundResource(R.drawable.productrating_gray);
            Comments_Star5.setBackgroundResource(R.drawable.productrating_gray);
            break;
        case R.id.Comments_Star3:
            ShopScore = "3";
            Comments_Star1.setBackgroundResource(R.drawable.productrating_fill);
            Comments_Star2.setBackgroundResource(R.drawable.productrating_fill);
            Comments_Star3.setBackgroundResource(R.drawable.productrating_fill);
            Comments_Star4.setBackgroundResource(R.drawable.productrating_gray);
            Comments_Star5.setBackgroundResource(R.drawable.productrating_gray);

            break;
        case R.id.Comments_Star4:
            ShopScore = "4";
            Comments_Star1.setBackgroundResource(R.drawable.productrating_fill);
            Comments_Star2.setBackgroundResource(R.drawable.productrating_fill);
            Comments_Star3.setBackgroundResource(R.drawable.productrating_fill);
            Comments_Star4.setBackgroundResource(R.drawable.productrating_fill);
            Comments_Star5.setBackgroundResource(R.drawable.productrating_gray);
            break;
        case R.id.Comments_Star5:
            ShopScore = "5";
            Comments_Star1.setBackgroundResource(R.drawable.productrating_fill);
            Comments_Star2.setBackgroundResource(R.drawable.productrating_fill);
            Comments_Star3.setBackgroundResource(R.drawable.productrating_fill);
            Comments_Star4.setBackgroundResource(R.drawable.productrating_fill);
            Comments_Star5.setBackgroundResource(R.drawable.productrating_fill);
            break;
        }
    }




    /**********************************获取图片********************************************/
    /**
     * 动态申请权限
     */
    public void showConfirmAppPermissions() {

        //没有WriteExternalStorage权限时申请
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            //请求外部存储权限码
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 1);
        }
    }

    /**
     * Builds a new centered dialog on every call, offering camera, album or cancel; the dialog
     * field always points to the newest one, which the click handlers dismiss.
     */
    public void getDialog() {
        dialog = new Dialog(this, R.style.dialog);
        dialog.setContentView(R.layout.personalimagewindow);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);

        TextView Camera = dialog.findViewById(R.id.Camera);
        TextView Album = dialog.findViewById(R.id.Album);
        TextView Cancel = dialog.findViewById(R.id.Cancel);

        Camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the storage check, so it closes even when no card
                // is mounted.
                String status = Environment.getExternalStorageState();
                dialog.dismiss();
                if (status.equals(Environment.MEDIA_MOUNTED)) {//判断是否有SD卡
                    try {
                        dialog.dismiss();
                        // Photos go to an img folder on external storage, created if missing, with
                        // names of the form IMG_ plus a yyyyMMdd_HHmmss timestamp and .jpg.
                        File dir = new File(Environment.getExternalStorageDirectory() + "/img");
                        if (!dir.exists()) {
                            dir.mkdirs();
                        }
                        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                        file = new File(dir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");

                        fileUri = Uri.fromFile(file);
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        intent.putExtra("orientation", 0);
                        // With EXTRA_OUTPUT the camera writes the full picture to fileUri, so the
                        // result is read from fileUri and not from the returned intent.
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                        // Request code 1 marks a camera result in onActivityResult.
                        startActivityForResult(intent, 1);
                    } catch (ActivityNotFoundException anfe) {
                        // Only a missing camera activity is caught here; the message names storage
                        // even so.
                        Toast.makeText(getApplicationContext(), "Storage directory not found", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "No memory card", Toast.LENGTH_LONG).show();
                }

            }
        });

        Album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dialog.dismiss();

                    //检查是否有用户授权权限
                    if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(ProjectCommentActivity.this, new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE },
                                2);
                    } else {
                        choosePhoto();//相册获取照片
                    }

                } catch (ActivityNotFoundException anfe) {
                    Toast.makeText(getApplicationContext(), "The photo was not found", Toast.LENGTH_LONG).show();
                }

            }
        });
        Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled, so a cancelled capture or pick changes nothing; super runs
        // last in every case.
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == 1) {
                    if (fileUri != null){
                        // Uploads the captured file by its path, removes the host prefix from the
                        // returned URL, and appends it to the tapped row's image list;
                        // notifyDataSetChanged then redraws every row.
                        UrlImage = UploadHelper.uploadImage(fileUri.getPath()).replace("http://images.example","");//上传图片
                        modelList.get(Position).getImageUrl().add(UrlImage);
                        adpater.notifyDataSetChanged();
                    }else{
                        Toast.makeText(getApplicationContext(),"上传图像失败",Toast.LENGTH_LONG).show();
                    }

                } else if (requestCode == 2) {
                    // A picked image arrives as a URI, which getFileByUri turns into a file; if no
                    // file is found, a failure toast is shown and nothing is added.
                    if (data != null) {
                        Uri url = data.getData();
                        File file = getFileByUri(url,this);
                        if (file == null) {
                            Toast.makeText(getApplicationContext(),"上传图像失败",Toast.LENGTH_LONG).show();
                            break;
                        }
                        UrlImage = UploadHelper.uploadImage(Uri.fromFile(file).getPath()).replace("http://images.example","");//上传图片

                        modelList.get(Position).getImageUrl().add(UrlImage);
                        adpater.notifyDataSetChanged();

                    }
                }
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Maps a file or content URI to a File, or returns null for any other scheme or when no path
     * is found. For a file URI the decoded path is looked up in the MediaStore images table, and a
     * matching row's DATA value replaces it; if several rows match, the last one wins.
     */
    public static File getFileByUri(android.net.Uri uri, Context context) {
        String path = null;
        if ("file".equals(uri.getScheme())) {
            path = uri.getEncodedPath();
            if (path != null) {
                path = uri.decode(path);
                ContentResolver cr = context.getContentResolver();
                StringBuffer buff = new StringBuffer();
                buff.append("(").append(MediaStore.Images.ImageColumns.DATA).append("=")
                        .append("?").append(")");
                Cursor cur = cr.query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Images.ImageColumns._ID,
                                MediaStore.Images.ImageColumns.DATA},
                        buff.toString(), new String[]{path}, null);
                // index ends as the last matching row's _ID, or 0 when there are no rows; it is
                // used only to build and print a content URI.
                int index = 0;
                int dataIdx = 0;
                for (cur.moveToFirst(); !cur.isAfterLast(); cur.moveToNext()) {
                    index = cur.getColumnIndex(MediaStore.Images.ImageColumns._ID);
                    index = cur.getInt(index);
                    dataIdx = cur.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    path = cur.getString(dataIdx);
                }
                cur.close();
                if (index != 0) {
                    android.net.Uri u = android.net.Uri.parse("content://media/external/images/media/"
                            + index);
                    System.out.println("temp uri is :" + u);
                }
            }
            // A file URI yields a File from its decoded path even when the MediaStore has no row
            // for it.
            if (path != null) {
                return new File(path);
            }
        } else if ("content".equals(uri.getScheme())) {
            // For a content URI, the DATA column of that URI's own row gives the path.
            String[] proj = {MediaStore.Images.Media.DATA};
            Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
            // The DATA column gives the file path; with no cursor or no row, path stays null.
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                path = cursor.getString(columnIndex);
            }
            if (cursor != null) {
                cursor.close();
            }

            if (path == null) {
                return null;
            }
            return new File(path);
        }
        return null;
    }

    /**
     * ACTION_PICK over external images, limited to image/jpeg; request code 2 sends the result to
     * the album branch of onActivityResult.
     */
    private void choosePhoto() {
        Intent intentToPickPic = new Intent(Intent.ACTION_PICK, null);
        //如果限制上传到服务器的图片类型时可以直接写如："image/jpeg 、 image/png等的类型"
        intentToPickPic.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/jpeg");
        startActivityForResult(intentToPickPic, 2);
    }

}
