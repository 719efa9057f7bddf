/*
 * Wires the volunteer application screen. The constructor finds each required view in the source
 * layout, stores it on the activity's fields, and gives seven controls a debounced click listener;
 * every one of those listeners forwards to the activity's click method. The seven clickable views
 * are also kept here so that unbind can detach their listeners. unbind undoes this work once, in
 * order: it clears the activity fields, then the listeners, then its own target. Any later call
 * fails.
 */
package com.melrilia.cn.mvp.personalcenter.applyvolunteer;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;

public class ApplyVolunteerActivity_ViewBinding<T extends ApplyVolunteerActivity> implements Unbinder {
    /**
     * The bound activity. It is null after unbind, and that null is how a second unbind is
     * detected.
     */
    protected T activity;

    /**
     * Kept only so unbind can remove the click listener from each view. The last three views have
     * no matching activity field.
     */
    private View birthdayView;
    private View nextView;
    private View submitView;
    private View verifyCodeView;
    private View birthdayIconView;
    private View addressView;
    private View applyAgainView;

    /**
     * Every lookup is required. If the layout lacks an id, or holds a view of the wrong class
     * there, this fails with the quoted description before the activity can use any field.
     */
    public ApplyVolunteerActivity_ViewBinding(final T target, View source) {
        this.activity = target;
        target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
        target.mInfoRl = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'mInfoRl'", RelativeLayout.class);
        target.mNameEt = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mNameEt'", EditText.class);
        // The two radio buttons are looked up on their own, not only through the group that holds
        // them.
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
        target.mFemaleRb = Utils.findRequiredViewAsType(source, R.id.rb_female, "field 'mFemaleRb'", RadioButton.class);
        target.mMaleRb = Utils.findRequiredViewAsType(source, R.id.rb_male, "field 'mMaleRb'", RadioButton.class);
        // Clickable fields are found as plain views first and cast afterwards, so the same view
        // can fill the field and also carry the listener.
        View birthdayTv = Utils.findRequiredView(source, R.id.tv_birthday, "field 'mBirthdayTv' and method 'click'");
        target.mBirthdayTv = Utils.castView(birthdayTv, R.id.tv_birthday, "field 'mBirthdayTv'", TextView.class);
        birthdayView = birthdayTv;
        // Each listener gets this binding and the target. Its doClick sends the tapped view to
        // target.click.
        birthdayTv.setOnClickListener(new BirthdayClickListener(this, target));
        target.mProvinceTv = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'mProvinceTv'", TextView.class);
        target.mCityTv = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mCityTv'", TextView.class);
        target.mWorkExperienceEt = Utils.findRequiredViewAsType(source, R.id.et_work_experience, "field 'mWorkExperienceEt'", EditText.class);
        View nextTv = Utils.findRequiredView(source, R.id.tv_next, "field 'mNextTv' and method 'click'");
        target.mNextTv = Utils.castView(nextTv, R.id.tv_next, "field 'mNextTv'", TextView.class);
        nextView = nextTv;
        nextTv.setOnClickListener(new NextClickListener(this, target));
        target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mPhoneEt'", EditText.class);
        target.mVerifyCodeEt = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'mVerifyCodeEt'", EditText.class);
        View submitTv = Utils.findRequiredView(source, R.id.tv_submit, "field 'mSubmitTv' and method 'click'");
        target.mSubmitTv = Utils.castView(submitTv, R.id.tv_submit, "field 'mSubmitTv'", TextView.class);
        submitView = submitTv;
        submitTv.setOnClickListener(new SubmitClickListener(this, target));
        target.mApplyInfoTv = Utils.findRequiredViewAsType(source, R.id.tv_apply_info, "field 'mApplyInfoTv'", TextView.class);
        target.mApplyPhoneTv = Utils.findRequiredViewAsType(source, R.id.tv_apply_phone, "field 'mApplyPhoneTv'", TextView.class);
        target.mApplyLl1 = Utils.findRequiredViewAsType(source, R.id.ll_apply_volunteer_1, "field 'mApplyLl1'", LinearLayout.class);
        target.mApplyLl2 = Utils.findRequiredViewAsType(source, R.id.ll_apply_volunteer_2, "field 'mApplyLl2'", RelativeLayout.class);
        target.mAuditLl = Utils.findRequiredViewAsType(source, R.id.ll_audit, "field 'mAuditLl'", LinearLayout.class);
        target.mFailureLl = Utils.findRequiredViewAsType(source, R.id.ll_failure, "field 'mFailureLl'", LinearLayout.class);
        target.mFailureTv = Utils.findRequiredViewAsType(source, R.id.tv_failure, "field 'mFailureTv'", TextView.class);
        View getVerifyCodeTv = Utils.findRequiredView(source, R.id.tv_get_verify_code, "field 'mGetVerifyCodeTv' and method 'click'");
        target.mGetVerifyCodeTv = Utils.castView(getVerifyCodeTv, R.id.tv_get_verify_code, "field 'mGetVerifyCodeTv'", TextView.class);
        verifyCodeView = getVerifyCodeTv;
        getVerifyCodeTv.setOnClickListener(new GetVerifyCodeClickListener(this, target));
        target.mTipsTv = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTipsTv'", TextView.class);
        // The birthday icon, address row and apply-again text are bound only for clicks and are
        // never stored on the activity.
        View birthdayIv = Utils.findRequiredView(source, R.id.iv_birthday, "method 'click'");
        birthdayIconView = birthdayIv;
        birthdayIv.setOnClickListener(new BirthdayIconClickListener(this, target));
        View addressV = Utils.findRequiredView(source, R.id.ll_address, "method 'click'");
        addressView = addressV;
        addressV.setOnClickListener(new AddressClickListener(this, target));
        View againTv = Utils.findRequiredView(source, R.id.tv_apply_again, "method 'click'");
        applyAgainView = againTv;
        againTv.setOnClickListener(new ApplyAgainClickListener(this, target));
    }

    /**
     * Drops the activity's view references and detaches the listeners, which hold the activity.
     */
    @Override
    public void unbind() {
        T target = this.activity;
        // A second call finds activity null and throws instead of touching views that are already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Every field set in the constructor is reset here, so adding a view there needs a
        // matching line here.
        target.mTopview = null;
        target.mInfoRl = null;
        target.mNameEt = null;
        target.mRadioGroup = null;
        target.mFemaleRb = null;
        target.mMaleRb = null;
        target.mBirthdayTv = null;
        target.mProvinceTv = null;
        target.mCityTv = null;
        target.mWorkExperienceEt = null;
        target.mNextTv = null;
        target.mPhoneEt = null;
        target.mVerifyCodeEt = null;
        target.mSubmitTv = null;
        target.mApplyInfoTv = null;
        target.mApplyPhoneTv = null;
        target.mApplyLl1 = null;
        target.mApplyLl2 = null;
        target.mAuditLl = null;
        target.mFailureLl = null;
        target.mFailureTv = null;
        target.mGetVerifyCodeTv = null;
        target.mTipsTv = null;

        // The listener is removed before the reference is dropped, so the view stops pointing back
        // to the activity through its listener.
        birthdayView.setOnClickListener(null);
        birthdayView = null;
        nextView.setOnClickListener(null);
        nextView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        verifyCodeView.setOnClickListener(null);
        verifyCodeView = null;
        birthdayIconView.setOnClickListener(null);
        birthdayIconView = null;
        addressView.setOnClickListener(null);
        addressView = null;
        applyAgainView.setOnClickListener(null);
        applyAgainView = null;

        // Cleared last, because this is what marks the binding as unbound.
        this.activity = null;
    }
}
