/*
 * Fetches the cart from the server and hands it to the ICallback as a list of ShopBean.
 * getJSONByVolley posts the stored token on a background thread and sends the response string to
 * the handler as message 1; the handler parses it and calls getcartJson. Request and top-level
 * parse failures still call back with an empty list, while a failure inside getcartJson yields the
 * shops parsed so far. With no callback set, results are discarded.
 */
package com.elmedex.shengbei.cart;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.Log;

import com.elmedex.shengbei.utils.HttpConn;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonByVolley {
    Context mContext;
    private ICallback mCallback;
    public JsonByVolley(Context context){
        this.mContext = context;
    }
    /**
     * Set this before the response is handled, because the callback field is read only when a
     * result is ready.
     */
    public void setCallback(ICallback callback){
        mCallback =callback;
    }

    private HttpConn conn = new HttpConn();
    public static final String TAG = "ZHANSY";
    /**
     * The no-argument Handler binds to the looper of the thread that constructs this object, so
     * that thread must have a looper, and parsing and callbacks run there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Malformed JSON is printed, and the callback gets an empty list.
                    String result = (String) msg.obj;
                    try{
                        JSONObject jsonObject = new JSONObject(result);
                        getcartJson(jsonObject);
                    }catch(JSONException e){
                        e.printStackTrace();
                        if(mCallback!=null){mCallback.getDat(new ArrayList<ShopBean>());}
                    }
                    break;
            }
        }
    };
    public void getJSONByVolley(){
        new Thread(new Runnable() {

            @Override
            public void run() {
                 StringBuffer sb = null;

                try {
                    // The token defaults to "" and the request is still sent. Any exception,
                    // including a null response, is printed, and the callback gets an empty
                    // list on the handler's thread.
                    sb=conn.postArray("cart/lists", "token="+PreferenceManager.getDefaultSharedPreferences(mContext).getString("Token","") );
                    Log.i("aaa",sb.toString());
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = sb.toString();
                    handler.sendMessage(msg);
                }catch (Exception e){
                    e.printStackTrace();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if(mCallback!=null){mCallback.getDat(new ArrayList<ShopBean>());}
                        }
                    });
                }

            }
        }).start();
    }
    /**
     * Builds one ShopBean per entry of data.list. A missing data or list key, or a bad entry, ends
     * the loop, and the callback gets the shops built so far, possibly none.
     */
    public void getcartJson(JSONObject jsonObject){
        List<ShopBean>shopBeanList = new ArrayList<>();
        try{
            JSONArray arraygroup = jsonObject.getJSONObject("data").getJSONArray("list");
            for (int i = 0 ;i<arraygroup.length();i++){
                 JSONObject jsonGroup = arraygroup.getJSONObject(i);
                 ShopBean shopBean = new ShopBean(jsonGroup);
                shopBeanList.add(shopBean);
                Log.d(TAG,"shopBeanList-----> "+jsonGroup);
            }
        }catch (JSONException e){
            e.printStackTrace();
        }
        if(mCallback!=null){mCallback.getDat(shopBeanList);};
    }
}
