/*
 * Connects MyAddressListActivity's list and no-data fields to their views, sends clicks on the
 * back and add views to Back and AddAddress, and reverses this in unbind. The one-argument
 * constructor searches the activity's decor view. Both clicked views are kept in fields only so
 * that unbind can remove their listeners; neither becomes an activity field. A second unbind
 * throws, because the target is cleared first.
 */
package com.elmedex.shengbei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmedex.shengbei.R;

public class MyAddressListActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value means the bindings were already released.
     */
    private MyAddressListActivity target;

    /**
     * The back view, kept only so that its listener can be removed in unbind.
     */
    private View view2131296913;
    /**
     * The add view, kept for the same reason.
     */
    private View view2131296912;

    @UiThread
    public MyAddressListActivity_ViewBinding(MyAddressListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyAddressListActivity_ViewBinding(final MyAddressListActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent or the view has the wrong class.
        target.MyAddressList = Utils.findRequiredViewAsType(source, R.id.MyAddressList, "field 'MyAddressList'", RecyclerView.class);
        target.MyAddressListNoData = Utils.findRequiredViewAsType(source, R.id.MyAddressListNoData, "field 'MyAddressListNoData'", RelativeLayout.class);
        // The back and add views are looked up only for clicks, so plain findRequiredView is
        // enough and no cast is made.
        view = Utils.findRequiredView(source, R.id.MyAddressListBack, "method 'Back'");
        view2131296913 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Back();
            }
        });
        // The debouncing listener below sends clicks on the add view to AddAddress, which opens
        // AddAddressActivity.
        view = Utils.findRequiredView(source, R.id.MyAddressListAdd, "method 'AddAddress'");
        view2131296912 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.AddAddress();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyAddressListActivity target = this.target;
        // Because target is read and cleared before anything else, calling unbind twice fails at
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.MyAddressList = null;
        target.MyAddressListNoData = null;

        // Removing both listeners drops the views' references to anonymous classes that hold the
        // activity.
        view2131296913.setOnClickListener(null);
        view2131296913 = null;
        view2131296912.setOnClickListener(null);
        view2131296912 = null;
    }
}
