/*
 * Forwards taps on the get-code button to RegistActivity.click, which validates the phone and
 * requests a verification code; debouncing stops a double tap sending two requests.
 */
package com.melrilia.cn.mvp.login.regist;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GetVerifyCodeClickListener extends DebouncingOnClickListener {
    final RegistActivity_ViewBinding binding;
    final RegistActivity activity;

    GetVerifyCodeClickListener(final RegistActivity_ViewBinding binding, RegistActivity activity) {
      this.binding = binding;
      this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
      activity.click(p0);
    }
}
