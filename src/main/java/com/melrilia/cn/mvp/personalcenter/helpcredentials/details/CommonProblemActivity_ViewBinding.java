/*
 * Binds CommonProblemActivity's five view fields to views looked up by id in a given root view,
 * and clears them again on unbind.
 */
package com.melrilia.cn.mvp.personalcenter.helpcredentials.details;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.MyExpandableListView;
import com.melrilia.cn.view.TopViewLayout;

public class CommonProblemActivity_ViewBinding<T extends CommonProblemActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup requires the view to exist with the named type; the quoted field name appears in
   * the exception when it does not.
   */
  public CommonProblemActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    target.mDescLW = Utils.findRequiredViewAsType(source, R.id.expandable_list_desc, "field 'mDescLW'", MyExpandableListView.class);
    target.mHelpLW = Utils.findRequiredViewAsType(source, R.id.expandable_list_help, "field 'mHelpLW'", MyExpandableListView.class);
    target.mSafetyLW = Utils.findRequiredViewAsType(source, R.id.expandable_list_safety, "field 'mSafetyLW'", MyExpandableListView.class);
    target.mJoinLW = Utils.findRequiredViewAsType(source, R.id.expandable_list_join, "field 'mJoinLW'", MyExpandableListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to the views found in the constructor.
    target.mTopview = null;
    target.mDescLW = null;
    target.mHelpLW = null;
    target.mSafetyLW = null;
    target.mJoinLW = null;

    this.target = null;
  }
}
