/*
 * Connects EarlyEndActivity's fields to the views in its layout and sends submit-button taps to
 * the activity's click method through SubmitClickListener. The constructor looks up each view by
 * id and fails if a required one is absent. unbind undoes all of this, clearing the fields and the
 * click listener so the views are released.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue.earlyend;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;

public class EarlyEndActivity_ViewBinding<T extends EarlyEndActivity> implements Unbinder {
  protected T target;

  private View submitView;

  public EarlyEndActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    target.mContentEt = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mContentEt'", EditText.class);
    target.mTipsTv = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTipsTv'", TextView.class);
    // The submit view is fetched once. It serves both as the mSubmitBtn field and as the click
    // source kept for unbind.
    View view = Utils.findRequiredView(source, R.id.bt_submit, "field 'mSubmitBtn' and method 'click'");
    target.mSubmitBtn = Utils.castView(view, R.id.bt_submit, "field 'mSubmitBtn'", Button.class);
    submitView = view;
    submitView.setOnClickListener(new SubmitClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopview = null;
    target.mContentEt = null;
    target.mTipsTv = null;
    target.mSubmitBtn = null;

    submitView.setOnClickListener(null);
    submitView = null;

    this.target = null;
  }
}
