/*
 * Binds the phone-change screen's views to the activity's fields, failing at once if a required
 * view is missing or has the wrong type. It also wires the update button to a debouncing listener.
 * unbind reverses every assignment and may be called only once.
 */
package com.melrilia.cn.mvp.personalcenter.applyvolunteer.center.myrecommend.uodatephone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;

public class VolunteerUpdatePhoneActivity_ViewBinding<T extends VolunteerUpdatePhoneActivity> implements Unbinder {
  protected T target;

  private View updateBtnView;

  @UiThread
  public VolunteerUpdatePhoneActivity_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mPhoneTv'", TextView.class);
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mPhoneEt'", EditText.class);
    // The button view is looked up once and reused for three things: the cast field, the kept
    // reference and the listener.
    view = Utils.findRequiredView(source, R.id.bt_update, "field 'mUpdateBtn' and method 'click'");
    target.mUpdateBtn = Utils.castView(view, R.id.bt_update, "field 'mUpdateBtn'", Button.class);
    // Kept here so unbind can still detach the listener after the activity's own mUpdateBtn field
    // has been nulled.
    updateBtnView = view;
    view.setOnClickListener(new VolunteerUpdateClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mTopview = null;
    target.mPhoneTv = null;
    target.mPhoneEt = null;
    target.mUpdateBtn = null;

    updateBtnView.setOnClickListener(null);
    updateBtnView = null;

    this.target = null;
  }
}
