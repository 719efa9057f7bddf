/*
 * Connects ProveRescueActivity's view fields to views in a source layout through Butterknife's
 * Utils lookups, and routes clicks on the prove button to the activity's click method through
 * ProveRescueClickListener. The constructor must run before the fields are used. unbind clears the
 * fields and detaches the listener, and a second unbind throws.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue.prove;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;

public class ProveRescueActivity_ViewBinding<T extends ProveRescueActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind removes the listener from the same view it was set on.
   */
  private View clickView;

  public ProveRescueActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    target.mProveIv = Utils.findRequiredViewAsType(source, R.id.iv_prove, "field 'mProveIv'", ImageView.class);
    target.mStateTv = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mStateTv'", TextView.class);
    target.mErrorTipsTv = Utils.findRequiredViewAsType(source, R.id.tv_error_tips, "field 'mErrorTipsTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_prove, "field 'mProveTv' and method 'click'");
    target.mProveTv = Utils.castView(view, R.id.tv_prove, "field 'mProveTv'", TextView.class);
    clickView = view;
    view.setOnClickListener(new ProveRescueClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target serves as the bound flag: it is null once the first unbind has run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopview = null;
    target.mProveIv = null;
    target.mStateTv = null;
    target.mErrorTipsTv = null;
    target.mProveTv = null;

    clickView.setOnClickListener(null);
    clickView = null;

    this.target = null;
  }
}
