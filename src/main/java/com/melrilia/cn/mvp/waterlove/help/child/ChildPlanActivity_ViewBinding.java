/*
 * Binds ChildPlanActivity's views and click handlers by resource id and undoes the binding in
 * unbind. The constructor fills thirteen view fields on the target and attaches a debounced
 * listener to five clickable views. It keeps those five views in its own fields so unbind can
 * detach them. unbind clears everything it set and then the target, so a second call throws.
 */
package com.melrilia.cn.mvp.waterlove.help.child;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.MyExpandableListView;
import com.melrilia.cn.view.TopViewLayout;

public class ChildPlanActivity_ViewBinding<T extends ChildPlanActivity> implements Unbinder {

    protected T target;

    /**
     * source must hold every id below. findRequiredViewAsType throws IllegalStateException, naming
     * the field in its message, when an id is missing or the view has a different class.
     */
    public ChildPlanActivity_ViewBinding(T target, View source) {
        this.target = target;
        target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
        target.mPlanTv = Utils.findRequiredViewAsType(source, R.id.tv_plan, "field 'mPlanTv'", TextView.class);
        target.mJoinNumTv = Utils.findRequiredViewAsType(source, R.id.tv_join_num, "field 'mJoinNumTv'", TextView.class);
        target.mJoinNumTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_join_num_title, "field 'mJoinNumTitleTv'", TextView.class);
        target.mNewJoinTv = Utils.findRequiredViewAsType(source, R.id.tv_new_join, "field 'mNewJoinTv'", TextView.class);
        target.mNewJoinTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_new_join_title, "field 'mNewJoinTitleTv'", TextView.class);
        target.mExpandableListView = Utils.findRequiredViewAsType(source, R.id.expandable_list, "field 'mExpandableListView'", MyExpandableListView.class);
        target.mServiceTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_service_type, "field 'mServiceTypeTv'", TextView.class);
        target.mServiceTypeDescTv = Utils.findRequiredViewAsType(source, R.id.tv_service_type_desc, "field 'mServiceTypeDescTv'", TextView.class);
        target.mAccidentRulesTv = Utils.findRequiredViewAsType(source, R.id.tv_accident_rules, "field 'mAccidentRulesTv'", TextView.class);
        target.mWorkRequireLl = Utils.findRequiredViewAsType(source, R.id.ll_work_require, "field 'mWorkRequireLl'", LinearLayout.class);
        target.mEvaluationCriteriaLl = Utils.findRequiredViewAsType(source, R.id.ll_evaluation_criteria, "field 'mEvaluationCriteriaLl'", LinearLayout.class);
        target.mQExpandableListView = Utils.findRequiredViewAsType(source, R.id.expandable_list_q, "field 'mQExpandableListView'", MyExpandableListView.class);
        // Each of the five clickable views gets its own listener instance, and every one of them
        // ends in the activity's click method with the tapped view.
        View view;
        view = Utils.findRequiredView(source, R.id.ll_convention, "method 'click'");
        // The view is kept only so that unbind can later remove its listener.
        this.convention = view;
        view.setOnClickListener(new ConventionClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_accident_rules, "method 'click'");
        this.accidentRules = view;
        view.setOnClickListener(new AccidentRulesClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_call_phone, "method 'click'");
        this.callPhone = view;
        view.setOnClickListener(new CallPhoneClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_join, "method 'click'");
        this.join = view;
        view.setOnClickListener(new JoinClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_finish, "method 'click'");
        this.finish = view;
        view.setOnClickListener(new FinishClickListener(this, target));
    }

    private View convention;

    private View accidentRules;

    private View callPhone;

    private View join;

    private View finish;

    @Override
    public void unbind() {
        T target = this.target;
        // Example: the first unbind sets target to null at its end, so a second call stops here
        // with IllegalStateException before touching any view.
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

        // Listeners are removed before the references are dropped, so the views stop holding
        // listeners that point back to the binding and the activity.
        convention.setOnClickListener(null);
        convention = null;
        accidentRules.setOnClickListener(null);
        accidentRules = null;
        callPhone.setOnClickListener(null);
        callPhone = null;
        join.setOnClickListener(null);
        join = null;
        finish.setOnClickListener(null);
        finish = null;

        // Clearing target last is what arms the already-cleared check above.
        this.target = null;
    }
}
