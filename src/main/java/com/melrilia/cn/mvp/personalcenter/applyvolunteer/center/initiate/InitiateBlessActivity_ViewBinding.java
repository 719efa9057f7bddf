/*
 * Binds InitiateBlessActivity in the Butter Knife style. The constructor looks up each view by id,
 * assigns it to the activity's fields, and routes clicks on the register button and the background
 * layout to the activity's click method through debounced listeners. unbind reverses this and must
 * run at most once.
 */
package com.melrilia.cn.mvp.personalcenter.applyvolunteer.center.initiate;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;

public class InitiateBlessActivity_ViewBinding<T extends InitiateBlessActivity> implements Unbinder {
    protected T target;
    private View registerView;
    private View llLayoutView;

    public InitiateBlessActivity_ViewBinding(T target, View source) {
        this.target = target;
        target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
        target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mPhoneEt'", EditText.class);
        target.mPhoneSureEt = Utils.findRequiredViewAsType(source, R.id.et_phone_sure, "field 'mPhoneSureEt'", EditText.class);
        target.mTipsTv = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTipsTv'", TextView.class);
        // The register view is both a field and a click source, so it is looked up once and then
        // cast; the description string names both uses in the error a missing view would raise.
        View registerTv = Utils.findRequiredView(source, R.id.tv_register, "field 'mRegisterTv' and method 'click'");
        target.mRegisterTv = Utils.castView(registerTv, R.id.tv_register, "field 'mRegisterTv'", TextView.class);
       registerView = registerTv;
        registerTv.setOnClickListener(new RegisterClickListener(this,target));
        llLayoutView = Utils.findRequiredView(source, R.id.ll_layout, "method 'click'");
        llLayoutView.setOnClickListener(new LayoutClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTopview = null;
        target.mPhoneEt = null;
        target.mPhoneSureEt = null;
        target.mTipsTv = null;
        target.mRegisterTv = null;

        registerView.setOnClickListener(null);
        registerView = null;
        llLayoutView.setOnClickListener(null);
        llLayoutView = null;

        this.target = null;
    }
}
