/*
 * Fills MyAddressDetalisActivity's four text-view fields from a layout tree and sends clicks on
 * its back view to Back, then undoes both in unbind. The one-argument constructor uses the
 * activity's decor view as the search root. unbind clears target before anything else, so a second
 * call throws rather than running twice.
 */
package com.elmedex.shengbei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmedex.shengbei.R;

public class MyAddressDetalisActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is how a repeated unbind is detected.
     */
    private MyAddressDetalisActivity target;

    /**
     * The back view, kept only so that unbind can remove its click listener.
     */
    private View view2131296907;

    @UiThread
    public MyAddressDetalisActivity_ViewBinding(MyAddressDetalisActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyAddressDetalisActivity_ViewBinding(final MyAddressDetalisActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view is not a TextView; the quoted text
        // names the field in that error.
        target.MyAddressDetalisName = Utils.findRequiredViewAsType(source, R.id.MyAddressDetalisName, "field 'MyAddressDetalisName'", TextView.class);
        target.MyAddressDetalisPhone = Utils.findRequiredViewAsType(source, R.id.MyAddressDetalisPhone, "field 'MyAddressDetalisPhone'", TextView.class);
        target.MyAddressDetalisAddress = Utils.findRequiredViewAsType(source, R.id.MyAddressDetalisAddress, "field 'MyAddressDetalisAddress'", TextView.class);
        target.MyAddressDetalisAddressDetalis = Utils.findRequiredViewAsType(source, R.id.MyAddressDetalisAddressDetalis, "field 'MyAddressDetalisAddressDetalis'", TextView.class);
        // The back view is bound for its click alone and is never stored on the activity.
        view = Utils.findRequiredView(source, R.id.MyAddressDetalisBack, "method 'Back'");
        view2131296907 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyAddressDetalisActivity target = this.target;
        // This check makes unbind usable only once per binding object.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.MyAddressDetalisName = null;
        target.MyAddressDetalisPhone = null;
        target.MyAddressDetalisAddress = null;
        target.MyAddressDetalisAddressDetalis = null;

        // Detaching the listener drops the view's reference to the anonymous class that points at
        // the activity.
        view2131296907.setOnClickListener(null);
        view2131296907 = null;
    }
}
