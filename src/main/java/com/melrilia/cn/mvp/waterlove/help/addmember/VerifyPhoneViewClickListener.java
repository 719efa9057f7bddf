/*
 * Debounced click handler for another view on the verify-phone screen that forwards each accepted
 * click, with the tapped view, to the activity's click method. The base class ignores taps that
 * come too fast.
 */
package com.melrilia.cn.mvp.waterlove.help.addmember;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VerifyPhoneViewClickListener extends DebouncingOnClickListener {

    final AddMemberVerifyPhoneActivity_ViewBinding binding;
    final AddMemberVerifyPhoneActivity activity;

    VerifyPhoneViewClickListener(AddMemberVerifyPhoneActivity_ViewBinding binding, AddMemberVerifyPhoneActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
