/*
 * Binds the personal-centre fragment's views. The constructor finds four required views (name,
 * grade and role text, and the round head image) and stores them in the fragment's fields. It then
 * finds fourteen clickable views and routes every click to the fragment's single OnClick. Each
 * click view is also kept in a private field of this binding so that unbind can detach its
 * listener. unbind works once; it clears the fragment's fields and all listeners, and a second
 * call throws IllegalStateException.
 */
package com.elmedex.shengbei.centerfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.widget.CircleImageView;

public class CenterFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that is how a repeated unbind is
   * detected.
   */
  private CenterFragment target;

  /**
   * The click views are held here rather than in the fragment, because the fragment has no fields
   * for them and unbind still needs them to remove each listener.
   */
  private View viewCenterF_Message;
  private View viewCenterF_Setting;
  private View viewCenter_CouponList;
  private View viewCenter_Collection;
  private View viewCenter_Footprint;
  private View viewCenterF_Renren;
  private View viewCenterF_NoviceCourse;
  private View viewCenterF_FeedbackRe;
  private View viewCenter_TaobaoOrderList;
  private View viewCenterF_ShareApp;
  private View viewCenterF_About;
  private View viewCenterF_KeFu;
  private View viewCenterF_CopyRole;
  private View viewCenterF_Problem;

  /**
   * Looks up views and sets listeners, so call it on the main thread, with source as the root that
   * holds every id below.
   */
  @UiThread
  public CenterFragment_ViewBinding(final CenterFragment target, View source) {
    this.target = target;

    // A scratch variable, reused for each click view in turn.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming this field if the id is missing
    // from source or is not a TextView. A layout that drops one of these ids therefore fails at
    // bind time, not later.
    target.CenterF_Name = Utils.findRequiredViewAsType(source, R.id.CenterF_Name, "field 'CenterF_Name'", TextView.class);
    target.CenterF_Grade = Utils.findRequiredViewAsType(source, R.id.CenterF_Grade, "field 'CenterF_Grade'", TextView.class);
    target.CenterF_Role = Utils.findRequiredViewAsType(source, R.id.CenterF_Role, "field 'CenterF_Role'", TextView.class);
    // The head image must be a CircleImageView; any other view type under this id fails the cast
    // check.
    target.CenterF_HeadImage = Utils.findRequiredViewAsType(source, R.id.CenterF_HeadImage, "field 'CenterF_HeadImage'", CircleImageView.class);
    // This id binds only a click, with no fragment field. The description string exists only to
    // make the error message readable if the id is missing.
    view = Utils.findRequiredView(source, R.id.CenterF_Message, "method 'OnClick'");
    viewCenterF_Message = view;
    // DebouncingOnClickListener ignores clicks on every debounced view until the current click's
    // posted re-enable runs. A fast double tap, or two buttons tapped together, therefore reaches
    // OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click view calls the same OnClick and passes itself, and that clicked view is all
        // that tells the fourteen cases apart.
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.CenterF_Setting, "method 'OnClick'");
    viewCenterF_Setting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Center_CouponList, "method 'OnClick'");
    viewCenter_CouponList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Center_Collection, "method 'OnClick'");
    viewCenter_Collection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Center_Footprint, "method 'OnClick'");
    viewCenter_Footprint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.CenterF_Renren, "method 'OnClick'");
    viewCenterF_Renren = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.CenterF_NoviceCourse, "method 'OnClick'");
    viewCenterF_NoviceCourse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.CenterF_FeedbackRe, "method 'OnClick'");
    viewCenterF_FeedbackRe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Same pattern as the blocks above. Adding a click id means a new field, a block like this
    // one, and a matching pair of lines in unbind.
    view = Utils.findRequiredView(source, R.id.Center_TaobaoOrderList, "method 'OnClick'");
    viewCenter_TaobaoOrderList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.CenterF_ShareApp, "method 'OnClick'");
    viewCenterF_ShareApp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.CenterF_About, "method 'OnClick'");
    viewCenterF_About = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.CenterF_KeFu, "method 'OnClick'");
    viewCenterF_KeFu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.CenterF_CopyRole, "method 'OnClick'");
    viewCenterF_CopyRole = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.CenterF_Problem, "method 'OnClick'");
    viewCenterF_Problem = view;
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
    // target is read into a local so the field can be nulled before the rest of the teardown.
    CenterFragment target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fragment's view fields so that it no longer holds views from this tree.
    target.CenterF_Name = null;
    target.CenterF_Grade = null;
    target.CenterF_Role = null;
    target.CenterF_HeadImage = null;

    // Removing a listener drops the anonymous listener object, which holds the fragment through
    // the captured final target.
    viewCenterF_Message.setOnClickListener(null);
    viewCenterF_Message = null;
    viewCenterF_Setting.setOnClickListener(null);
    viewCenterF_Setting = null;
    viewCenter_CouponList.setOnClickListener(null);
    viewCenter_CouponList = null;
    viewCenter_Collection.setOnClickListener(null);
    viewCenter_Collection = null;
    viewCenter_Footprint.setOnClickListener(null);
    viewCenter_Footprint = null;
    viewCenterF_Renren.setOnClickListener(null);
    viewCenterF_Renren = null;
    viewCenterF_NoviceCourse.setOnClickListener(null);
    viewCenterF_NoviceCourse = null;
    viewCenterF_FeedbackRe.setOnClickListener(null);
    viewCenterF_FeedbackRe = null;
    viewCenter_TaobaoOrderList.setOnClickListener(null);
    viewCenter_TaobaoOrderList = null;
    viewCenterF_ShareApp.setOnClickListener(null);
    viewCenterF_ShareApp = null;
    viewCenterF_About.setOnClickListener(null);
    viewCenterF_About = null;
    viewCenterF_KeFu.setOnClickListener(null);
    viewCenterF_KeFu = null;
    viewCenterF_CopyRole.setOnClickListener(null);
    viewCenterF_CopyRole = null;
    // The order of these pairs does not matter. Each view only needs its listener removed before
    // its field is cleared, because that field is the binding's only handle on it.
    viewCenterF_Problem.setOnClickListener(null);
    viewCenterF_Problem = null;
  }
}
