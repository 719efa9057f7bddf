/*
 * Binds the topview view from the layout to the activity's mTopview field, and clears that field
 * again on unbind.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue.end;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;

public class RescueActivity_ViewBinding<T extends RescueActivity> implements Unbinder {
  protected T target;

  public RescueActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so unbind must be called at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopview = null;

    this.target = null;
  }
}
