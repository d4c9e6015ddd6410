package com.elmedex.shengbei.utils;

import android.content.Context;

/**
 * App version check. The backend has no version endpoint, so there is nothing to update from.
 */
public class VersionUpdate {

    public VersionUpdate(Context context) {
    }

    public void update() {
    }
}
