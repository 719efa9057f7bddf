/*
 * Binds SubmitApplyActivity's top bar view to its field, failing at once if the view is missing or
 * of another type. unbind clears the field and may be called only once.
 */
package com.melrilia.cn.mvp.personalcenter.applyvolunteer.submitapply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;

public class SubmitApplyActivity_ViewBinding<T extends SubmitApplyActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SubmitApplyActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first unbind, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mTopview = null;

    this.target = null;
  }
}
