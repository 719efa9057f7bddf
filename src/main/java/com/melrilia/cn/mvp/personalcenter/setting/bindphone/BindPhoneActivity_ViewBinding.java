/*
 * Looks up the activity's views by id, assigns them to its fields and attaches debounced click
 * listeners that all call the activity's click method; unbind undoes both.
 */
package com.melrilia.cn.mvp.personalcenter.setting.bindphone;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;

public class BindPhoneActivity_ViewBinding<T extends BindPhoneActivity> implements Unbinder {
  protected T target;

  /**
   * Views that carry click listeners are kept here so unbind can detach them.
   */
  private View getVerifyCodeView;

  private View bindView;

  private View nextView;

  private View layoutView;

  public BindPhoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has the wrong type, and the quoted
    // description names the field in that error.
    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mHeadIv'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTv'", TextView.class);
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'mPhoneEt'", EditText.class);
    target.mVerifyCodeEt = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'mVerifyCodeEt'", EditText.class);
    // A view that is both a field and a click target is looked up once, cast for the field, kept
    // for unbinding, and then given its listener.
    view = Utils.findRequiredView(source, R.id.tv_get_verify_code, "field 'mGetVerifyCodeTv' and method 'click'");
    target.mGetVerifyCodeTv = Utils.castView(view, R.id.tv_get_verify_code, "field 'mGetVerifyCodeTv'", TextView.class);
    getVerifyCodeView = view;
    view.setOnClickListener(new VerifyCodeClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_bind, "field 'mBindTv' and method 'click'");
    target.mBindTv = Utils.castView(view, R.id.tv_bind, "field 'mBindTv'", TextView.class);
    bindView = view;
    view.setOnClickListener(new BindClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'mNextTv' and method 'click'");
    target.mNextTv = Utils.castView(view, R.id.tv_next, "field 'mNextTv'", TextView.class);
    nextView = view;
    view.setOnClickListener(new NextClickListener(target));
    target.mTipsTv = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTipsTv'", TextView.class);
    // ll_layout has no field, only the click method, so only the view reference is kept.
    view = Utils.findRequiredView(source, R.id.ll_layout, "method 'click'");
    layoutView = view;
    view.setOnClickListener(new LayoutClickListener(target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopview = null;
    target.mHeadIv = null;
    target.mNameTv = null;
    target.mPhoneEt = null;
    target.mVerifyCodeEt = null;
    target.mGetVerifyCodeTv = null;
    target.mBindTv = null;
    target.mNextTv = null;
    target.mTipsTv = null;

    // Listeners are removed before the references are dropped, since each listener holds the
    // activity.
    getVerifyCodeView.setOnClickListener(null);
    getVerifyCodeView = null;
    bindView.setOnClickListener(null);
    bindView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    layoutView.setOnClickListener(null);
    layoutView = null;

    this.target = null;
  }
}
