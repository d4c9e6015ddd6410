// Stand-in for the JPush SDK (cn.jpush.android.api), which can't be had: only what this app calls.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

/**
 * There is no push service here: each call answers its callback once with code 0 (success).
 */
public class JPushInterface {

    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
        callback.gotResult(0, alias, tags);
    }

    public static void setTags(Context context, Set<String> tags, TagAliasCallback callback) {
        callback.gotResult(0, null, tags);
    }
}
