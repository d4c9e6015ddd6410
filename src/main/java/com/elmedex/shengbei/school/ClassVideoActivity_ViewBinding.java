/*
 * Finds the JCVideoPlayerStandard and the RecyclerView by id under a root view and assigns them to
 * ClassVideoActivity's fields, and unbind nulls both. The one-argument form searches the window's
 * decor view, so the layout must be set before binding. A lookup throws when its view is missing
 * or of another type.
 */
package com.elmedex.shengbei.school;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elmedex.shengbei.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class ClassVideoActivity_ViewBinding implements Unbinder {
  private ClassVideoActivity target;

  @UiThread
  public ClassVideoActivity_ViewBinding(ClassVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassVideoActivity_ViewBinding(ClassVideoActivity target, View source) {
    this.target = target;

    target.ClassVideo_Video = Utils.findRequiredViewAsType(source, R.id.ClassVideo_Video, "field 'ClassVideo_Video'", JCVideoPlayerStandard.class);
    target.ClassVideo_List = Utils.findRequiredViewAsType(source, R.id.ClassVideo_List, "field 'ClassVideo_List'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassVideoActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ClassVideo_Video = null;
    target.ClassVideo_List = null;
  }
}
