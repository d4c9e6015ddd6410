/*
 * Shows the goods of one sub-order for review, lets the user attach camera or gallery photos to
 * each item and rate the shop from one to five stars, then posts everything as one JSON payload.
 * loadData sends the saved token and order number to the presenter, and OnCommentGoodsCallBack
 * turns the goods reply into modelList, which the adapter displays and Submit later serialises.
 * When the adapter's click callback reports a row index, it is stored in Position and a chooser
 * dialog opens. onActivityResult uploads the captured or picked file and appends the returned URL
 * to that row. In both reply callbacks, code 2 opens the login screen.
 */
package com.elmedex.shengbei.activity;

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
import com.elmedex.shengbei.activity.model.CommentModel;
import com.elmedex.shengbei.activity.model.CommentSubmitModel;
import com.elmedex.shengbei.activity.model.SubmitCommentModel;
import com.elmedex.shengbei.activity.persenter.CommentPersenter;
import com.elmedex.shengbei.activity.persenter.CommentPersenterlmpl;
import com.elmedex.shengbei.activity.view.CommentView;
import com.elmedex.shengbei.base.SuperBaseLceActivity;
import com.elmedex.shengbei.login.LoginActivity;
import com.elmedex.shengbei.utils.UploadHelper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommentActivity extends SuperBaseLceActivity<View,CommentModel,CommentView,CommentPersenter> implements CommentView
{
    /**
     * Row index of modelList that receives the next uploaded image URL. It is set in the adapter
     * callback before the chooser opens and read in onActivityResult, so a later tap on another
     * row redirects any pending result.
     */
    private int Position;
    /**
     * Shop rating sent as shop_score, held as a string from "1" to "5"; it stays "5" unless a star
     * is tapped.
     */
    private String ShopScore = "5";

    /**
     * Star n filled and the rest greyed is how Submit shows the chosen shop score.
     */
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
    /**
     * The list has no adapter until the goods reply with code 1 arrives.
     */
    @BindView(R.id.CommentList)
    RecyclerView CommentList;

    CommentAdpater adpater;
    public static Map<String,CommentSubmitModel> map = new HashMap<>();
    /**
     * One entry per goods item, read by the adapter for display and by Submit for the payload;
     * entries are only ever appended.
     */
    List<CommentSubmitModel> modelList = new ArrayList<>();

    private Dialog dialog;
    /**
     * Camera target, set just before the camera starts and read back when request 1 returns, since
     * the camera writes to this Uri rather than returning the image in the intent.
     */
    private Uri fileUri;
    private Bitmap bitmap;
    private File file;

    /**
     * Kept by createPresenter so loadData and Submit can call the presenter directly.
     */
    private CommentPersenter mPersenter;

    //订单号
    private String OrderNo;
    //上传的图片URL
    private String UrlImage;

    /**
     * Sent unchanged as shop_id on submission.
     */
    private String ShopID;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comment);

        ButterKnife.bind(this);
        // With nested scrolling off, the list does not pass nested scroll events to a scrolling
        // parent.
        CommentList.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(CommentActivity.this);
        CommentList.setLayoutManager(layoutManager);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
    }

    @Override
    protected void initInject() {
        // Both extras are null when absent and go into the requests as they are.
        OrderNo = getIntent().getStringExtra("OrderNo");
        ShopID = getIntent().getStringExtra("ShopID");
    }

    @Override
    public CommentPersenter createPresenter() {
        // Also keeps the instance in mPersenter for loadData and Submit.
        return mPersenter = new CommentPersenterlmpl(this);
    }

    /**
     * The display hooks and attachData are left empty; the views change only in
     * OnCommentGoodsCallBack and OnSubmitCommentCallBack.
     */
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
    public void attachData(CommentModel data) {

    }

    @Override
    public void loadData(boolean pullToRefresh) {
        HashMap<String,String> map = new HashMap<>();
        // A missing Token preference becomes an empty string, so the request still goes out.
        String str = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token","");
        map.put("token",str);
        map.put("sub_order_no",OrderNo);
        mPersenter.getCommentData(map);
    }

    @Override
    public void OnCommentGoodsCallBack(CommentModel model) {
        // Code 1 carries the goods list, code 2 sends the user to log in, and any other code only
        // shows the server message.
        if(model.code==1)
        {
            // Each goods item becomes one entry with a starting goods score of "5"; goods_id is
            // stored as its order-goods id.
            for (int i = 0; i < model.data.size(); i++)
            {
                CommentSubmitModel goods = new CommentSubmitModel();
                goods.setName(model.data.get(i).goods_name);
                goods.setImage(model.data.get(i).cover);
                goods.setOrderGoodsID(model.data.get(i).goods_id);
                goods.setPrice(model.data.get(i).goods_price);
                goods.setGoods_Score("5");
                modelList.add(goods);
            }
            // The adapter is created only here, so the notifyDataSetChanged calls in
            // onActivityResult rely on this reply having arrived.
            adpater = new CommentAdpater(getApplicationContext(),modelList,new CommentAdpater.CommentOnClick() {
                @Override
                public void getOnClick(int poistion) {
                    Position = poistion;
                    if (Build.VERSION.SDK_INT >= 23) {
                        showConfirmAppPermissions();
                        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                        StrictMode.setVmPolicy(builder.build());
                    }
                    // The dialog opens straight away; it does not wait for the permission answer.
                    getDialog();
                }
            });
            CommentList.setAdapter(adpater);
        }
        else if (model.code==2)
        {
            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
            startActivity(intent);
        }
        else
        {
            Toast.makeText(getApplicationContext(),model.msg,Toast.LENGTH_LONG).show();
        }
    }

    //显示是否允许应用程序在你设备上进行操作的对话框
    public void showConfirmAppPermissions() {
        // A request is made whenever write access is missing. Request code 1 asks for storage and
        // camera together.
        int permissionCheck = ContextCompat.checkSelfPermission(CommentActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(CommentActivity.this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA}, 1);
        }
    }
    /**
     * Builds a centred chooser with Camera, Album and Cancel actions, each of which first
     * dismisses it. The dialog field is replaced on every call.
     */
    public void getDialog() {
        dialog = new Dialog(CommentActivity.this, R.style.dialog);
        dialog.setContentView(R.layout.personalimagewindow);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        TextView Camera = dialog.findViewById(R.id.Camera);
        Camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String status = Environment.getExternalStorageState();
                dialog.dismiss();
                // Without mounted external storage the camera is never started and only a message
                // is shown.
                if (status.equals(Environment.MEDIA_MOUNTED)) //判断是否有SD卡
                {
                    try {
                        dialog.dismiss();

                        // Photos go into an img folder at the root of external storage, created on
                        // first use.
                        File dir = new File(Environment.getExternalStorageDirectory()
                                + "/img");
                        if (!dir.exists())
                            dir.mkdirs();
                        // The name is IMG_ plus the current time to the second, so two captures
                        // within the same second map to the same file.
                        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                        file = new File(dir.getPath()
                                + File.separator
                                + "IMG_" + timeStamp + ".jpg");
                        fileUri = Uri.fromFile(file);

                        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                        intent.putExtra(MediaStore.Images.ImageColumns.ORIENTATION, 0);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT,fileUri);
                        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                        // Request code 1 routes the result to the camera branch of
                        // onActivityResult.
                        startActivityForResult(intent, 1);

                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(getApplicationContext(), "Storage directory not found", Toast.LENGTH_LONG).show();
                    }
                }
                else
                {
                    Toast.makeText(getApplicationContext(), "No memory card", Toast.LENGTH_LONG).show();
                }
            }
        });
        TextView album = (TextView)dialog.findViewById(R.id.Album);
        album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dialog.dismiss();
                    // When write permission is missing, this tap only asks for it with request
                    // code 2 and the picker does not open; a later tap with permission granted
                    // calls choosePhoto.
                    if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                    {
                        ActivityCompat.requestPermissions(CommentActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                    } else
                        {
                            choosePhoto();
                        }
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getApplicationContext(), "The photo was not found", Toast.LENGTH_LONG).show();
                }
            }
        });
        TextView Cancel = dialog.findViewById(R.id.Cancel);
        Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    /**
     * Camera (1) and album (2) results both end in an upload whose URL is appended to row Position
     * and a list refresh; failures that give no file only show a message.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled, so a cancelled camera or picker changes nothing.
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == 1) {
                    if(fileUri!=null)
                    {
                        // The upload's returned URL has a fixed prefix removed before it is
                        // stored, so the row keeps the remaining string.
                        UrlImage = UploadHelper.uploadImage(fileUri.getPath()).replace("http://upload-bucket.example","");
                        // Images accumulate on the row; nothing is replaced.
                        modelList.get(Position).getImageUrl().add(UrlImage);
                        adpater.notifyDataSetChanged();
                    }
                    else
                    {
                        Toast.makeText(getApplicationContext(), "上传图像失败", Toast.LENGTH_LONG).show();
                    }
                } else if (requestCode == 2) {
                    // Gallery picks arrive as a Uri in the result intent, and getFileByUri
                    // resolves it to a local file.
                    if (data != null) {
                        Uri url = data.getData();
                        File file = getFileByUri(url, CommentActivity.this);
                        if (file != null) {
                            UrlImage = UploadHelper.uploadImage(Uri.fromFile(file).getPath()).replace("http://upload-bucket.example","");
                            modelList.get(Position).getImageUrl().add(UrlImage);
                            adpater.notifyDataSetChanged();
                        } else {
                            Toast.makeText(getApplicationContext(), "上传图像失败", Toast.LENGTH_LONG).show();
                        }
                    }
                }
                break;
            default:
                break;
        }
        // The superclass still receives every result, handled or not.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Resolves a file or content Uri to a File through the media store's DATA column, returning
     * null when no path can be found.
     */
    public static File getFileByUri(Uri uri, Context context) {
        String path = null;
        if ("file".equals(uri.getScheme())) {
            path = uri.getEncodedPath();
            if (path != null) {
                // The encoded path is decoded first so it matches the stored DATA value, for
                // example %20 back to a space.
                path = Uri.decode(path);
                ContentResolver cr = context.getContentResolver();
                StringBuffer buff = new StringBuffer();
                // Produces the selection "(DATA=?)" so the path is matched as a bound argument.
                buff.append("(").append(MediaStore.Images.ImageColumns.DATA).append("=?").append(")");
                Cursor cur = cr.query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.DATA},
                        buff.toString(), new String[]{path}, null);
                int index = 0;
                int dataIdx = 0;
                // If several rows match, the last row's id and path win; if none match, index
                // stays 0 and path keeps the decoded file path.
                for (cur.moveToFirst(); !cur.isAfterLast(); cur.moveToNext()) {
                    index = cur.getColumnIndex(MediaStore.Images.ImageColumns._ID);

                    index = cur.getInt(index);

                    dataIdx = cur.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    path = cur.getString(dataIdx);
                }
                cur.close();
                // The content Uri built from the id is only printed; the returned File still comes
                // from path.
                if (index != 0) {
                    Uri u = Uri.parse("content://media/external/images/media/" + index);
                    System.out.println("temp uri is :" + u);
                }
            }
            if (path != null) {
                return new File(path);
            }
        } else if ("content".equals(uri.getScheme())) {
            String[] proj = {MediaStore.Images.Media.DATA};
            Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);

            // Only the first row is read, and a null cursor or empty result leaves path null,
            // giving a null return.
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                path = cursor.getString(columnIndex);
            }
            if (cursor != null) {
                cursor.close();
            }

            return path != null ? new File(path) : null;
        }
        // Any other scheme gives null.
        return null;
    }
    private void choosePhoto() {
        // Picks from external images filtered to image/jpeg; request code 2 sends the result to
        // the album branch.
        Intent intentToPickPic = new Intent(Intent.ACTION_PICK, null);
        intentToPickPic.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/jpeg");
        startActivityForResult(intentToPickPic, 2);
    }

    /**
     * Handles the back, submit and five star clicks in one place, switched on the view id.
     */
    @OnClick({R.id.CommentSubmit,R.id.Comments_Star1,R.id.Comments_Star2,R.id.Comments_Star3,R.id.Comments_Star4,R.id.Comments_Star5,R.id.CommentBack})
    public void Submit(View view)
    {
        switch (view.getId())
        {
            case R.id.CommentBack:
                finish();
                break;
            case R.id.CommentSubmit:
                try
                {
                    JSONObject jc = new JSONObject();
                    JSONArray ja = new JSONArray();
                    // Each goods entry becomes one object with goods_id, image, content and
                    // goods_score, collected in the data array.
                    for(int i=0;i<modelList.size();i++)
                    {
                        JSONObject jt = new JSONObject();
                        jt.put("goods_id",modelList.get(i).getOrderGoodsID());
                        if(modelList.get(i).getImageUrl().size()==0)
                        {
                            jt.put("image","");
                        }
                        else
                        {
                            // Image URLs are joined with commas and the trailing comma cut off:
                            // "a" and "b" build "a,b," and become "a,b". An entry with no images
                            // sends an empty string.
                            StringBuffer buffer = new StringBuffer();
                            for(int j=0;j<modelList.get(i).getImageUrl().size();j++)
                            {
                                buffer.append(modelList.get(i).getImageUrl().get(j).toString()).append(",");
                            }
                            jt.put("image",buffer.substring(0, buffer.toString().length()-1));
                        }
                        jt.put("content",modelList.get(i).getContent());
                        jt.put("goods_score",modelList.get(i).getGoods_Score());
                        ja.put(jt);
                    }
                    jc.put("data",ja);
                    Log.i("aaa",jc.toString());

                    //开始提交
                    HashMap<String,String> map = new HashMap<String,String>();
                    String str = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token","");
                    map.put("token",str);
                    map.put("commentdata",jc.toString());
                    map.put("sub_order_no",OrderNo);
                    map.put("shop_score",ShopScore);
                    map.put("shop_id",ShopID);
                    mPersenter.getSubmitComment(map);

                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
                break;
            // Star n sets ShopScore to n and fills stars 1 to n; for example star 3 gives "3",
            // fills stars 1 to 3 and greys 4 and 5.
            case R.id.Comments_Star1:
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

    @Override
    public void OnSubmitCommentCallBack(SubmitCommentModel model) {
        if (model.code==1)
        {
            Toast.makeText(getApplicationContext(),"评价成功",Toast.LENGTH_LONG).show();
            finish();
        }
        else if(model.code == 2)
        {
            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
            startActivity(intent);
        }
        else
        {
            Toast.makeText(getApplicationContext(),model.msg,Toast.LENGTH_LONG).show();
        }
    }
}
