/*
 * Debounced click handler for a view on the verify-phone screen that passes each accepted click,
 * with the tapped view, to the activity's click method. The butterknife base class drops taps that
 * come too fast.
 */
package com.melrilia.cn.mvp.waterlove.help.addmember;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VerifyPhoneButtonClickListener extends DebouncingOnClickListener {

    final AddMemberVerifyPhoneActivity_ViewBinding binding;
    final AddMemberVerifyPhoneActivity activity;

    VerifyPhoneButtonClickListener(AddMemberVerifyPhoneActivity_ViewBinding binding, AddMemberVerifyPhoneActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
