/*
 * Connects EditRescueActivity's fields and click handling to views found in a source view, and
 * detaches them again in unbind. The update button and the call-phone row both send clicks to the
 * activity's click method through debouncing listeners.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue.edit;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.MyGridView;
import com.melrilia.cn.view.TopViewLayout;

public class EditRescueActivity_ViewBinding<T extends EditRescueActivity> implements Unbinder {
  protected T target;

  private View updateView;

  private View callPhoneView;

  public EditRescueActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each required lookup fails with a message naming the field if the view is missing or is of
    // another type.
    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    target.mMoneyEt = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mMoneyEt'", EditText.class);
    target.mTitleEt = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mTitleEt'", EditText.class);
    target.mContentEt = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mContentEt'", EditText.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'mGridView'", MyGridView.class);
    // The update button is looked up once as a plain View to hold its listener, then cast for the
    // mUpdateBtn field.
    updateView = Utils.findRequiredView(source, R.id.bt_update, "field 'mUpdateBtn' and method 'click'");
    target.mUpdateBtn = Utils.castView(updateView, R.id.bt_update, "field 'mUpdateBtn'", Button.class);
    updateView.setOnClickListener(new UpdateClickListener(this, target));
    callPhoneView = Utils.findRequiredView(source, R.id.ll_call_phone, "method 'click'");
    callPhoneView.setOnClickListener(new CallClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopview = null;
    target.mMoneyEt = null;
    target.mTitleEt = null;
    target.mContentEt = null;
    target.mGridView = null;
    target.mUpdateBtn = null;

    // Listeners are removed and the view references cleared, so the views no longer point back
    // into the activity.
    updateView.setOnClickListener(null);
    updateView = null;
    callPhoneView.setOnClickListener(null);
    callPhoneView = null;

    this.target = null;
  }
}
