package com.elmedex.shengbei.utils;

import android.view.View;

/**
 * Switches the loading, content, error and empty views of a screen; any of them may be null.
 */
public class LceAnimator {

    private static void show(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public static void showLoading(View loading, View content) {
        show(loading, true);
        show(content, false);
    }

    public static void showContent(View loading, View content) {
        show(loading, false);
        show(content, true);
    }

    public static void showErrorView(View loading, View content, View error, View empty) {
        show(loading, false);
        show(content, false);
        show(empty, false);
        show(error, true);
    }

    public static void showEmpty(View loading, View content, View error, View empty) {
        show(loading, false);
        show(content, false);
        show(error, false);
        show(empty, true);
    }
}
