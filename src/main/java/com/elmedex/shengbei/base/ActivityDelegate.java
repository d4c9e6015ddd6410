/*
 * Declares Activity lifecycle callbacks that a delegate implements, so presenter setup and
 * teardown can sit outside the activity class.
 */
package com.elmedex.shengbei.base;

import android.os.Bundle;

public interface ActivityDelegate {

    void OnCreate(Bundle paramBundle);


    void onDestroy();


    void onPause();


    void onResume();


    void onPostCreate(Bundle paramBundle);


    void onStart();


    void onStop();


    void onRestart();


    void onContentChanged();


    void onSaveInstanceState(Bundle paramBundle);
}
