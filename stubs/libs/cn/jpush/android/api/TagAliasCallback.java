// Stand-in for the JPush SDK (cn.jpush.android.api), which can't be had: only what this app calls.
package cn.jpush.android.api;

import java.util.Set;

/** Told the outcome of an alias/tag call; code 0 is success. */
public interface TagAliasCallback {

    void gotResult(int code, String alias, Set<String> tags);
}
