/*
 * Binds a MiddleOldPlanActivity to its layout with ButterKnife. The constructor fills thirteen
 * view fields on the activity from the source view. It then finds five clickable views and gives
 * each a debouncing listener that forwards to the activity's click(View), keeping those views so
 * the listeners can be removed later. unbind undoes both steps and then clears target, so it works
 * once per binding and throws on any later call.
 */
package com.melrilia.cn.mvp.waterlove.help.middleold;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.MyExpandableListView;
import com.melrilia.cn.view.TopViewLayout;

public class MiddleOldPlanActivity_ViewBinding<T extends MiddleOldPlanActivity> implements Unbinder {
  protected T target;

  /**
   * These hold the five views that received listeners. They are kept only so unbind can remove
   * those listeners, because the binding assigns no activity field for them.
   */
  private View conventionView;

  private View accidentRulesView;

  private View callPhoneView;

  private View joinView;

  private View finishView;

  /**
   * Every lookup is required. A layout lacking any of the eighteen ids, or holding a view of
   * another class under a typed id, makes construction throw, and fields assigned before the
   * failing lookup stay set.
   */
  public MiddleOldPlanActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    target.mPlanTv = Utils.findRequiredViewAsType(source, R.id.tv_plan, "field 'mPlanTv'", TextView.class);
    target.mJoinNumTv = Utils.findRequiredViewAsType(source, R.id.tv_join_num, "field 'mJoinNumTv'", TextView.class);
    target.mJoinNumTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_join_num_title, "field 'mJoinNumTitleTv'", TextView.class);
    target.mNewJoinTv = Utils.findRequiredViewAsType(source, R.id.tv_new_join, "field 'mNewJoinTv'", TextView.class);
    target.mNewJoinTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_new_join_title, "field 'mNewJoinTitleTv'", TextView.class);
    // Both expandable lists are requested as MyExpandableListView, so the views under
    // expandable_list and expandable_list_q must be instances of that class.
    target.mExpandableListView = Utils.findRequiredViewAsType(source, R.id.expandable_list, "field 'mExpandableListView'", MyExpandableListView.class);
    target.mServiceTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_service_type, "field 'mServiceTypeTv'", TextView.class);
    target.mServiceTypeDescTv = Utils.findRequiredViewAsType(source, R.id.tv_service_type_desc, "field 'mServiceTypeDescTv'", TextView.class);
    target.mAccidentRulesTv = Utils.findRequiredViewAsType(source, R.id.tv_accident_rules, "field 'mAccidentRulesTv'", TextView.class);
    target.mWorkRequireLl = Utils.findRequiredViewAsType(source, R.id.ll_work_require, "field 'mWorkRequireLl'", LinearLayout.class);
    target.mEvaluationCriteriaLl = Utils.findRequiredViewAsType(source, R.id.ll_evaluation_criteria, "field 'mEvaluationCriteriaLl'", LinearLayout.class);
    target.mQExpandableListView = Utils.findRequiredViewAsType(source, R.id.expandable_list_q, "field 'mQExpandableListView'", MyExpandableListView.class);
    // The text "method 'click'" only feeds the error message thrown when ll_convention is missing.
    // It does not affect which method is called.
    view = Utils.findRequiredView(source, R.id.ll_convention, "method 'click'");
    conventionView = view;
    // All five listeners call the same click(View), so the activity must tell the source apart
    // from the View argument it receives.
    view.setOnClickListener(new ConventionClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_accident_rules, "method 'click'");
    accidentRulesView = view;
    view.setOnClickListener(new AccidentRulesClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_call_phone, "method 'click'");
    callPhoneView = view;
    view.setOnClickListener(new CallPhoneClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_join, "method 'click'");
    joinView = view;
    view.setOnClickListener(new JoinClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'click'");
    finishView = view;
    view.setOnClickListener(new FinishClickListener(this, target));
  }

  /**
   * Nulls the activity's thirteen view fields first. It then detaches each stored view's listener,
   * so those views stop referencing listener objects that hold both this binding and the activity.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind fails here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopview = null;
    target.mPlanTv = null;
    target.mJoinNumTv = null;
    target.mJoinNumTitleTv = null;
    target.mNewJoinTv = null;
    target.mNewJoinTitleTv = null;
    target.mExpandableListView = null;
    target.mServiceTypeTv = null;
    target.mServiceTypeDescTv = null;
    target.mAccidentRulesTv = null;
    target.mWorkRequireLl = null;
    target.mEvaluationCriteriaLl = null;
    target.mQExpandableListView = null;

    conventionView.setOnClickListener(null);
    conventionView = null;
    accidentRulesView.setOnClickListener(null);
    accidentRulesView = null;
    callPhoneView.setOnClickListener(null);
    callPhoneView = null;
    joinView.setOnClickListener(null);
    joinView = null;
    finishView.setOnClickListener(null);
    finishView = null;

    // Clearing target last is what makes the next unbind hit the exception above.
    this.target = null;
  }
}
