/*
 * Connects RegistActivity to its layout: the constructor looks up each view by id, stores it in
 * the activity's fields, and attaches a debouncing listener that calls click to the five tappable
 * views, while unbind reverses these steps. The tappable views are also kept here so unbind can
 * detach their listeners. The activity's view fields are null until this is constructed, and
 * unbind may run only once.
 */
package com.melrilia.cn.mvp.login.regist;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;

public class RegistActivity_ViewBinding<T extends RegistActivity> implements Unbinder {
  /**
   * Null after unbind; a second unbind sees that and throws.
   */
  protected T target;

  private View getVerifyCodeView;

  private View registerView;

  private View agreementIconView;

  private View agreementTextView;

  private View finishView;

  public RegistActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Utils.findRequired* throws IllegalStateException naming the description string when an id is
    // missing or the view has the wrong type, so a layout lacking any of these views fails at bind
    // time.
    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'mPhoneEt'", EditText.class);
    target.mVerifyCodeEt = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'mVerifyCodeEt'", EditText.class);
    target.mPwdEt = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mPwdEt'", EditText.class);
    target.mPwdSureEt = Utils.findRequiredViewAsType(source, R.id.et_pwd_sure, "field 'mPwdSureEt'", EditText.class);
    // Views that are both fields and click targets are found once, then cast for the field and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tv_get_verify_code, "field 'mGetVerifyCodeTv' and method 'click'");
    target.mGetVerifyCodeTv = Utils.castView(view, R.id.tv_get_verify_code, "field 'mGetVerifyCodeTv'", TextView.class);
    getVerifyCodeView = view;
    view.setOnClickListener(new GetVerifyCodeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'mGisterTv' and method 'click'");
    target.mGisterTv = Utils.castView(view, R.id.tv_register, "field 'mGisterTv'", TextView.class);
    registerView = view;
    view.setOnClickListener(new RegisterClickListener(this, target));
    target.mErrorTv = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'mErrorTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_agreement, "field 'mAgreementIv' and method 'click'");
    target.mAgreementIv = Utils.castView(view, R.id.iv_agreement, "field 'mAgreementIv'", ImageView.class);
    agreementIconView = view;
    view.setOnClickListener(new AgreementClickListener(this, target));
    // The agreement text and finish views only take clicks, so they get no activity field.
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'click'");
    agreementTextView = view;
    view.setOnClickListener(new AgreementTextClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'click'");
    finishView = view;
    view.setOnClickListener(new FinishClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields leaves the activity with no references to these views.
    target.mTopview = null;
    target.mPhoneEt = null;
    target.mVerifyCodeEt = null;
    target.mPwdEt = null;
    target.mPwdSureEt = null;
    target.mGetVerifyCodeTv = null;
    target.mGisterTv = null;
    target.mErrorTv = null;
    target.mAgreementIv = null;

    // Removing the listeners drops their references to the activity and this binding.
    getVerifyCodeView.setOnClickListener(null);
    getVerifyCodeView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    agreementIconView.setOnClickListener(null);
    agreementIconView = null;
    agreementTextView.setOnClickListener(null);
    agreementTextView = null;
    finishView.setOnClickListener(null);
    finishView = null;

    this.target = null;
  }
}
