/*
 * Binds UserAgreementActivity's top bar: the constructor finds the view with id topview in source
 * and stores it in mTopview, and unbind() nulls that field and then the target, so a second
 * unbind() throws.
 */
package com.melrilia.cn.mvp.login.useragreement;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;

public class UserAgreementActivity_ViewBinding<T extends UserAgreementActivity> implements Unbinder {
  protected T target;

  public UserAgreementActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopview = null;

    this.target = null;
  }
}
