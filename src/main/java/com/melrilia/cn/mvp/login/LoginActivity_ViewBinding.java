/*
 * Connects LoginActivity's view fields to views in the given layout and attaches its click
 * listeners, then undoes both in unbind. The constructor looks up each id in source, casts it to
 * the field's type and, for clickable views, keeps the raw view privately and sets a listener that
 * forwards to the activity's click method. unbind may run only once per binding.
 */
package com.melrilia.cn.mvp.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  protected T target;

  /**
   * These private views exist so unbind can remove the listeners it set; tv_agreement has no field
   * on the activity, so agreementTextView is its only reference here.
   */
  private View weichatView;

  private View qqView;

  private View weiboView;

  private View pwdSeeView;

  private View loginView;

  private View registView;

  private View forgetPwdView;

  private View agreementIvView;

  private View agreementTextView;

  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The required lookups throw IllegalStateException naming the quoted field when the id is
    // absent from source, so a layout missing any of these ids fails here rather than later.
    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    // Each clickable view is looked up once, cast for the activity field, stored for unbind and
    // given its own debounced listener; the cast also throws if the view has a different class.
    view = Utils.findRequiredView(source, R.id.tv_weichat, "field 'mWeichatTv' and method 'click'");
    target.mWeichatTv = Utils.castView(view, R.id.tv_weichat, "field 'mWeichatTv'", TextView.class);
    weichatView = view;
    view.setOnClickListener(new WeichatClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_qq, "field 'mQQTv' and method 'click'");
    target.mQQTv = Utils.castView(view, R.id.tv_qq, "field 'mQQTv'", TextView.class);
    qqView = view;
    view.setOnClickListener(new QqClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_weibo, "field 'mWeiBoTv' and method 'click'");
    target.mWeiBoTv = Utils.castView(view, R.id.tv_weibo, "field 'mWeiBoTv'", TextView.class);
    weiboView = view;
    view.setOnClickListener(new WeiboClickListener(this, target));
    // Input and error views are bound without listeners, so unbind only nulls their fields.
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'mPhoneEt'", EditText.class);
    target.mPwdEt = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mPwdEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.im_password_see, "field 'mPwdSeeIv' and method 'click'");
    target.mPwdSeeIv = Utils.castView(view, R.id.im_password_see, "field 'mPwdSeeIv'", ImageView.class);
    pwdSeeView = view;
    view.setOnClickListener(new PwdSeeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'mLoginTv' and method 'click'");
    target.mLoginTv = Utils.castView(view, R.id.tv_login, "field 'mLoginTv'", TextView.class);
    loginView = view;
    view.setOnClickListener(new LoginClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_regist, "field 'mRegistTv' and method 'click'");
    target.mRegistTv = Utils.castView(view, R.id.tv_regist, "field 'mRegistTv'", TextView.class);
    registView = view;
    view.setOnClickListener(new RegistClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'mForgetPwdTv' and method 'click'");
    target.mForgetPwdTv = Utils.castView(view, R.id.tv_forget_pwd, "field 'mForgetPwdTv'", TextView.class);
    forgetPwdView = view;
    view.setOnClickListener(new ForgetPwdClickListener(this, target));
    target.mPhoneErrorTv = Utils.findRequiredViewAsType(source, R.id.tv_phone_error, "field 'mPhoneErrorTv'", TextView.class);
    target.mErrorTv = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'mErrorTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_agreement, "field 'mAgreementIv' and method 'click'");
    target.mAgreementIv = Utils.castView(view, R.id.iv_agreement, "field 'mAgreementIv'", ImageView.class);
    agreementIvView = view;
    view.setOnClickListener(new AgreementClickListener(this, target));
    target.mLoginLl = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'mLoginLl'", LinearLayout.class);
    // Only a listener is bound for tv_agreement; the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'click'");
    agreementTextView = view;
    view.setOnClickListener(new AgreementTextClickListener(this, target));
  }

  /**
   * Nulls every activity field first, then detaches each listener so the views stop holding
   * listeners that reference the binding and the activity.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of touching the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopview = null;
    target.mWeichatTv = null;
    target.mQQTv = null;
    target.mWeiBoTv = null;
    target.mPhoneEt = null;
    target.mPwdEt = null;
    target.mPwdSeeIv = null;
    target.mLoginTv = null;
    target.mRegistTv = null;
    target.mForgetPwdTv = null;
    target.mPhoneErrorTv = null;
    target.mErrorTv = null;
    target.mAgreementIv = null;
    target.mLoginLl = null;

    weichatView.setOnClickListener(null);
    weichatView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    weiboView.setOnClickListener(null);
    weiboView = null;
    pwdSeeView.setOnClickListener(null);
    pwdSeeView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    registView.setOnClickListener(null);
    registView = null;
    forgetPwdView.setOnClickListener(null);
    forgetPwdView = null;
    agreementIvView.setOnClickListener(null);
    agreementIvView = null;
    agreementTextView.setOnClickListener(null);
    agreementTextView = null;

    // Clearing target last is what makes any later unbind hit the check above.
    this.target = null;
  }
}
