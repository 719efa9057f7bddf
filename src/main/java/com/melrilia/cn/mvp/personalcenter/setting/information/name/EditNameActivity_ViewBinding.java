/*
 * Connects EditNameActivity's three views from the inflated layout and sends bt_submit taps to its
 * click method through SubmitClickListener. unbind reverses this by nulling the fields and
 * detaching the listener. A null target marks the binding as cleared, so a second unbind throws.
 */
package com.melrilia.cn.mvp.personalcenter.setting.information.name;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;

public class EditNameActivity_ViewBinding<T extends EditNameActivity> implements Unbinder {
  protected T target;

  private View submitView;

  public EditNameActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    target.mNameEt = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mNameEt'", EditText.class);
    // One lookup serves both the mSubmitBtn field and the click source. It is kept in submitView
    // so that unbind can remove the listener later.
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'mSubmitBtn' and method 'click'");
    target.mSubmitBtn = Utils.castView(view, R.id.bt_submit, "field 'mSubmitBtn'", Button.class);
    submitView = view;
    view.setOnClickListener(new SubmitClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopview = null;
    target.mNameEt = null;
    target.mSubmitBtn = null;

    submitView.setOnClickListener(null);
    submitView = null;

    this.target = null;
  }
}
