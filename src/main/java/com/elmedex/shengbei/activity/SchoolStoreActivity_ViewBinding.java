/*
 * Wires a SchoolStoreActivity to its layout. The constructor stores the frame, tab rows, indicator
 * images, header views and list into the activity's fields. It also attaches debouncing click
 * listeners to the three tab rows and the back button, each forwarding to the activity's OnClick.
 * The four clickable views are kept here so unbind can remove their listeners; the back button has
 * no activity field. unbind clears all eleven activity fields and the four listeners, and may be
 * called only once.
 */
package com.elmedex.shengbei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmedex.shengbei.R;

public class SchoolStoreActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null first, so a later call can detect that unbind has
   * already run.
   */
  private SchoolStoreActivity target;

  private View schoolStoreProjectView;
  private View schoolStoreBusinessView;
  private View schoolStoreCommentView;
  private View schoolStoreBackView;

  @UiThread
  public SchoolStoreActivity_ViewBinding(SchoolStoreActivity target) {
    // Searches the decor view, so the activity's content must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolStoreActivity_ViewBinding(final SchoolStoreActivity target, View source) {
    this.target = target;

    View view;
    target.SchoolStore_Frame = Utils.findRequiredViewAsType(source, R.id.SchoolStore_Frame, "field 'SchoolStore_Frame'", FrameLayout.class);
    // A view that is both a field and a click target is found once without a type, cast for the
    // field, and the same object gets the listener. The description names both uses, so a missing
    // id reports each of them.
    view = Utils.findRequiredView(source, R.id.SchoolStore_Project, "field 'SchoolStore_Project' and method 'OnClick'");
    // castView throws an IllegalStateException if the found view is not a LinearLayout.
    target.SchoolStore_Project = Utils.castView(view, R.id.SchoolStore_Project, "field 'SchoolStore_Project'", LinearLayout.class);
    schoolStoreProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.SchoolStore_ProjectImage = Utils.findRequiredViewAsType(source, R.id.SchoolStore_ProjectImage, "field 'SchoolStore_ProjectImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.SchoolStore_Business, "field 'SchoolStore_Business' and method 'OnClick'");
    target.SchoolStore_Business = Utils.castView(view, R.id.SchoolStore_Business, "field 'SchoolStore_Business'", LinearLayout.class);
    schoolStoreBusinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.SchoolStore_BusinessImage = Utils.findRequiredViewAsType(source, R.id.SchoolStore_BusinessImage, "field 'SchoolStore_BusinessImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.SchoolStore_Comment, "field 'SchoolStore_Comment' and method 'OnClick'");
    target.SchoolStore_Comment = Utils.castView(view, R.id.SchoolStore_Comment, "field 'SchoolStore_Comment'", LinearLayout.class);
    schoolStoreCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.SchoolStore_CommentImage = Utils.findRequiredViewAsType(source, R.id.SchoolStore_CommentImage, "field 'SchoolStore_CommentImage'", ImageView.class);
    target.SchoolStore_Image = Utils.findRequiredViewAsType(source, R.id.SchoolStore_Image, "field 'SchoolStore_Image'", ImageView.class);
    target.SchoolStore_Name = Utils.findRequiredViewAsType(source, R.id.SchoolStore_Name, "field 'SchoolStore_Name'", TextView.class);
    target.SchoolStore_Translate = Utils.findRequiredViewAsType(source, R.id.SchoolStore_Translate, "field 'SchoolStore_Translate'", TextView.class);
    target.SchoolStore_List = Utils.findRequiredViewAsType(source, R.id.SchoolStore_List, "field 'SchoolStore_List'", RecyclerView.class);
    // The back button is only a click target, so it is found without a type and stored only in
    // this class.
    view = Utils.findRequiredView(source, R.id.SchoolStoreBack, "method 'OnClick'");
    schoolStoreBackView = view;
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
    SchoolStoreActivity target = this.target;
    // Stops a second unbind, which would otherwise reach the listener views that were already set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.SchoolStore_Frame = null;
    target.SchoolStore_Project = null;
    target.SchoolStore_ProjectImage = null;
    target.SchoolStore_Business = null;
    target.SchoolStore_BusinessImage = null;
    target.SchoolStore_Comment = null;
    target.SchoolStore_CommentImage = null;
    target.SchoolStore_Image = null;
    target.SchoolStore_Name = null;
    target.SchoolStore_Translate = null;
    target.SchoolStore_List = null;

    // Clearing each listener drops the anonymous class's hold on the activity through that view.
    schoolStoreProjectView.setOnClickListener(null);
    schoolStoreProjectView = null;
    schoolStoreBusinessView.setOnClickListener(null);
    schoolStoreBusinessView = null;
    schoolStoreCommentView.setOnClickListener(null);
    schoolStoreCommentView = null;
    schoolStoreBackView.setOnClickListener(null);
    schoolStoreBackView = null;
  }
}
