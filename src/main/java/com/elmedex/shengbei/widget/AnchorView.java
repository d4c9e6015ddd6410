package com.elmedex.shengbei.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Marks the start of a section inside a scroll view; its top is where a tab scrolls to.
 */
public class AnchorView extends LinearLayout {

    public AnchorView(Context context) {
        super(context);
    }

    public AnchorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
