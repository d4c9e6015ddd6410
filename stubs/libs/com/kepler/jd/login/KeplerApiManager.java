// Stand-in for the JD Kepler SDK, which can't be had: only what this app calls.
package com.kepler.jd.login;

import android.content.Context;

import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.kepler.jd.sdk.exception.KeplerBufferOverflowException;

import org.json.JSONException;

/**
 * Opens JD pages. There is no JD app here, so every call reports status 4 (JD app not installed).
 */
public class KeplerApiManager {

    public static final int STATUS_NO_APP = 4;

    private static final KeplerApiManager INSTANCE = new KeplerApiManager();

    public static KeplerApiManager getWebViewService() {
        return INSTANCE;
    }

    public void openJDUrlPage(String url, KeplerAttachParameter parameter, Context context, OpenAppAction action, int timeout)
            throws KeplerBufferOverflowException, JSONException {
        action.onStatus(STATUS_NO_APP);
    }
}
