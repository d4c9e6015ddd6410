package com.elmedex.shengbei.utils;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Watches the SMS inbox and sends the digits of a verification code in the newest message to the
 * handler as what 1 with the code (a String) as obj.
 */
public class SmsObserver extends ContentObserver {

    private Context mContext;
    private Handler mHandler;

    public SmsObserver(Context context, Handler handler) {
        super(handler);
        this.mContext = context;
        this.mHandler = handler;
    }

    @Override
    public void onChange(boolean selfChange) {
        Cursor cursor = mContext.getContentResolver().query(Uri.parse("content://sms/inbox"), new String[]{"body"}, null, null, "date desc");
        if (cursor == null) {
            return;
        }
        if (cursor.moveToFirst()) {
            Matcher matcher = Pattern.compile("\\d{4,6}").matcher(cursor.getString(0));
            if (matcher.find()) {
                mHandler.obtainMessage(1, matcher.group()).sendToTarget();
            }
        }
        cursor.close();
    }
}
