/*
 * Connects the detail activity's fields and click handlers to views found by id under a root view,
 * and undoes this in unbind. The two-argument constructor looks up each required view, assigns the
 * typed fields and attaches debouncing listeners. Address, favourite, phone and share all go to
 * OnClick, the back view goes to Back, and the more-projects view goes to LookOther. Each clicked
 * view is also kept in a field so that unbind can remove its listener after clearing the
 * activity's fields.
 */
package com.elmedex.shengbei.beautiful;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.widget.MyListView;

public class BeautifulShopDetalisActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind; a null value marks the bindings as already released.
   */
  private BeautifulShopDetalisActivity target;

  /**
   * Each of these six view fields holds one clicked view so that unbind can detach its listener.
   */
  private View view2131296359;

  private View view2131296363;

  private View view2131296365;

  private View view2131296367;

  private View view2131296351;

  private View view2131296354;

  @UiThread
  public BeautifulShopDetalisActivity_ViewBinding(BeautifulShopDetalisActivity target) {
    // Uses the window's decor view as the root, so every id is looked up in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BeautifulShopDetalisActivity_ViewBinding(final BeautifulShopDetalisActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another type; the quoted
    // text names the field in that failure message.
    target.BeautifulShopDetalis_ShopName = Utils.findRequiredViewAsType(source, R.id.BeautifulShopDetalis_ShopName, "field 'BeautifulShopDetalis_ShopName'", TextView.class);
    target.BeautifulShopDetalis_ImageView = Utils.findRequiredViewAsType(source, R.id.BeautifulShopDetalis_ImageView, "field 'BeautifulShopDetalis_ImageView'", ViewPager.class);
    target.BeautifulShopDetalis_Title = Utils.findRequiredViewAsType(source, R.id.BeautifulShopDetalis_Title, "field 'BeautifulShopDetalis_Title'", TextView.class);
    target.BeautifulShopDetalis_Consumption = Utils.findRequiredViewAsType(source, R.id.BeautifulShopDetalis_Consumption, "field 'BeautifulShopDetalis_Consumption'", TextView.class);
    target.BeautifulShopDetalis_OpenTime = Utils.findRequiredViewAsType(source, R.id.BeautifulShopDetalis_OpenTime, "field 'BeautifulShopDetalis_OpenTime'", TextView.class);
    // Address and favourite are both fields and click targets, so the view is found once, cast
    // into the field and then given a listener.
    view = Utils.findRequiredView(source, R.id.BeautifulShopDetalis_Address, "field 'BeautifulShopDetalis_Address' and method 'OnClick'");
    target.BeautifulShopDetalis_Address = Utils.castView(view, R.id.BeautifulShopDetalis_Address, "field 'BeautifulShopDetalis_Address'", TextView.class);
    view2131296359 = view;
    // doClick runs in place of onClick, and the debouncing base class decides whether a click gets
    // through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.BeautifulShopDetalisProjectList = Utils.findRequiredViewAsType(source, R.id.BeautifulShopDetalisProjectList, "field 'BeautifulShopDetalisProjectList'", MyListView.class);
    target.BeautifulShopDetalisTechnicianList = Utils.findRequiredViewAsType(source, R.id.BeautifulShopDetalisTechnicianList, "field 'BeautifulShopDetalisTechnicianList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.BeautifulShopDetalis_Like, "field 'BeautifulShopDetalis_Like' and method 'OnClick'");
    target.BeautifulShopDetalis_Like = Utils.castView(view, R.id.BeautifulShopDetalis_Like, "field 'BeautifulShopDetalis_Like'", ImageView.class);
    view2131296363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", RelativeLayout.class);
    // Phone and share have no field in the activity, so only the listener is attached.
    view = Utils.findRequiredView(source, R.id.BeautifulShopDetalis_Phone, "method 'OnClick'");
    view2131296365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.BeautifulShopDetalis_Share, "method 'OnClick'");
    view2131296367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Back and the more-projects view each call their own handler instead of the shared OnClick.
    view = Utils.findRequiredView(source, R.id.BeautifulShopDetalisBack, "method 'Back'");
    view2131296351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.BeautifulShopDetalisProjectList_Other, "method 'LookOther'");
    view2131296354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.LookOther(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BeautifulShopDetalisActivity target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these drops the activity's references to its views; all ten bound fields are reset.
    target.BeautifulShopDetalis_ShopName = null;
    target.BeautifulShopDetalis_ImageView = null;
    target.BeautifulShopDetalis_Title = null;
    target.BeautifulShopDetalis_Consumption = null;
    target.BeautifulShopDetalis_OpenTime = null;
    target.BeautifulShopDetalis_Address = null;
    target.BeautifulShopDetalisProjectList = null;
    target.BeautifulShopDetalisTechnicianList = null;
    target.BeautifulShopDetalis_Like = null;
    target.loadingView = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // into the released activity.
    view2131296359.setOnClickListener(null);
    view2131296359 = null;
    view2131296363.setOnClickListener(null);
    view2131296363 = null;
    view2131296365.setOnClickListener(null);
    view2131296365 = null;
    view2131296367.setOnClickListener(null);
    view2131296367 = null;
    view2131296351.setOnClickListener(null);
    view2131296351 = null;
    view2131296354.setOnClickListener(null);
    view2131296354 = null;
  }
}
