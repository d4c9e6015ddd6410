/*
 * Places children in wrapped rows. onMeasure and onLayout walk the visible children in the same
 * order with the same wrap rule, so the rows measured are the rows placed. Measuring sizes each
 * child and adds up the row heights and gaps; layout then places children from the top-left using
 * those measured sizes.
 */
package com.elmedex.shengbei.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Flow layout for tag views: children are placed left to right and wrap to a new line when the
 * width runs out, with a small gap between them.
 */
public class MyGropView extends ViewGroup {

    private static final int SPACE = 20;

    public MyGropView(Context context) {
        super(context);
    }

    public MyGropView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // An UNSPECIFIED width sets no limit, so every child stays on one row.
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : width;
        int x = 0, y = 0, lineHeight = 0, usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // The x > 0 test puts at least one child on each row, so a child wider than the limit
            // gets a row to itself and no row is left empty.
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += lineHeight + SPACE;
                lineHeight = 0;
            }
            x += child.getMeasuredWidth() + SPACE;
            // x already holds a trailing gap, which is taken off here: two 100-pixel children give
            // x = 240 and a used width of 220.
            usedWidth = Math.max(usedWidth, x - SPACE);
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        // With no visible children both sizes come to 0 before resolveSize applies the parent's
        // limits.
        setMeasuredDimension(resolveSize(usedWidth, widthMeasureSpec), resolveSize(y + lineHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Rows wrap at the width actually given, which can differ from the limit used while
        // measuring.
        int maxWidth = r - l;
        int x = 0, y = 0, lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += lineHeight + SPACE;
                lineHeight = 0;
            }
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + SPACE;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }
}
