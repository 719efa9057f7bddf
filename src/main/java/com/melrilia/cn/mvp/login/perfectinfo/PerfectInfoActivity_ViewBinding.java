/*
 * Connects a PerfectInfoActivity to the views of its layout. The constructor looks up each
 * required view by id and stores it in the activity's fields. It attaches debounced click
 * listeners that all call the activity's clivk. unbind undoes both steps and must be called at
 * most once, since a second call finds the target cleared and throws.
 */
package com.melrilia.cn.mvp.login.perfectinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.DragGridView;
import com.melrilia.cn.view.TopViewLayout;

public class PerfectInfoActivity_ViewBinding<T extends PerfectInfoActivity> implements Unbinder {

    /**
     * Set in the constructor and cleared by unbind; a null value marks the bindings as already
     * released.
     */
    protected T target;

    /**
     * The four clickable views are kept here so that unbind can detach their listeners after the
     * target's fields are cleared.
     */
    private View birthdayView;
    private View addressView;
    private View jobView;
    private View saveView;

    public PerfectInfoActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and
        // it includes the description string in the error, so a layout change fails fast at bind
        // time.
        target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
        target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'mGridView'", DragGridView.class);
        target.mNameEt = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mNameEt'", EditText.class);
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
        target.mFemaleRb = Utils.findRequiredViewAsType(source, R.id.rb_female, "field 'mFemaleRb'", RadioButton.class);
        target.mMaleRb = Utils.findRequiredViewAsType(source, R.id.rb_male, "field 'mMaleRb'", RadioButton.class);

        // The birthday view is both a bound field and a click target, so it is found once and cast
        // separately to keep a reference for unbind.
        birthdayView = Utils.findRequiredView(source, R.id.tv_birthday, "field 'mBirthdayTv' and method 'clivk'");
        target.mBirthdayTv = Utils.castView(birthdayView, R.id.tv_birthday,"field 'mBirthdayTv'", TextView.class);
        birthdayView.setOnClickListener(new BirthdayClickListener(this, target));

        target.mProvinceTv = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'mProvinceTv'", TextView.class);
        target.mCityTv = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mCityTv'", TextView.class);
        target.mJobTv = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'mJobTv'", TextView.class);
        target.mSingNatureEt = Utils.findRequiredViewAsType(source, R.id.et_signature, "field 'mSingNatureEt'", EditText.class);
        target.mTipsTv = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTipsTv'", TextView.class);

        // The address, job and save views are click targets only and are not stored on the
        // activity.
        addressView = Utils.findRequiredView(source, R.id.ll_address, "method 'clivk'");
        addressView.setOnClickListener(new AddressClickListener(this, target));

        jobView = Utils.findRequiredView(source, R.id.ll_job, "method 'clivk'");
        jobView.setOnClickListener(new JobClickListener(this, target));

        saveView = Utils.findRequiredView(source, R.id.tv_save, "method 'clivk'");
        saveView.setOnClickListener(new SaveClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind, or an unbind after the target was cleared, ends here with
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTopview = null;
        target.mGridView = null;
        target.mNameEt = null;
        target.mRadioGroup = null;
        target.mFemaleRb = null;
        target.mMaleRb = null;
        target.mBirthdayTv = null;
        target.mProvinceTv = null;
        target.mCityTv = null;
        target.mJobTv = null;
        target.mSingNatureEt = null;
        target.mTipsTv = null;

        // Listeners are removed before the references are dropped so that the views no longer call
        // into the activity.
        birthdayView.setOnClickListener(null);
        birthdayView = null;
        addressView.setOnClickListener(null);
        addressView = null;
        jobView.setOnClickListener(null);
        jobView = null;
        saveView.setOnClickListener(null);
        saveView = null;

        this.target = null;
    }
}
