/*
 * Connects UpdatePwdActivity's four views from the inflated layout and sends tv_save taps to its
 * click method through PwdClickListener. unbind nulls every bound field and detaches the listener.
 * A null target marks the binding as cleared, so a second unbind throws IllegalStateException.
 */
package com.melrilia.cn.mvp.personalcenter.setting.updatepwd;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;

public class UpdatePwdActivity_ViewBinding<T extends UpdatePwdActivity> implements Unbinder {
  protected T target;

  private View saveView;

  public UpdatePwdActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    target.mPwdEt = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mPwdEt'", EditText.class);
    target.mNewPwdEt = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'mNewPwdEt'", EditText.class);
    // One lookup supplies both the mSaveTv field and the click source. It is stored in saveView so
    // that unbind can remove the listener after the target's fields have been cleared.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mSaveTv' and method 'click'");
    target.mSaveTv = Utils.castView(view, R.id.tv_save, "field 'mSaveTv'", TextView.class);
    saveView = view;
    view.setOnClickListener(new PwdClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopview = null;
    target.mPwdEt = null;
    target.mNewPwdEt = null;
    target.mSaveTv = null;

    saveView.setOnClickListener(null);
    saveView = null;

    this.target = null;
  }
}
