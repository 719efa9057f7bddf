/*
 * Wires AddMemberVerifyPhoneActivity's view fields and its two click handlers from the inflated
 * layout, and undoes that wiring in unbind. The constructor looks up each required view by id, and
 * the ButterKnife helpers throw if one is missing or has the wrong type. Listeners go on the
 * send-code and next views. unbind nulls the fields, detaches those listeners and clears target,
 * so a second unbind throws.
 */
package com.melrilia.cn.mvp.waterlove.help.addmember;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;

public class AddMemberVerifyPhoneActivity_ViewBinding<T extends AddMemberVerifyPhoneActivity> implements Unbinder {
  protected T target;

  /**
   * View references are kept only so that unbind can detach their listeners.
   */
  private View getVerifyCodeView;

  private View nextView;

  public AddMemberVerifyPhoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'mPhoneEt'", EditText.class);
    target.mVerifyCodeEt = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'mVerifyCodeEt'", EditText.class);
    // A single lookup serves both the field and the click method, and castView then checks the
    // type.
    view = Utils.findRequiredView(source, R.id.tv_get_verify_code, "field 'mGetVerifyCodeTv' and method 'click'");
    target.mGetVerifyCodeTv = Utils.castView(view, R.id.tv_get_verify_code, "field 'mGetVerifyCodeTv'", TextView.class);
    getVerifyCodeView = view;
    view.setOnClickListener(new VerifyPhoneViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'mNextTv' and method 'click'");
    target.mNextTv = Utils.castView(view, R.id.tv_next, "field 'mNextTv'", TextView.class);
    nextView = view;
    view.setOnClickListener(new VerifyPhoneButtonClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so this check rejects a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    

    target.mTopview = null;
    target.mPhoneEt = null;
    target.mVerifyCodeEt = null;
    target.mGetVerifyCodeTv = null;
    target.mNextTv = null;

    getVerifyCodeView.setOnClickListener(null);
    getVerifyCodeView = null;
    nextView.setOnClickListener(null);
    nextView = null;

    this.target = null;
  }
}
