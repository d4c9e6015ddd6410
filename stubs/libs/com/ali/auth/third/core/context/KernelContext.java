// Stand-in for the Alibaba auth SDK's KernelContext, which can't be had: only what this app calls.
package com.ali.auth.third.core.context;

import android.content.Context;

/**
 * Holds the application context; the application sets it at start-up with setApplicationContext.
 */
public class KernelContext {

    private static Context applicationContext;

    public static void setApplicationContext(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }
}
