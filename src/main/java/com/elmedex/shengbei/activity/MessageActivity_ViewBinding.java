/*
 * Binds MessageActivity's three view fields and sends clicks on the system entry and back views to
 * its OnClcik method, then undoes both in unbind. The one-argument constructor searches the
 * activity's decor view. The two-argument constructor fills the fields, keeps each clicked view in
 * a field, and attaches debouncing listeners. unbind clears the target first, so it works once and
 * throws on a second call.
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

public class MessageActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value here marks the bindings as already released.
     */
    private MessageActivity target;

    /**
     * Kept only so that unbind can detach the listener on the system entry view.
     */
    private View view2131296899;
    /**
     * Kept only so that unbind can detach the listener on the back view.
     */
    private View view2131296896;

    @UiThread
    public MessageActivity_ViewBinding(MessageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MessageActivity_ViewBinding(final MessageActivity target, View source) {
        this.target = target;

        View view;
        target.FootprintList_Image = Utils.findRequiredViewAsType(source, R.id.FootprintList_Image, "field 'FootprintList_Image'", RelativeLayout.class);
        // MessageSystem is both a field and a click source, so a single lookup serves both the
        // cast and the listener.
        view = Utils.findRequiredView(source, R.id.MessageSystem, "field 'MessageSystem' and method 'OnClcik'");
        target.MessageSystem = Utils.castView(view, R.id.MessageSystem, "field 'MessageSystem'", RelativeLayout.class);
        view2131296899 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClcik(p0);
            }
        });
        target.MassageList = Utils.findRequiredViewAsType(source, R.id.MassageList, "field 'MassageList'", RecyclerView.class);
        // The back view has no field on the activity; it is looked up only to receive clicks.
        view = Utils.findRequiredView(source, R.id.MessageBack, "method 'OnClcik'");
        view2131296896 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClcik(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageActivity target = this.target;
        // A second unbind throws here because target was already set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.FootprintList_Image = null;
        target.MessageSystem = null;
        target.MassageList = null;

        // Removing the listeners drops the views' references to the anonymous classes that point
        // back at the activity.
        view2131296899.setOnClickListener(null);
        view2131296899 = null;
        view2131296896.setOnClickListener(null);
        view2131296896 = null;
    }
}
