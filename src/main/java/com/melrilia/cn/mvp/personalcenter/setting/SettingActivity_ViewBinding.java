/*
 * Connects SettingActivity to its layout. It looks up each required view, casts it into the
 * activity's fields, and gives the six clickable views debounced listeners that call
 * SettingActivity.click. Each clickable view is also kept in a field of this binding so that
 * unbind can detach its listener. unbind then nulls the activity's view fields and the target, and
 * it can succeed only once.
 */
package com.melrilia.cn.mvp.personalcenter.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.SwitchButton;
import com.melrilia.cn.view.TopViewLayout;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  protected T target;

  private View view2131296665;

  private View view2131296623;

  private View view2131296747;

  private View view2131296748;

  private View view2131296628;

  private View view2131297140;

  /**
   * A lookup throws an exception naming the field or method when the layout lacks the id or the
   * view has another type. A missing view therefore fails at bind time, not as a later null.
   */
  public SettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    target.mLoveSb = Utils.findRequiredViewAsType(source, R.id.sb_love, "field 'mLoveSb'", SwitchButton.class);
    target.mCommentSb = Utils.findRequiredViewAsType(source, R.id.sb_comments, "field 'mCommentSb'", SwitchButton.class);
    target.mProveSb = Utils.findRequiredViewAsType(source, R.id.sb_prove, "field 'mProveSb'", SwitchButton.class);
    target.mVersionTv = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mVersionTv'", TextView.class);
    target.mBindPhoneTv = Utils.findRequiredViewAsType(source, R.id.tv_bind_phone, "field 'mBindPhoneTv'", TextView.class);
    // One lookup serves both the mBindPhoneLl field and the click listener, so the view is found
    // first and cast separately.
    view = Utils.findRequiredView(source, R.id.ll_bind_phone, "field 'mBindPhoneLl' and method 'click'");
    target.mBindPhoneLl = Utils.castView(view, R.id.ll_bind_phone, "field 'mBindPhoneLl'", LinearLayout.class);
    view2131296665 = view;
    view.setOnClickListener(new BindPhoneClickListener(this, target));
    target.mNewVersionTv = Utils.findRequiredViewAsType(source, R.id.tv_new_version, "field 'mNewVersionTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_version, "field 'mVersionLl' and method 'click'");
    target.mVersionLl = Utils.castView(view, R.id.ll_version, "field 'mVersionLl'", LinearLayout.class);
    view2131296623 = view;
    view.setOnClickListener(new VersionClickListener(this, target));
    // ll_information and the later rows have no activity field. Only the listener and this
    // binding's own reference are kept.
    view = Utils.findRequiredView(source, R.id.ll_information, "method 'click'");
    view2131296747 = view;
    view.setOnClickListener(new InformationClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_update_pwd, "method 'click'");
    view2131296748 = view;
    view.setOnClickListener(new UpdatePwdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_call_phone, "method 'click'");
    view2131296628 = view;
    view.setOnClickListener(new CallPhoneClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'click'");
    view2131297140 = view;
    view.setOnClickListener(new LogoutClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopview = null;
    target.mLoveSb = null;
    target.mCommentSb = null;
    target.mProveSb = null;
    target.mVersionTv = null;
    target.mBindPhoneTv = null;
    target.mBindPhoneLl = null;
    target.mNewVersionTv = null;
    target.mVersionLl = null;

    // Detaching each listener removes the view's reference back to the activity and this binding.
    view2131296665.setOnClickListener(null);
    view2131296665 = null;
    view2131296623.setOnClickListener(null);
    view2131296623 = null;
    view2131296747.setOnClickListener(null);
    view2131296747 = null;
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131296628.setOnClickListener(null);
    view2131296628 = null;
    view2131297140.setOnClickListener(null);
    view2131297140 = null;

    this.target = null;
  }
}
