/*
 * Binds the novice course screen. It looks up a title TextView and a WebView for the content. Two
 * views, NoviceCourse_Back and tv_back, are clickable only, and both go to the activity's OnClick.
 * Binding through the one-argument constructor uses the window's decor view, and unbind clears the
 * fields and both listeners once.
 */
package com.elmedex.shengbei.centerfragment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmedex.shengbei.R;

public class NoviceCourseActivity_ViewBinding implements Unbinder {
  private NoviceCourseActivity target;

  private View viewNoviceCourse_Back;
  private View viewtv_back;

  @UiThread
  public NoviceCourseActivity_ViewBinding(NoviceCourseActivity target) {
    // The content view must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoviceCourseActivity_ViewBinding(final NoviceCourseActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The WebView is found with a type check, so any other view type under this id fails at bind
    // time.
    target.NoviceCourse_Content = Utils.findRequiredViewAsType(source, R.id.NoviceCourse_Content, "field 'NoviceCourse_Content'", WebView.class);
    view = Utils.findRequiredView(source, R.id.NoviceCourse_Back, "method 'OnClick'");
    viewNoviceCourse_Back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // A second clickable view reaches the same OnClick, and the clicked view is what tells the two
    // apart.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'OnClick'");
    viewtv_back = view;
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
    NoviceCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a second unbind hits the check above and throws.
    this.target = null;

    target.tv_title = null;
    // Only the field reference is cleared; the WebView itself is left as it is.
    target.NoviceCourse_Content = null;

    viewNoviceCourse_Back.setOnClickListener(null);
    viewNoviceCourse_Back = null;
    viewtv_back.setOnClickListener(null);
    viewtv_back = null;
  }
}
