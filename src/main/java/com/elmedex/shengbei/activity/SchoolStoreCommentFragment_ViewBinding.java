/*
 * Finds the comment fragment's RecyclerView in the given root and assigns it to the fragment's
 * field. unbind clears that field and throws if it is called again.
 */
package com.elmedex.shengbei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elmedex.shengbei.R;

public class SchoolStoreCommentFragment_ViewBinding implements Unbinder {
  private SchoolStoreCommentFragment target;

  @UiThread
  public SchoolStoreCommentFragment_ViewBinding(SchoolStoreCommentFragment target, View source) {
    this.target = target;

    // Fails with an IllegalStateException naming the field when the id is absent or the view is
    // not a RecyclerView.
    target.SchoolStoreComment_Recyc = Utils.findRequiredViewAsType(source, R.id.SchoolStoreComment_Recyc, "field 'SchoolStoreComment_Recyc'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolStoreCommentFragment target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.SchoolStoreComment_Recyc = null;
  }
}
