/*
 * Forwards taps on the agreement text to RegistActivity.click, which opens the user agreement
 * screen; the debouncing base ignores repeats that would launch it twice.
 */
package com.melrilia.cn.mvp.login.regist;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AgreementTextClickListener extends DebouncingOnClickListener {
    final RegistActivity_ViewBinding binding;
    final RegistActivity activity;

    AgreementTextClickListener(final RegistActivity_ViewBinding binding, RegistActivity activity) {
      this.binding = binding;
      this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
      activity.click(p0);
    }
}
