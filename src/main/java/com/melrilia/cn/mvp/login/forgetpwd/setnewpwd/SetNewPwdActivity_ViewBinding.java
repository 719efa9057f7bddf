/*
 * Connects the activity's annotated fields to views in the inflated layout and installs the save
 * and finish click listeners. Those two views are kept so unbind can detach them. unbind clears
 * every field it set and then the target, so a second call throws IllegalStateException.
 */
package com.melrilia.cn.mvp.login.forgetpwd.setnewpwd;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;

public class SetNewPwdActivity_ViewBinding<T extends SetNewPwdActivity> implements Unbinder {
  protected T target;

  private View saveView;

  private View finishView;

  public SetNewPwdActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout or the view has a different type.
    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    target.mPwdEt = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mPwdEt'", EditText.class);
    target.mPwdSureEt = Utils.findRequiredViewAsType(source, R.id.et_pwd_sure, "field 'mPwdSureEt'", EditText.class);
    target.mErrorTv = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'mErrorTv'", TextView.class);
    // The save view is both a field and a click source, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mSaveTv' and method 'click'");
    target.mSaveTv = Utils.castView(view, R.id.tv_save, "field 'mSaveTv'", TextView.class);
    saveView = view;
    view.setOnClickListener(new SaveClickListener(this, target));
    // The finish view has no field and is kept only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'click'");
    finishView = view;
    view.setOnClickListener(new FinishClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopview = null;
    target.mPwdEt = null;
    target.mPwdSureEt = null;
    target.mErrorTv = null;
    target.mSaveTv = null;

    saveView.setOnClickListener(null);
    saveView = null;
    finishView.setOnClickListener(null);
    finishView = null;

    this.target = null;
  }
}
