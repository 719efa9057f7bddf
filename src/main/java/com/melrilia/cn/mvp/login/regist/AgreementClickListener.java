/*
 * Forwards taps on the agreement checkbox icon to RegistActivity.click via ButterKnife's
 * debouncing listener, so rapid repeat taps are ignored rather than toggling twice.
 */
package com.melrilia.cn.mvp.login.regist;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AgreementClickListener extends DebouncingOnClickListener {
    final RegistActivity_ViewBinding binding;
    final RegistActivity activity;

    AgreementClickListener(final RegistActivity_ViewBinding binding, RegistActivity activity) {
      this.binding = binding;
      this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
      activity.click(p0);
    }
}
