/*
 * Passes clicks on the next view to the activity's click method once the debouncing base class has
 * filtered out rapid repeat clicks; the binding reference is stored but not used here.
 */
package com.melrilia.cn.mvp.login.forgetpwd;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NextClickListener extends DebouncingOnClickListener {

    final ForgetPwdActivity_ViewBinding binding;
    final ForgetPwdActivity activity;

    NextClickListener(ForgetPwdActivity_ViewBinding binding, ForgetPwdActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.click(p0);
    }
}
