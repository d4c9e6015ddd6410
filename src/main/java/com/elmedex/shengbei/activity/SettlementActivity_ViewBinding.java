/*
 * Connects a SettlementActivity to its layout. The constructor finds ten views by id and writes
 * them into the activity's fields. Four clickable views get debounced listeners that forward to
 * the activity's OnClick; two of these views are also among the fields. unbind reverses this by
 * nulling the fields and removing the listeners, and it may run only once.
 */
package com.elmedex.shengbei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.widget.MyListView;

public class SettlementActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards, which marks the binding as cleared.
     */
    private SettlementActivity target;

    /**
     * Holds one of the four clickable views only so that unbind can remove its listener.
     */
    private View view2131297235;

    private View view2131297237;

    private View view2131297242;

    private View view2131297251;

    @UiThread
    public SettlementActivity_ViewBinding(SettlementActivity target) {
        // Uses the window's decor view as the root, so lookups search the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettlementActivity_ViewBinding(final SettlementActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType finds the view and casts it in one step. The quoted text names
        // the field in the error raised for a missing id or a wrong type.
        target.SubmitOrderShopList = Utils.findRequiredViewAsType(source, R.id.SubmitOrderShopList, "field 'SubmitOrderShopList'", MyListView.class);
        target.SubmitOrderAddress_Name = Utils.findRequiredViewAsType(source, R.id.SubmitOrderAddress_Name, "field 'SubmitOrderAddress_Name'", TextView.class);
        target.SubmitOrderAddress_Phone = Utils.findRequiredViewAsType(source, R.id.SubmitOrderAddress_Phone, "field 'SubmitOrderAddress_Phone'", TextView.class);
        target.SubmitOrderAddress_Address = Utils.findRequiredViewAsType(source, R.id.SubmitOrderAddress_Address, "field 'SubmitOrderAddress_Address'", TextView.class);
        // A view that is both a field and a click source is looked up once, then cast, so the same
        // instance is stored and given the listener. The message names both uses for the error
        // raised on a missing id.
        view = Utils.findRequiredView(source, R.id.SubmitOrderAddress_Add, "field 'SubmitOrderAddress_Add' and method 'OnClick'");
        target.SubmitOrderAddress_Add = Utils.castView(view, R.id.SubmitOrderAddress_Add, "field 'SubmitOrderAddress_Add'", TextView.class);
        view2131297235 = view;
        // The debouncing listener drops further clicks until the current one has been handled. It
        // passes the clicked view so OnClick can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.SubmitOrderAddress_Relative = Utils.findRequiredViewAsType(source, R.id.SubmitOrderAddress_Relative, "field 'SubmitOrderAddress_Relative'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.SubmitOrderAddress_Choice, "field 'SubmitOrderAddress_Choice' and method 'OnClick'");
        target.SubmitOrderAddress_Choice = Utils.castView(view, R.id.SubmitOrderAddress_Choice, "field 'SubmitOrderAddress_Choice'", RelativeLayout.class);
        view2131297237 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.SubmitOrderTotalPrice = Utils.findRequiredViewAsType(source, R.id.SubmitOrderTotalPrice, "field 'SubmitOrderTotalPrice'", TextView.class);
        target.SubmitOrderExpressPrice = Utils.findRequiredViewAsType(source, R.id.SubmitOrderExpressPrice, "field 'SubmitOrderExpressPrice'", TextView.class);
        target.SubmitOrderPrice = Utils.findRequiredViewAsType(source, R.id.SubmitOrderPrice, "field 'SubmitOrderPrice'", TextView.class);
        // Back and submit have no field in the activity, so only the listener fields here keep
        // them.
        view = Utils.findRequiredView(source, R.id.SubmitOrderBack, "method 'OnClick'");
        view2131297242 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.SubmitSettlement, "method 'OnClick'");
        view2131297251 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SettlementActivity target = this.target;
        // A null target means unbind already ran; throwing stops a second pass over listener
        // fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields leaves the activity holding no views after unbind.
        target.SubmitOrderShopList = null;
        target.SubmitOrderAddress_Name = null;
        target.SubmitOrderAddress_Phone = null;
        target.SubmitOrderAddress_Address = null;
        target.SubmitOrderAddress_Add = null;
        target.SubmitOrderAddress_Relative = null;
        target.SubmitOrderAddress_Choice = null;
        target.SubmitOrderTotalPrice = null;
        target.SubmitOrderExpressPrice = null;
        target.SubmitOrderPrice = null;

        // Listeners are removed before the references are dropped, so the views stop holding
        // listeners that point back to the activity.
        view2131297235.setOnClickListener(null);
        view2131297235 = null;
        view2131297237.setOnClickListener(null);
        view2131297237 = null;
        view2131297242.setOnClickListener(null);
        view2131297242 = null;
        view2131297251.setOnClickListener(null);
        view2131297251 = null;
    }
}
