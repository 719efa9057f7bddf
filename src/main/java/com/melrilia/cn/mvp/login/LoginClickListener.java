/*
 * Attached to tv_login by LoginActivity_ViewBinding; every click the debouncing base class accepts
 * is passed, with the clicked view, to LoginActivity.click.
 */
package com.melrilia.cn.mvp.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginClickListener extends DebouncingOnClickListener {
    final LoginActivity_ViewBinding binding;
    final LoginActivity activity;

    LoginClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.click(p0);
    }

}
