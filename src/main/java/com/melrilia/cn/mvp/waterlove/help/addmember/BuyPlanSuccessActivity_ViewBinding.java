/*
 * Binds the success screen's title bar and three text views from the inflated layout, and attaches
 * a listener on the help view that leads to the activity's click method. unbind nulls those
 * fields, detaches the listener and clears target, so it can run only once.
 */
package com.melrilia.cn.mvp.waterlove.help.addmember;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;

public class BuyPlanSuccessActivity_ViewBinding<T extends BuyPlanSuccessActivity> implements Unbinder {
  protected T target;

  /**
   * The help view has no field on the activity; the reference is kept only so that unbind can
   * detach its listener.
   */
  private View helpView;

  public BuyPlanSuccessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    target.mPlanNameTv = Utils.findRequiredViewAsType(source, R.id.tv_plan_name, "field 'mPlanNameTv'", TextView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTv'", TextView.class);
    target.mIdCardTv = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'mIdCardTv'", TextView.class);
    // findRequiredView throws if the layout lacks tv_help.
    view = Utils.findRequiredView(source, R.id.tv_help, "method 'click'");
    helpView = view;
    view.setOnClickListener(new BuyPlanSuccessClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so this check rejects a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    

    target.mTopview = null;
    target.mPlanNameTv = null;
    target.mNameTv = null;
    target.mIdCardTv = null;

    helpView.setOnClickListener(null);
    helpView = null;

    this.target = null;
  }
}
