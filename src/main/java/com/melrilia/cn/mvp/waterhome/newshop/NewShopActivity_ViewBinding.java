/*
 * Binds mTopview to the topview view when constructed and clears it on unbind; a second unbind
 * throws IllegalStateException.
 */
package com.melrilia.cn.mvp.waterhome.newshop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;

public class NewShopActivity_ViewBinding<T extends NewShopActivity> implements Unbinder {
  protected T target;

  public NewShopActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, since target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopview = null;

    this.target = null;
  }
}
