/*
 * Connects the accident plan screen's views to fields of the activity and wires six clickable
 * views to listeners that all call the activity's click method. The constructor looks up each id
 * in the source view, and a missing id makes it throw right away. unbind undoes the work: it nulls
 * the activity fields, removes the click listeners and drops the target. It must follow the
 * constructor and can succeed only once per binding.
 */
package com.melrilia.cn.mvp.waterlove.help.accident;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.MyExpandableListView;
import com.melrilia.cn.view.TopViewLayout;

public class AccidentPlanActivity_ViewBinding<T extends AccidentPlanActivity> implements Unbinder {
  /**
   * Activity being bound; null once unbind has finished, which is how repeated unbinding is
   * detected.
   */
  protected T target;

  /**
   * Each clickable view is kept here only so that unbind can detach its listener later.
   */
  private View conventionView;

  private View accidentRulesView;

  private View workRequireView;

  private View evaluationCriteriaView;

  private View joinView;

  private View finishView;

  public AccidentPlanActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup checks the id exists and casts to the given type; the quoted field text only
    // labels the error raised when either fails.
    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    target.mPlanTv = Utils.findRequiredViewAsType(source, R.id.tv_plan, "field 'mPlanTv'", TextView.class);
    target.mJoinNumTv = Utils.findRequiredViewAsType(source, R.id.tv_join_num, "field 'mJoinNumTv'", TextView.class);
    target.mJoinNumTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_join_num_title, "field 'mJoinNumTitleTv'", TextView.class);
    target.mNewJoinTv = Utils.findRequiredViewAsType(source, R.id.tv_new_join, "field 'mNewJoinTv'", TextView.class);
    target.mNewJoinTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_new_join_title, "field 'mNewJoinTitleTv'", TextView.class);
    target.mExpandableListView = Utils.findRequiredViewAsType(source, R.id.expandable_list, "field 'mExpandableListView'", MyExpandableListView.class);
    target.mQExpandableListView = Utils.findRequiredViewAsType(source, R.id.expandable_list_q, "field 'mQExpandableListView'", MyExpandableListView.class);
    // The six click views share one local variable; each is saved to its own field before the
    // local is reused.
    view = Utils.findRequiredView(source, R.id.ll_convention, "method 'click'");
    conventionView = view;
    // Arguments go binding first, activity second, matching the listener constructor's order.
    view.setOnClickListener(new ConventionClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_accident_rules, "method 'click'");
    accidentRulesView = view;
    view.setOnClickListener(new AccidentRulesClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_work_require, "method 'click'");
    workRequireView = view;
    view.setOnClickListener(new WorkRequireClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_evaluation_criteria, "method 'click'");
    evaluationCriteriaView = view;
    view.setOnClickListener(new EvaluationCriteriaClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_join, "method 'click'");
    joinView = view;
    view.setOnClickListener(new JoinClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'click'");
    finishView = view;
    view.setOnClickListener(new FinishClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call lands here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopview = null;
    target.mPlanTv = null;
    target.mJoinNumTv = null;
    target.mJoinNumTitleTv = null;
    target.mNewJoinTv = null;
    target.mNewJoinTitleTv = null;
    target.mExpandableListView = null;
    target.mQExpandableListView = null;

    // Listeners are removed before the references are dropped, so a tap that arrives after
    // unbinding no longer reaches the activity.
    conventionView.setOnClickListener(null);
    conventionView = null;
    accidentRulesView.setOnClickListener(null);
    accidentRulesView = null;
    workRequireView.setOnClickListener(null);
    workRequireView = null;
    evaluationCriteriaView.setOnClickListener(null);
    evaluationCriteriaView = null;
    joinView.setOnClickListener(null);
    joinView = null;
    finishView.setOnClickListener(null);
    finishView = null;

    // Clearing target last lets the null check above reject any later call.
    this.target = null;
  }
}
