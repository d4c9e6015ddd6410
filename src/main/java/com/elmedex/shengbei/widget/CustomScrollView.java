/*
 * Passes every scroll position change to one optional listener once the ScrollView has handled it;
 * setCallbacks replaces any earlier listener, and null stops reporting.
 */
package com.elmedex.shengbei.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that reports every scroll change to its Callbacks.
 */
public class CustomScrollView extends ScrollView {

    public interface Callbacks {
        void onScrollChanged(int x, int y, int oldx, int oldy);
    }

    private Callbacks mCallbacks;

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallbacks(Callbacks callbacks) {
        this.mCallbacks = callbacks;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // Super runs first, so the listener hears of a scroll the view has already applied.
        super.onScrollChanged(x, y, oldx, oldy);
        if (mCallbacks != null) {
            mCallbacks.onScrollChanged(x, y, oldx, oldy);
        }
    }
}
