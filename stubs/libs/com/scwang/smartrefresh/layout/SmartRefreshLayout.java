// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout), which can't be had:
// only what this app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * A vertical container around one content view. Dragging down while the content is at its top
 * starts a refresh (the header shows) and calls the OnRefreshListener; dragging up while the
 * content is at its end starts a load-more and calls the OnLoadmoreListener. Neither starts
 * again until finishRefresh()/finishLoadmore() ends it.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {

    private OnRefreshListener mRefreshListener;
    private OnLoadmoreListener mLoadmoreListener;
    private View mHeader;
    private boolean mRefreshing;
    private boolean mLoading;
    private float mDownY;
    private final float mTrigger;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTrigger = 60 * context.getResources().getDisplayMetrics().density;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.mRefreshListener = listener;
    }

    public void setOnLoadmoreListener(OnLoadmoreListener listener) {
        this.mLoadmoreListener = listener;
    }

    public void setRefreshHeader(RefreshHeader header) {
        if (mHeader != null) {
            removeView(mHeader);
        }
        mHeader = header.getView();
        mHeader.setVisibility(mRefreshing ? VISIBLE : GONE);
        addView(mHeader, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public RefreshLayout finishRefresh() {
        mRefreshing = false;
        if (mHeader != null) {
            mHeader.setVisibility(GONE);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadmore() {
        mLoading = false;
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return drag(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        drag(ev);
        return true;
    }

    /** Follows a drag; returns true once it has started a refresh or a load-more. */
    private boolean drag(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            return false;
        }
        if (ev.getActionMasked() != MotionEvent.ACTION_MOVE || mRefreshing || mLoading) {
            return false;
        }
        View content = getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
        float dy = ev.getY() - mDownY;
        if (dy > mTrigger && mRefreshListener != null && (content == null || !content.canScrollVertically(-1))) {
            mRefreshing = true;
            if (mHeader != null) {
                mHeader.setVisibility(VISIBLE);
            }
            mRefreshListener.onRefresh(this);
            return true;
        }
        if (dy < -mTrigger && mLoadmoreListener != null && (content == null || !content.canScrollVertically(1))) {
            mLoading = true;
            mLoadmoreListener.onLoadmore(this);
            return true;
        }
        return false;
    }
}
