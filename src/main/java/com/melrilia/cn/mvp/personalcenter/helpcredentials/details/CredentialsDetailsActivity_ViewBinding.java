/*
 * Connects CredentialsDetailsActivity to its layout. The constructor looks up each required view,
 * stores ten widgets in the activity's fields, and attaches one debounced listener per clickable
 * id; each listener forwards to target.click. The clickable views are also kept here so unbind can
 * detach their listeners. unbind clears the activity fields, removes every listener and drops the
 * target.
 */
package com.melrilia.cn.mvp.personalcenter.helpcredentials.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;

public class CredentialsDetailsActivity_ViewBinding<T extends CredentialsDetailsActivity> implements Unbinder {

    /**
     * Set to null at the end of unbind; that null makes a second unbind fail.
     */
    protected T target;
    /**
     * These views are held only so unbind can remove their listeners.
     */
    private View waitTimeView;
    private View rechargeView;
    private View applyView;
    private View conventionView;
    private View rulesView;
    private View standardView;
    private View comprehendView;
    private View helpView;
    private View questionView;
    private View callPhoneView;

    public CredentialsDetailsActivity_ViewBinding(T target, View view) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted string names the field in that message.
        target.mTopview = Utils.findRequiredViewAsType(view, R.id.topview, "field 'mTopview'", TopViewLayout.class);
        target.mNumberTv = Utils.findRequiredViewAsType(view, R.id.tv_number, "field 'mNumberTv'", TextView.class);
        target.mNameTv = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'mNameTv'", TextView.class);
        target.mPlanNameTv = Utils.findRequiredViewAsType(view, R.id.tv_plan_name, "field 'mPlanNameTv'", TextView.class);
        target.mPlanMoneyTv = Utils.findRequiredViewAsType(view, R.id.tv_plan_money, "field 'mPlanMoneyTv'", TextView.class);
        target.mIdCardTv = Utils.findRequiredViewAsType(view, R.id.tv_id_card, "field 'mIdCardTv'", TextView.class);
        // This tv_time comes from the activity's layout and is separate from the popup's tv_time
        // found in showWaitTimeInfo.
        target.mTimeTv = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'mTimeTv'", TextView.class);
        target.mWaitTimeTv = Utils.findRequiredViewAsType(view, R.id.tv_wait_time, "field 'mWaitTimeTv'", TextView.class);
        View view2;
        // iv_wait_time is both a field and a click target, so it is looked up once, cast
        // separately, then wired.
        view2 = Utils.findRequiredView(view, R.id.iv_wait_time, "field 'mWaitTimeIv' and method 'click'");
        target.mWaitTimeIv = Utils.castView(view2, R.id.iv_wait_time, "field 'mWaitTimeIv'", ImageView.class);
        waitTimeView = view2;
        // Each listener gets this binding and the target; all of them call target.click(view), and
        // the view id picks the case there.
        view2.setOnClickListener(new WaitTimeClickListener(this, target));
        target.mMoneyTv = Utils.findRequiredViewAsType(view, R.id.tv_money, "field 'mMoneyTv'", TextView.class);
        // view2 is reused for each click-only view, and its reference is copied to a field before
        // moving on so unbind can still reach it.
        view2 = Utils.findRequiredView(view, R.id.tv_recharge, "method 'click'");
        rechargeView = view2;
        view2.setOnClickListener(new RechargeClickListener(this, target));
        view2 = Utils.findRequiredView(view, R.id.ll_apply, "method 'click'");
        applyView = view2;
        view2.setOnClickListener(new ApplyClickListener(this, target));
        view2 = Utils.findRequiredView(view, R.id.ll_convention, "method 'click'");
        conventionView = view2;
        view2.setOnClickListener(new ConventionClickListener(this, target));
        view2 = Utils.findRequiredView(view, R.id.ll_rules, "method 'click'");
        rulesView = view2;
        view2.setOnClickListener(new RulesClickListener(this, target));
        view2 = Utils.findRequiredView(view, R.id.ll_standard, "method 'click'");
        standardView = view2;
        view2.setOnClickListener(new StandardClickListener(this, target));
        view2 = Utils.findRequiredView(view, R.id.ll_comprehend, "method 'click'");
        comprehendView = view2;
        view2.setOnClickListener(new ComprehendClickListener(this, target));
        view2 = Utils.findRequiredView(view, R.id.ll_help, "method 'click'");
        helpView = view2;
        view2.setOnClickListener(new HelpClickListener(this, target));
        view2 = Utils.findRequiredView(view, R.id.ll_question, "method 'click'");
        questionView = view2;
        view2.setOnClickListener(new QuestionClickListener(this, target));
        view2 = Utils.findRequiredView(view, R.id.tv_call_phone, "method 'click'");
        callPhoneView = view2;
        view2.setOnClickListener(new CallPhoneClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second call throws, because target is set to null at the end of the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTopview = null;
        target.mNumberTv = null;
        target.mNameTv = null;
        target.mPlanNameTv = null;
        target.mPlanMoneyTv = null;
        target.mIdCardTv = null;
        target.mTimeTv = null;
        target.mWaitTimeTv = null;
        target.mWaitTimeIv = null;
        target.mMoneyTv = null;
        // Removing each listener releases a listener object that holds a reference to the
        // activity.
        waitTimeView.setOnClickListener(null);
        waitTimeView = null;
        rechargeView.setOnClickListener(null);
        rechargeView = null;
        applyView.setOnClickListener(null);
        applyView = null;
        conventionView.setOnClickListener(null);
        conventionView = null;
        rulesView.setOnClickListener(null);
        rulesView = null;
        standardView.setOnClickListener(null);
        standardView = null;
        comprehendView.setOnClickListener(null);
        comprehendView = null;
        helpView.setOnClickListener(null);
        helpView = null;
        questionView.setOnClickListener(null);
        questionView = null;
        callPhoneView.setOnClickListener(null);
        callPhoneView = null;
        this.target = null;
    }
}
