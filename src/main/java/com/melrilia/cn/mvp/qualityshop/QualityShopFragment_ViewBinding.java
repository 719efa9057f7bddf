/*
 * Generated ButterKnife binding that sets QualityShopFragment's mTopview from the source view and
 * clears it again on unbind.
 */
package com.melrilia.cn.mvp.qualityshop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;

public class QualityShopFragment_ViewBinding<T extends QualityShopFragment> implements Unbinder {
  protected T target;

  public QualityShopFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopview = null;

    this.target = null;
  }
}
